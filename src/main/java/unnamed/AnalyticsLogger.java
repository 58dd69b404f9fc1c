/*
 * Sends named analytics events through the Answers singleton. Each public method builds an
 * AnalyticsEvent, which already carries version and country attributes, and adds its own
 * attributes by chaining putCustomAttribute. It then hands the event to logCustomEvent. So a
 * caller gets the common attributes on every event and never sees an exception from sending.
 */
package unnamed;

import android.util.Log;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

public class AnalyticsLogger {
    /**
     * A null event is ignored. Any error thrown while sending is logged rather than passed to the
     * caller, so analytics can never break the screen that logs.
     */
    private static void logCustomEvent(CustomEvent analyticsEvent) {
        if (analyticsEvent != null) {
            try {
                Answers.getInstance().logCustom(analyticsEvent);
            } catch (Throwable throwable) {
                Log.e("QuizAnalytics", "Error: " + throwable.getMessage(), throwable);
            }
        }
    }

    /**
     * Lets callers send an event under any name with only the common version and country
     * attributes.
     */
    public static void logNamedEvent(String eventName) {
        logCustomEvent(new AnalyticsEvent(eventName));
    }

    public static void logLoggedInFirstTime() {
        logCustomEvent(new AnalyticsEvent("LoggedInFirstTime"));
    }

    public static void logLevelGameStarted(int levelNumber) {
        // The level number is sent as its string form, so it is grouped as a text attribute rather
        // than summed as a number.
        logCustomEvent(new AnalyticsEvent("LevelGameStarted").putCustomAttribute("LevelNumber", String.valueOf(levelNumber)));
    }

    public static void logLevelGameFinished(int levelNumber, int pointsScore) {
        // PointsScore goes in through the numeric overload and LevelNumber as a string, so the two
        // attributes of one event are typed differently.
        logCustomEvent(new AnalyticsEvent("LevelGameFinished").putCustomAttribute("PointsScore", pointsScore).putCustomAttribute("LevelNumber", String.valueOf(levelNumber)));
    }

    public static void logLevelGameInterrupted(int levelNumber) {
        logCustomEvent(new AnalyticsEvent("LevelGameInterrupted").putCustomAttribute("LevelNumber", String.valueOf(levelNumber)));
    }

    public static void logLikeUsOnFacebookClicked() {
        logCustomEvent(new AnalyticsEvent("ClickedLikeUsOnFacebookButton"));
    }

    public static void logAskForRateShown() {
        logCustomEvent(new AnalyticsEvent("AskForRateDialogShown"));
    }

    public static void logRateClicked() {
        logCustomEvent(new AnalyticsEvent("ClickedRateOnAskForRateDialog"));
    }

    public static void logDoNotRateClicked() {
        logCustomEvent(new AnalyticsEvent("ClickedDoNotRateOnAskForRateDialog"));
    }

    public static void logRemindLaterClicked() {
        logCustomEvent(new AnalyticsEvent("ClickedRemindLaterOnAskForRateDialog"));
    }

    public static void logAchievementsClicked() {
        logCustomEvent(new AnalyticsEvent("ClickedAchievementsButton"));
    }

    public static void logMultiplayerGameStarted(String otherUserName) {
        logCustomEvent(new AnalyticsEvent("MultiplayerGameStarted").putCustomAttribute("Username", otherUserName));
    }

    public static void logMultiplayerGameFinished(String otherUserName, Integer pointsScore) {
        // PointsScore is passed as an Integer through the numeric overload, while the opponent's
        // name is a string attribute.
        logCustomEvent(new AnalyticsEvent("MultiplayerGameFinished").putCustomAttribute("PointsScore", pointsScore).putCustomAttribute("Username", otherUserName));
    }

    public static void logChallengeSent() {
        logCustomEvent(new AnalyticsEvent("ChallengeSentSuccessfully"));
    }

    public static void logChallengeAccepted() {
        logCustomEvent(new AnalyticsEvent("ChallengeAccepted"));
    }

    public static void logFinishGameDialogButton(String clickedButtonText) {
        logCustomEvent(new AnalyticsEvent("ClickedOnFinishGameDialog").putCustomAttribute("Button", clickedButtonText));
    }

    public static void logPurchased(String sku) {
        logCustomEvent(new AnalyticsEvent("Purchased").putCustomAttribute("Sku", sku));
    }

    public static void logLearningStarted(Integer categoryId) {
        // A null category is reported as -1. Otherwise String.valueOf would send the text "null"
        // as the CategoryId.
        if (categoryId == null) {
            categoryId = -1;
        }
        logCustomEvent(new AnalyticsEvent("LearningStarted").putCustomAttribute("CategoryId", String.valueOf(categoryId)));
    }
}
