package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.text.NumberFormat;
import java.util.Locale;

import pl.velviren.app.android.quizcore.QuizApplication;

/**
 * Static helpers shared by the screens and tasks.
 */
public class AppUtils {

    /** Points a level starts from when no level is given (multiplayer). */
    private static final int MAX_POINTS = 2000;

    /** Points lost for each penalty second. */
    private static final int POINTS_PER_PENALTY = 10;

    /** Countries without the store, where no rating is asked and the status bar stays. */
    private static final String RESTRICTED_COUNTRIES = "CN";

    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }

    public static boolean isNotBlank(String text) {
        return text != null && text.trim().length() > 0;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** A player name: letters and digits, at least four. */
    public static boolean isValidUsername(String name) {
        // The pattern must match the whole name: "abc" fails and "abcd1" passes. Only ASCII
        // letters and digits are allowed.
        return name != null && name.matches("[a-zA-Z0-9]{4,}");
    }

    public static boolean isValidName(String name) {
        return isNotBlank(name);
    }

    public static boolean isTablet(QuizApplication app) {
        // The size bits are masked out. LARGE and XLARGE count as tablets; SMALL and NORMAL do
        // not.
        int size = app.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isRestricted(QuizApplication app) {
        String country = QuizApplication.getCountry();
        // The check looks for the code inside the list string.
        return isNotEmpty(country) && RESTRICTED_COUNTRIES.contains(country.toUpperCase(Locale.ENGLISH));
    }

    public static boolean isFullScreenDisabled(QuizApplication app) {
        return isRestricted(app);
    }

    public static boolean isMultiplayerAvailable(QuizApplication app) {
        // All three must hold; the network check runs last.
        return app.isMultiplayerEnabled() && !isRestricted(app) && isOnline(app);
    }

    public static boolean isRateAskAllowed(Context context) {
        return isOnline(context);
    }

    /** Billing is off when the app sells nothing. */
    public static boolean isBillingDisabled(QuizApplication app) {
        return app.getProductIds().isEmpty();
    }

    /** A trial that was not bought. */
    public static boolean isFreeVersion(QuizApplication app) {
        return app.isTrial() && !app.isFullVersion();
    }

    /** The bought full version shows no ads. */
    public static boolean hasRemovedAds(QuizApplication app) {
        return app.isFullVersion();
    }

    public static boolean canLoadAds(QuizApplication app) {
        return app.areAdsEnabled() && isOnline(app);
    }

    public static void openStorePage(Activity activity, String packageName) {
        openStore(activity, "details?id=" + packageName);
    }

    public static void openStorePageWithReferrer(Activity activity, String packageName, String referrer) {
        // The utm string is encoded so its "=" does not split the outer query: "menu" becomes
        // "utm_source%3Dmenu".
        openStore(activity, "details?id=" + packageName + "&referrer=" + Uri.encode("utm_source=" + referrer));
    }

    private static void openStore(Activity activity, String query) {
        try {
            // The market: scheme throws ActivityNotFoundException when no store app handles it.
            // The fallback web URL opens in a browser, and that second start is not caught.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + query)));
        }
    }

    /** Plays a loaded sound unless the player switched sounds off. */
    public static void playPoolSound(Context context, SoundPool soundPool, int soundId) {
        QuizApplication app = QuizApplication.getInstance();
        // Sound is on by default, and a null pool plays nothing.
        if (soundPool != null && context.getSharedPreferences(app.getPreferencesName(), Context.MODE_PRIVATE)
                .getBoolean("IS_SOUND_ON", true)) {
            // This plays at full volume on both sides, with priority 0, no loop and normal rate.
            soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
        }
    }

    public static void playSound(Context context, SoundPool soundPool, int soundId) {
        playPoolSound(context, soundPool, soundId);
    }

    /** A right answer marks the question answered and counts it in correct_index. */
    public static void applyAnswerResult(GameState question, Boolean correct) {
        // Boolean.TRUE.equals handles null. A null or false result changes nothing, so a wrong
        // answer never lowers the counts.
        if (question != null && Boolean.TRUE.equals(correct)) {
            question.setAnswered(true);
            question.setCorrectIndex(question.getCorrectIndex() + 1);
        }
    }

    public static void recordAnswer(GameState question, boolean correct) {
        applyAnswerResult(question, correct);
    }

    /** Elapsed time in ms with the penalty seconds added. */
    public static int calculateTime(long nanos, int penaltySeconds) {
        // For example, 12.3456 s with 2 penalty seconds gives 12345 + 2000 = 14345 ms.
        return (int) (nanos / 1000000L) + penaltySeconds * 1000;
    }

    /** The level's points less pointsPerSecond for each second played, less the penalty. */
    public static int calculatePoints(QuizApplication app, long nanos, int penalty, Level level) {
        // Seconds are truncated. For example, max 2000, 12.9 s at 10 points per second and penalty
        // 3 give 2000 − 120 − 30 = 1850. The result never goes below 0.
        return Math.max(0, level.getMaxPoints() - (int) (nanos / 1000000000L) * app.getPointsPerSecond()
                - penalty * POINTS_PER_PENALTY);
    }

    public static int computeBaseScore(long nanos, int pointsPerSecond) {
        // This starts from the fixed 2000, as no level is given.
        return Math.max(0, MAX_POINTS - (int) (nanos / 1000000000L) * pointsPerSecond);
    }

    public static Integer computeScore(long nanos, int pointsPerSecond, int penalty) {
        return Math.max(0, computeBaseScore(nanos, pointsPerSecond) - penalty * POINTS_PER_PENALTY);
    }

    /** Seconds with one decimal, penalty seconds included: "12.3". */
    public static String formatElapsedTime(long nanos, int penaltySeconds) {
        // This uses the default locale, so the separator may be a comma: 10.3 s plus 2 gives
        // "12,3".
        return String.format(Locale.getDefault(), "%.1f", nanos / 1e9 + penaltySeconds);
    }

    public static String formatTime(long nanos, int penaltySeconds) {
        return formatElapsedTime(nanos, penaltySeconds);
    }

    public static String formatScore(int score) {
        // Grouping follows the default locale: 12345 is "12,345" in English.
        return NumberFormat.getIntegerInstance().format(score);
    }

    /** "?,?,?" for n = 3: the placeholders of an SQL IN list. */
    public static String placeholders(int n) {
        // n of 0 gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }

    /** Decodes a drawable scaled down by a power of two to no less than the given size. */
    public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int sampleSize = 1;
        // The sample size doubles while both halved sides stay at least the requested size. For
        // 1000×800 to 200×200, 4 gives 250×200 and 8 would give 125×100, so it stops at 4.
        while (options.outHeight / (sampleSize * 2) >= reqHeight && options.outWidth / (sampleSize * 2) >= reqWidth) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        // The second pass decodes the pixels at the chosen sample size.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }
}
