/*
 * Places a bottom-aligned AdMob banner inside a RelativeLayout and pushes a given view up so the
 * banner does not cover it. createBanner reads the banner ad unit id from the application, builds
 * an AdMobBanner and calls attach, which adds the AdView and sends the first request. The banner
 * listens to its own load callbacks: a load sets the anchor view's bottom margin to the banner
 * height, and a failure while online schedules another request after 15 seconds. A connectivity
 * receiver, registered in the constructor and unregistered in destroy, also requests a new ad
 * whenever a connectivity broadcast arrives while online.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcoreads.QuizAdsApplication;

public class BannerAdProvider implements AdProvider {

    @Override
    public AdHandler createBanner(Activity activity, RelativeLayout relativeLayout, View viewToMove) {
        // Defaults to a smart banner; a caller that wants the fixed standard size uses the
        // four-argument overload with false.
        return createBanner(activity, relativeLayout, viewToMove, true);
    }

    @Override
    public AdHandler createBanner(Activity activity, RelativeLayout relativeLayout, View viewToMove, boolean smartBanner) {
        // Stays null, meaning no banner, when the application has no banner ad unit id or when any
        // step throws; for example, an Application that is not a QuizAdsApplication fails the cast
        // and lands in the catch.
        AdMobBanner result = null;
        try {
            QuizAdsApplication quizApp = (QuizAdsApplication) activity.getApplication();
            if (AppUtils.isNotEmpty(quizApp.getBannerAdUnitId())) {
                result = new AdMobBanner(activity, relativeLayout, viewToMove, quizApp.getBannerAdUnitId(), smartBanner);
                // attach must follow construction, because until it runs adView is null and
                // requestAd has nothing to load into.
                result.attach();
            }
        } catch (Exception ex) {
            ErrorLogger.report(ex);
            result = null;
        }
        return result;
    }

    static class AdMobBanner extends AdListener implements AdHandler {

        private RelativeLayout container;
        private View anchorView;
        private AdView adView;
        private Activity activity;
        private boolean smartBanner;
        private String adUnitId;
        /**
         * Each connectivity broadcast received while online starts a fresh request, so a banner
         * that failed while offline gets another try once the network is back.
         */
        private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    if (AppUtils.isOnline(context)) {
                        requestAd();
                    }
                } catch (Exception ex) {
                    ErrorLogger.report(ex);
                }
            }
        };


        public AdMobBanner(Activity activity, RelativeLayout relativeLayout, View viewToMove, String adUnitId, boolean smartBanner) {
            try {
                this.activity = activity;
                this.container = relativeLayout;
                this.anchorView = viewToMove;
                this.adUnitId = adUnitId;
                this.smartBanner = smartBanner;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                // The receiver is registered on the Activity, so destroy has to be called before
                // the Activity goes away in order to unregister it.
                activity.registerReceiver(this.connectivityReceiver, intentFilter);
            } catch (Exception ex) {
                ErrorLogger.report(ex);
            }
        }

        public void attach() {
            try {
                adView = new AdView(activity);
                adView.setAdUnitId(adUnitId);
                if (smartBanner) {
                    adView.setAdSize(AdSize.SMART_BANNER);
                } else {
                    adView.setAdSize(AdSize.BANNER);
                }
                // addView with no params lets RelativeLayout supply its own default LayoutParams,
                // which is why the cast on the next line holds.
                container.addView(adView);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adView.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Together the two rules put the banner on the bottom edge, centred horizontally.
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                adView.setLayoutParams(layoutParams);
                // Registering this object as the listener routes load results back into onAdLoaded
                // and onAdFailedToLoad below, which drive the margin and retry logic.
                adView.setAdListener(this);
                requestAd();
            } catch (Exception ex) {
                ErrorLogger.report(ex);
            }
        }

        private void requestAd() {
            try {
                AdRequest.Builder builder = new AdRequest.Builder();
                // Every request is tagged for child-directed treatment, whatever the user data
                // holds.
                builder.tagForChildDirectedTreatment(true);
                builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
                builder.addTestDevice("26C043E8D8CAB66DBF1063A0F4F9D408");
                builder.addTestDevice("01D341B5AA2085FDDE6F80ACED8D256C");
                builder.addTestDevice("99F216B577D7D71AAE80DF86019795E2");
                builder.addTestDevice("7E44DD7FC59043A1E98E2BA9C1E49420");
                builder.addTestDevice("825D81F5283CA9E8CD9C1BFAFA1F7282");
                builder.addTestDevice("A4F031C76A23D7A10397A50F30FCC293");

                // The birthday is optional: with a null user or birthday it is skipped, and text
                // not in yyyy-MM-dd form, such as 14/03/2005, makes parse throw into the empty
                // catch, so the request is still sent without it.
                try {
                    if (QuizState.user != null && QuizState.user.getBirthday() != null) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Date date = sdf.parse(QuizState.user.getBirthday());
                        builder.setBirthday(date);
                    }
                } catch (Exception ex) {
                }
                try {
                    // player gender 0 maps to male, 1 to female, anything else to unknown
                    if (QuizState.user != null && QuizState.user.getGender() != null) {
                        // getGender returns an object that can be null, hence the null check
                        // before it is compared with 0 and 1.
                        if (QuizState.user.getGender() == 0) {
                            builder.setGender(AdRequest.GENDER_MALE);
                        } else if (QuizState.user.getGender() == 1) {
                            builder.setGender(AdRequest.GENDER_FEMALE);
                        } else {
                            builder.setGender(AdRequest.GENDER_UNKNOWN);
                        }
                    }
                } catch (Exception ex) {
                }
                AdRequest adRequest = builder.build();
                // The result arrives later through onAdLoaded or onAdFailedToLoad on this
                // listener.
                adView.loadAd(adRequest);
            } catch (Exception ex) {
                ErrorLogger.report(ex);
            }
        }

        /**
         * The view must sit in a RelativeLayout; any other LayoutParams fail the cast, which
         * onAdLoaded catches and reports.
         */
        private void applyBottomMargin(View view, int height) {
            if (view != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams.bottomMargin = height;
                view.setLayoutParams(layoutParams);
                view.requestLayout();
            }
        }

        @Override
        public void onAdLoaded() {
            try {
                // Example: a standard 50 dp banner on a screen with density 2 is 100 px tall, so
                // the anchor view gets a 100 px bottom margin and ends just above the banner.
                applyBottomMargin(anchorView, getHeight(activity));
            } catch (Exception ex) {
                ErrorLogger.report(ex);
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            try {
                // retry after a delay while the network is available
                if (AppUtils.isOnline(activity) && adView != null) {
                    // The Handler is bound to the looper of the thread running this callback, so
                    // the retry runs there. Each failure while online schedules another try, so
                    // failures repeat every 15 seconds (15000 ms) until a load succeeds or a
                    // failure happens while offline.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestAd();
                        }
                    }, 15000);
                }
            } catch (Exception ex) {
                ErrorLogger.report(ex);
            }
        }

        @Override
        public void onAdLeftApplication() {
            Log.e("AdsCrator", "onAdLeftApplication");
        }

        @Override
        public void onAdClosed() {
            Log.e("AdsCrator", "onAdLeftApplication");
        }

        @Override
        public void onAdOpened() {
            Log.e("AdsCrator", "onAdLeftApplication");
        }

        /**
         * Drops the Activity and views so this handler does not keep them reachable after destroy;
         * adView keeps its reference.
         */
        private void clearReferences() {
            anchorView = null;
            activity = null;
            container = null;
        }

        @Override
        public void destroy() {
            try {
                if (adView != null) {
                    adView.destroy();
                }
                // Unregistering ends the connectivity-triggered requests; clearReferences comes
                // last because unregisterReceiver still needs the Activity.
                activity.unregisterReceiver(connectivityReceiver);
                clearReferences();
            } catch (Exception ex) {
                ErrorLogger.report(ex);
            }
        }

        @Override
        public void hideAds() {
            if (adView != null) {
                // INVISIBLE keeps the banner's space in the layout, so the anchor view's bottom
                // margin still matches it.
                adView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getHeight(Activity activity) {
            try {
                // The size is only readable once attach has set it; the passed Activity is
                // preferred for screen metrics, with the application context used when it is null.
                if (adView != null && adView.getAdSize() != null) {
                    return activity != null ? adView.getAdSize().getHeightInPixels(activity) : adView.getAdSize().getHeightInPixels(QuizApplication.getContext());
                }
            } catch (Exception ex) {
                ErrorLogger.report(ex);
            }
            // 90 px is returned when no size is known or the lookup throws, so callers get a fixed
            // margin instead of an error.
            return 90;
        }

        @Override
        public void resume() {
            // pause and resume forward the host Activity's lifecycle to the AdView and do nothing
            // before attach has created it.
            try {
                if (adView != null) {
                    adView.resume();
                }
            } catch (Exception ex) {
                ErrorLogger.report(ex);
            }
        }

        @Override
        public void pause() {
            try {
                if (adView != null) {
                    adView.pause();
                }
            } catch (Exception ex) {
                ErrorLogger.report(ex);
            }
        }
    }
}
