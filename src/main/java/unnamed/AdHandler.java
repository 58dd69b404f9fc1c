package unnamed;

import android.app.Activity;

/**
 * One banner placed on a screen.
 */
public interface AdHandler {
    void destroy();

    void hideAds();

    int getHeight(Activity activity);

    void resume();

    void pause();
}
