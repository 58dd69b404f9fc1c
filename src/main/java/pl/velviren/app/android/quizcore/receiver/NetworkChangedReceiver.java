/*
 * Starts an upload of pending scores when connectivity comes back.
 */
package pl.velviren.app.android.quizcore.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppUtils;
import unnamed.ErrorLogger;
import unnamed.UploadPendingScoresTask;

public class NetworkChangedReceiver extends BroadcastReceiver{

    /**
     * Stays true until the upload has been started for the current online period, and every
     * offline broadcast sets it again. So one task runs per offline-to-online change, and the
     * first online broadcast after the process starts also triggers one.
     */
    private static boolean notifyOnConnect = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Locking on the class keeps the check and the reset of the shared static flag
            // together.
            synchronized (NetworkChangedReceiver.class) {
                if (AppUtils.isOnline(context)) {
                    if (notifyOnConnect) {
                        notifyOnConnect = false;

                        UploadPendingScoresTask task = new UploadPendingScoresTask();
                        task.execute();
                    }
                } else {
                    notifyOnConnect = true;
                }
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e);
        }
    }
}
