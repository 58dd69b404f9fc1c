package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Places banners at the bottom of a layout, moving a view up to make room.
 */
public interface AdProvider {
    AdHandler createBanner(Activity activity, RelativeLayout relativeLayout, View viewToMove);

    /**
     * The three-argument form leaves the banner kind to the implementation; this form states
     * whether a smart banner is wanted.
     */
    AdHandler createBanner(Activity activity, RelativeLayout relativeLayout, View viewToMove, boolean smartBanner);
}
