/*
 * Turns incoming push messages into status-bar notifications. onHandleIntent runs on the service's
 * worker thread and filters each message. The message must have extras and be of type gcm, the
 * user's notification setting must be on, and its app_id must equal this application's.
 * showNotification then maps the numeric type_id to a title, a text and the fragment id that
 * MainActivity receives.
 */
package pl.velviren.app.android.quizcore.gcm;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import java.util.Date;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.R;
import pl.velviren.app.android.quizcore.activity.MainActivity;

import unnamed.AppUtils;
import unnamed.ErrorLogger;
import unnamed.SettingsProvider;

/**
 * This {@code IntentService} does the actual handling of the GCM message.
 */
public class GcmIntentService extends IntentService {
    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            Bundle extras = intent.getExtras();

            SettingsProvider settings = SettingsProvider.getInstance(this);
            // The message type comes from SettingsProvider, not from the extras.
            String messageType = settings.getMessageSource(intent);

            if (extras != null && !extras.isEmpty() && "gcm".equals(messageType)) {
                // Post notification of received message.
                QuizApplication application = QuizApplication.getInstance();
                SharedPreferences sharedPrefs = application.getSharedPreferences(application.getPreferencesName(), Context.MODE_PRIVATE);
                // A missing preference counts as on, so notifications appear until the user turns
                // them off.
                boolean isNotifyOn = sharedPrefs.getBoolean("IS_NOTIFICATION_ON", true);
                if (isNotifyOn) {
                    String appId = extras.getString("app_id");
                    // Messages carrying another app id, or none, are dropped without any notice.
                    if (AppUtils.isNotEmpty(appId) && application.getAppId().equals(appId)) {
                        String notificationType = extras.getString("type_id");
                        String username = extras.getString("opponent_username");
                        showNotification(appId, notificationType, username);
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    private void showNotification(String appId, String notificationType, String username) {
        if (!AppUtils.isNotEmpty(appId) || !AppUtils.isNotEmpty(notificationType)) {
            return;
        }

        // A non-numeric type throws NumberFormatException, which reaches the catch in
        // onHandleIntent and is logged with no notification posted.
        int nid = Integer.parseInt(notificationType);

        QuizApplication application = QuizApplication.getInstance();
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(application, MainActivity.class);
        // Type 3 opens fragment id 7; every other type opens 11.
        if (nid == 3) {
            intent.putExtra("INTENT_FRAGMENT_ID", 7);
        } else {
            intent.putExtra("INTENT_FRAGMENT_ID", 11);
        }

        // The type number doubles as the request code, so each type keeps its own PendingIntent.
        // PendingIntent matching ignores extras, so with one shared code a later type could get an
        // existing intent carrying the other fragment id.
        PendingIntent pendingIntent = PendingIntent.getActivity(application, nid, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // The app-name prefix means the title is never empty, so only the text decides whether
        // anything is posted. Types other than 1, 2 and 3 leave the text empty, and no
        // notification appears.
        String title = application.getString(R.string.app_name) + ": ";
        String text = "";

        if (nid == 1) {
            title += application.getString(R.string.invitation_title);
            text = application.getString(R.string.invitation_text, username);
        } else if (nid == 2) {
            title += application.getString(R.string.message_game_result_title);
            text = application.getString(R.string.message_game_result_text, username);
        } else if (nid == 3) {
            title += application.getString(R.string.message_game_finished_title);
            text = application.getString(R.string.message_game_finished_text, username);
        }

        if (AppUtils.isNotEmpty(title) && AppUtils.isNotEmpty(text)) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(application)
                    .setSmallIcon(R.drawable.ic_stat_gcm)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setDefaults(Notification.DEFAULT_SOUND)
            .setWhen(new Date().getTime());

            Notification notification = builder.build();

            // With the type as notification id, a new message of the same type replaces the
            // earlier notification instead of adding a second one.
            manager.notify(nid, notification);
        }
    }
}
