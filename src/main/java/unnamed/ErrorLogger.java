/*
 * Sends a throwable to the Android log under the QUIZ tag and to Crashlytics, ignoring null;
 * report only delegates.
 */
package unnamed;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

public class ErrorLogger {

    public static void logError(Throwable e) {
        if (e != null) {
            Log.e("QUIZ", "Error: " + e.getMessage(), e);

            Crashlytics.logException(e);
        }
    }

    public static void report(Exception e) {
        logError(e);
    }
}
