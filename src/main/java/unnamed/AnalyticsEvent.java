/*
 * Builds a custom analytics event carrying the app version and a country. The country comes from
 * the application when it is non-empty, and otherwise from the default locale, for example
 * "en_US". Errors while adding these attributes are only logged.
 */
package unnamed;

import android.util.Log;

import com.crashlytics.android.answers.CustomEvent;

import java.util.Locale;

import pl.velviren.app.android.quizcore.QuizApplication;

public class AnalyticsEvent extends CustomEvent {

    AnalyticsEvent(String eventName) {
        super(eventName);
        try {
            putCustomAttribute("AppVersion", "3.0.15");

            if (AppUtils.isNotEmpty(QuizApplication.getCountry())) {
                putCustomAttribute("Country", QuizApplication.getCountry());
            } else {
                putCustomAttribute("Country", Locale.getDefault().toString());
            }
        } catch (Throwable throwable) {
            Log.e("QuizEvent", "Error: " + throwable.getMessage(), throwable);
        }
    }
}
