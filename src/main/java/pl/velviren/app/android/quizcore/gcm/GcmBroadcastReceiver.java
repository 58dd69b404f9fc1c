package pl.velviren.app.android.quizcore.gcm;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import unnamed.ErrorLogger;

/**
 * Passes received GCM messages on to {@link GcmIntentService}.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Explicitly specify that GcmIntentService will handle the intent.
        try {
            // Targeting the service by explicit component keeps delivery inside this package.
            ComponentName comp = new ComponentName(context.getPackageName(),
                    GcmIntentService.class.getName());

            // Start the service.
            context.startService(intent.setComponent(comp));
        } catch (Exception e) {
            // Start failures are only logged, so the message is dropped without retry.
            ErrorLogger.logError(e);
        }
    }
}
