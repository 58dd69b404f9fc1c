/*
 * Starts a batch of activities through the given context, passing the launch options along.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class ActivityLauncher {
    public static void startActivities(Context context, Intent[] intents, Bundle options) {
        context.startActivities(intents, options);
    }
}
