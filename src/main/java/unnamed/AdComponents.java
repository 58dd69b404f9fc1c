/*
 * Groups ten ad collaborators into one object with final fields, set once in a package-private
 * constructor. createDefault is the way in from other packages: it fills each slot with a default
 * implementation and leaves the timer null.
 */
package unnamed;

import com.google.android.gms.ads.internal.cache.zze;
import com.google.android.gms.ads.internal.cache.zzg;

@Keep
public class AdComponents {
    
    /**
     * Null when built by createDefault.
     */
    public final AdTimer timer;
    public final zze cache;
    public final PageStore pageStore;
    public final AdScheduler scheduler;
    public final PageLoader pageLoader;
    public final AdTracker tracker;
    public final EventSink eventSink;
    public final AdSettings settings;
    public final AdLogger logger;
    public final AdNetwork network;

    /**
     * Package-private, so code outside this package gets instances only through createDefault.
     */
    AdComponents(AdTimer timer, zze cache, PageStore pageStore, AdScheduler scheduler,
            PageLoader pageLoader, AdTracker tracker, EventSink eventSink, AdSettings settings,
            AdLogger logger, AdNetwork network) {
        this.timer = timer;
        this.cache = cache;
        this.pageStore = pageStore;
        this.scheduler = scheduler;
        this.pageLoader = pageLoader;
        this.tracker = tracker;
        this.eventSink = eventSink;
        this.settings = settings;
        this.logger = logger;
        this.network = network;
    }

    public static AdComponents createDefault() {
        // The cache slot receives a zzg instance typed as zze.
        return new AdComponents(null, new zzg(),
                new DefaultPageStore(), new DefaultScheduler(), new DefaultPageLoader(),
                new DefaultTracker(), new DefaultEventSink(), new DefaultSettings(),
                new DefaultLogger(), new DefaultNetwork());
    }
}
