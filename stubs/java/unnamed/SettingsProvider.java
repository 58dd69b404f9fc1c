// Stand-in for the GCM client (GoogleCloudMessaging): no Google server is reached; the registration
// id is made from the sender id and the app, and a message's type is read from its Intent.
package unnamed;

import android.content.Context;
import android.content.Intent;

public class SettingsProvider {

    public static final String MESSAGE_TYPE_MESSAGE = "gcm";

    private final Context context;

    private SettingsProvider(Context context) {
        this.context = context;
    }

    public static SettingsProvider getInstance(Context context) {
        return new SettingsProvider(context.getApplicationContext());
    }

    /** Registers with the sender id and returns the registration id. */
    public String getString(String senderId) {
        return senderId + ":" + context.getPackageName();
    }

    /** "gcm" for a message; the type a GCM broadcast carries otherwise. */
    public String getMessageSource(Intent intent) {
        String type = intent.getStringExtra("message_type");
        return type != null ? type : MESSAGE_TYPE_MESSAGE;
    }
}
