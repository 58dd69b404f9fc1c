/*
 * Builds a launcher Intent for a given component. The way the Intent is built is chosen once, by
 * SDK level, when the class loads, and createLaunchIntent forwards every call to that chosen
 * strategy.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

/**
 * Helper class for generating launch intents across different sdk version.
 */
public final class LaunchIntentHelper {
    private static LaunchIntentStrategy sImpl;

    static {
        // SDK 15 and above gets LaunchIntentHelperV15, which inherits V11's behavior. SDK 11 to 14
        // gets V11, which delegates to LaunchIntentsIcs. Anything below 11 uses the base class,
        // which builds the Intent by hand. For example, a device on SDK 14 is at least HONEYCOMB
        // (11) but below ICE_CREAM_SANDWICH_MR1 (15), so it gets V11.
        final int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            sImpl = new LaunchIntentHelperV15();
        } else if (version >= Build.VERSION_CODES.HONEYCOMB) {
            sImpl = new LaunchIntentHelperV11();
        } else {
            sImpl = new LaunchIntentHelperBase();
        }
    }

    interface LaunchIntentStrategy {
        Intent createIntent(ComponentName cn);
    }

    static class LaunchIntentHelperBase implements LaunchIntentStrategy {
        @Override
        public Intent createIntent(ComponentName cn) {
            // An explicit component with ACTION_MAIN and CATEGORY_LAUNCHER forms the Intent a
            // home-screen launcher uses to start an app's entry activity.
            final Intent launchIntent = new Intent(Intent.ACTION_MAIN);
            launchIntent.setComponent(cn);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            return launchIntent;
        }
    }

    static class LaunchIntentHelperV11 extends LaunchIntentHelperBase {
        @Override
        public Intent createIntent(ComponentName cn) {
            return LaunchIntentsIcs.makeMainActivityIntent(cn);
        }
    }

    static class LaunchIntentHelperV15 extends LaunchIntentHelperV11 {
    }

    public static Intent createLaunchIntent(ComponentName cn) {
        return sImpl.createIntent(cn);
    }
}
