package unnamed;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Empties the stand-ins' in-memory state before every Robolectric test, so that each test starts
 * unpaid, with no achievements, scores, circles, +1s or interstitials shown but those it adds
 * itself. Robolectric finds it through META-INF/services.
 */
public class StandInsReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        InventoryHelper.reset();
        GamesApi.reset();
        ProfileStore.reset();
        PlusOneButton.reset();
        // The interstitial counter has no reset method, so it is zeroed directly.
        InterstitialAd.shown = 0;
    }
}
