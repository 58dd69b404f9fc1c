/*
 * Decides when a quiz app shows interstitial and banner ads and prepares the next interstitial.
 * preloadAd and showInterstitial both go through loadAd, which builds one child-directed request
 * with test devices and, when QuizState.user has them, a birthday and gender. showInterstitial
 * shows the ad only once it has loaded and getAdInterval() milliseconds have passed since the last
 * show, then clears the reference and can start the next load. The fields last and interstitial
 * carry this state between calls, and subclasses supply the ad unit ids and the interval.
 */
package pl.velviren.app.android.quizcoreads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.velviren.app.android.quizcore.QuizApplication;

import unnamed.AdProvider;
import unnamed.QuizState;
import unnamed.AppUtils;
import unnamed.ErrorLogger;
import unnamed.BannerAdProvider;

public abstract class QuizAdsApplication extends QuizApplication {


	/**
	 * Epoch millis of the last interstitial actually shown; it starts at 0, so the first ready ad
	 * passes the interval check.
	 */
	private long last;
	private InterstitialAd interstitial;

	protected long defaultInterval = 1000 * 60;
	/**
	 * Thirty seconds; FlagsQuizApplication returns this value from getAdInterval.
	 */
	public long interval = 1000 * 30;

	public abstract String getInterstitialAdUnitId();

	public abstract String getBannerAdUnitId();

	@Override
	public void showInterstitial(boolean newInterstitial)
	{
		try {
			long now = new Date().getTime();

			// Returns early while ads are off or the interval has not passed: with last=100000, an
			// interval of 30000 and now=120000, 130000 > 120000, so nothing is shown.
			if (isAdFree() || AppUtils
					.hasRemovedAds(this) || last + getAdInterval() > now) {
				return;
			}

			if (interstitial != null && interstitial.isLoaded())
			{

				interstitial.show();
				// A shown ad is not reused; nulling it is what lets loadAd pass its guard and
				// build a new request.
				interstitial = null;
				// The timer restarts only after a real show, so a call made while the ad is still
				// loading does not delay the next one.
				last = now;
				if (newInterstitial) {
					loadAd();
				}
			}
		} catch (Exception e) {
			// Errors are logged and swallowed, so ad trouble never reaches the calling screen.
			ErrorLogger.logError(e);
		}

	}

	@Override
	public void preloadAd()
	{

		loadAd();

	}

	private void loadAd() {
		try {
			if (!AppUtils.canLoadAds(this)) {
				return;
			}
			// A non-null interstitial means a request is already pending or loaded, so repeated
			// calls never stack requests; one that fails to load is dropped, so the next call asks
			// again.
			if (isAdFree() || AppUtils.hasRemovedAds(this) || interstitial != null) {
				return;
			}


			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(getInterstitialAdUnitId());
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int errorCode) {
					interstitial = null;
				}
			});
			// The gender code starts as unknown, and birthday is sent only if it parses.
			int gender = AdRequest.GENDER_UNKNOWN;
			Date date = null;
			AdRequest.Builder builder = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("26C043E8D8CAB66DBF1063A0F4F9D408")
					.addTestDevice("01D341B5AA2085FDDE6F80ACED8D256C")
					.addTestDevice("99F216B577D7D71AAE80DF86019795E2")
					.addTestDevice("7E44DD7FC59043A1E98E2BA9C1E49420").addTestDevice("825D81F5283CA9E8CD9C1BFAFA1F7282")
					.addTestDevice("A4F031C76A23D7A10397A50F30FCC293");
			try {
				if (QuizState.user != null && QuizState.user.getBirthday() != null) {
					// The birthday must be in yyyy-MM-dd form; a parse error falls into the empty
					// catch, so the request goes out without a birthday.
					date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(QuizState.user.getBirthday());
					builder.setBirthday(date);
				}
			} catch (Exception e) {

			}
			try {
				if (QuizState.user != null && QuizState.user.getGender() != null) {
					// A gender code of 0 sends male and 1 sends female, while any other code sends
					// unknown; a null gender sets nothing.
					if (QuizState.user.getGender() == 0) {
						gender = AdRequest.GENDER_MALE;
						builder.setGender(gender);
					} else if (QuizState.user.getGender() == 1) {
						gender = AdRequest.GENDER_FEMALE;
						builder.setGender(gender);
					} else {
						builder.setGender(gender);
					}
				}
			} catch (Exception e) {

			}

			AdRequest adRequest = builder.build();
			interstitial.loadAd(adRequest);

		} catch (Exception e) {
			ErrorLogger.logError(e);
		}
	}


	@Override
	public AdProvider getAdProvider() {
		try {
			// Null means no banner, and a new BannerAdProvider is built on each call.
			if (isAdFree() || AppUtils.hasRemovedAds(this)) {
				return null;
			}
			return new BannerAdProvider();
		} catch (Exception e) {
			ErrorLogger.logError(e);
		}
		return null;
	}


	/**
	 * The minimum gap in milliseconds between interstitials, checked against last in
	 * showInterstitial.
	 */
	public abstract long getAdInterval();
}
