/*
 * Hosts the quiz's menu screens as fragments inside one frame and carries out every action those
 * fragments report back through their listener interfaces. showFragmentWithArgs builds each screen
 * lazily from an integer id, caches it in a SparseArray and swaps it into the frame, and the Back
 * key walks the same ids in reverse. The static QuizState fields forceFragmentId and
 * pendingFragmentId carry navigation requests from intents into onResume and onSignInSucceeded,
 * which consume them and reset them to -1. Billing inventory results turn the ad-free and
 * full-version flags and their menu buttons on or off, and game-services sign-in triggers
 * leaderboard score submission, progress sync and a friends-list load. A throttled rate-the-app
 * dialog and an exit dialog with a store link round out the flow.
 */
package pl.velviren.app.android.quizcore.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.example.games.basegameutils.BaseGameActivity;

import java.util.ArrayList;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.R;
import pl.velviren.app.android.quizcore.fragment.ChallengeFriendFragment;
import pl.velviren.app.android.quizcore.fragment.ChallengesFragment;
import pl.velviren.app.android.quizcore.fragment.GameDetailsFragment;
import pl.velviren.app.android.quizcore.fragment.GamesListFragment;
import pl.velviren.app.android.quizcore.fragment.LevelsFragment;
import pl.velviren.app.android.quizcore.fragment.MainMenuFragment;
import pl.velviren.app.android.quizcore.fragment.MultiplayerFragment;
import pl.velviren.app.android.quizcore.fragment.MultiplayerPlayFragment;
import pl.velviren.app.android.quizcore.fragment.QuizFragment;
import pl.velviren.app.android.quizcore.fragment.SelectCategoryFragment;
import pl.velviren.app.android.quizcore.fragment.SettingsFragment;
import pl.velviren.app.android.quizcore.fragment.SinglePlayerFragment;

import unnamed.AdHandler;
import unnamed.AdProvider;
import unnamed.AchievementUpdateTask;
import unnamed.BillingHelper;
import unnamed.BillingResult;
import unnamed.ChallengeUserTask;
import unnamed.CirclesResult;
import unnamed.AppUtils;
import unnamed.DataBuffer;
import unnamed.DialogUtils;
import unnamed.ErrorLogger;
import unnamed.FeatureFlags;
import unnamed.AnalyticsLogger;
import unnamed.QuizState;
import unnamed.GamesApi;
import unnamed.Inventory;
import unnamed.InventoryHelper;
import unnamed.Level;
import unnamed.LevelPlan;
import unnamed.PendingFlushTask;
import unnamed.PlayNowTask;
import unnamed.ProfileStore;
import unnamed.RegisterTask;
import unnamed.DatabaseManager;
import unnamed.ResultCallback;
import unnamed.ScoreSubmission;

/**
 * Every fragment callback is implemented here, so fragments never navigate on their own: they call
 * one of these methods, which plays the click sound and then calls showFragment or starts another
 * activity. Almost every handler wraps its body in try/catch and hands the exception to
 * ErrorLogger, so a failing action is logged and the screen stays where it was.
 */
@SuppressLint("CommitPrefEdits")
public class MainActivity extends BaseGameActivity implements BillingHelper.Callback, ResultCallback<CirclesResult.Holder>,
        GameDetailsFragment.GameDetailsListener, LevelsFragment.LevelSelectListener,
        MainMenuFragment.MainMenuListener, MultiplayerFragment.MultiplayerListener,
        MultiplayerPlayFragment.MultiplayerPlayListener, SelectCategoryFragment.CategorySelectListener,
        SettingsFragment.SettingsListener, SinglePlayerFragment.MainMenuListener {

    /**
     * Application singleton that holds the feature flags, purchase flags, game mode and preference
     * file name read throughout this activity.
     */
    private QuizApplication app = QuizApplication.getInstance();
    /**
     * Created in onCreate and disposed in onDestroy. It is nulled afterwards, so later calls check
     * it for null.
     */
    private BillingHelper billingHelper;
    /**
     * Stays true until the first onResume has run, so the rate prompt is never considered on the
     * resume that follows launch, only when the user comes back later.
     */
    private boolean firstResume = true;
    /**
     * Only ever dismissed, in onActivityResult for request code 10. showExitDialog uses its own
     * local dialog, not this field.
     */
    private Dialog dialog;
    /**
     * Set each time showExitDialog runs and read later by that dialog's install and icon click
     * handlers.
     */
    private String exitAdPackage;
    /**
     * Set by onPlayCategory before it leaves for the category list or LearnActivity, and cleared
     * on a later resume when neither prompt check returns true.
     */
    private boolean returningFromLearn = false;

    /**
     * Promotional images above and below the fragment frame. updateAdVisibility shows exactly one
     * of them at a time.
     */
    private ImageView topImage;
    private ImageView bottomImage;

    /**
     * Null when the application supplies no AdProvider, so every pause, resume, hide and destroy
     * call checks for null first.
     */
    private AdHandler adHandler;
    boolean exitAdShown = false;

    /**
     * Built in onCreate and released in onDestroy. clickSoundId holds the id returned by load()
     * and stays 0 until then.
     */
    private SoundPool soundPool = null;
    private int clickSoundId = 0;

    /**
     * Cache of screens keyed by the ids that showFragmentWithArgs switches on. Lookups such as
     * fragments.get(1) return null until that screen has been shown once, which is why every
     * caller null-checks the result.
     */
    private SparseArray<QuizFragment> fragments = new SparseArray<QuizFragment>();
    /**
     * Shared data source for total points, level unlocking and the rate-prompt check.
     */
    DatabaseManager quizRepository = DatabaseManager.getInstance();


    
    /**
     * Passed to BillingHelper in onCreate, so it receives the store's inventory result and sets
     * the stored ad-free and full-version flags to match. The main-menu buttons are updated on the
     * UI thread to match.
     */
    InventoryHelper.InventoryListener inventoryListener = new InventoryHelper.InventoryListener() {

        @Override
        public void onInventoryLoaded(BillingResult result, Inventory inventory) {
            try {
                // A failed or missing result returns early, leaving the stored flags exactly as
                // they were.
                if (result == null || result.isFailure()) {
                    return;
                }

                // Null if the main menu has never been shown. The button updates below then do
                // nothing, and the menu reads the stored flags itself when it is created.
                final MainMenuFragment menuFragment = (MainMenuFragment) fragments.get(1);
                boolean storedAdfree = app.isAdFree();
                // A purchase counts only when it exists and its purchase state is 0. With a null
                // inventory the stored flag is kept and re-applied. Examples: an "adfree" purchase
                // with state 0 gives true; one with any other state gives false; no inventory with
                // stored true gives true.
                boolean adfree = inventory != null ? inventory.hasPurchase("adfree") && inventory.getPurchase("adfree").getPurchaseState() == 0 : storedAdfree;
                if (adfree) {
                    app.enableAdFree();
                    // runOnUiThread queues the view changes on the main thread, or runs them at
                    // once if this callback is already on it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (adHandler != null) {
                                adHandler.hideAds();
                            }
                            if (menuFragment != null) {
                                menuFragment.hideSecondaryButton();
                            }
                        }
                    });
                } else {
                    app.disableAdFree();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The remove-ads button reappears only when the application enables
                            // the AD_FREE feature, so builds without that feature never offer the
                            // purchase.
                            if (app.getFeatures().contains(FeatureFlags.AD_FREE)) {
                                if (menuFragment != null) {
                                    menuFragment.showSecondaryButton();
                                }
                            }
                        }
                    });
                }

                boolean storedFullVersion = app.isFullVersion();
                // Same rule as for ad-free, applied to the "fullversion" product. The FULL_VERSION
                // feature flag controls the tertiary button.
                boolean fullVersionEnabled = inventory != null ? inventory.hasPurchase("fullversion") && inventory.getPurchase("fullversion").getPurchaseState() == 0 : storedFullVersion;
                if (fullVersionEnabled) {
                    app.enableFullVersion();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (menuFragment != null) {
                                menuFragment.hideTertiaryButton();
                            }
                        }
                    });
                } else {
                    app.disableFullVersion();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (app.getFeatures().contains(FeatureFlags.FULL_VERSION)) {
                                if (menuFragment != null) {
                                    menuFragment.showTertiaryButton();
                                }
                            }
                        }
                    });
                }
            } catch (Throwable t) {
                // Catches Throwable rather than Exception, so even an Error from the billing data
                // is logged instead of reaching the billing helper's caller.
                ErrorLogger.logError(t);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Window features must be requested before any content is set, so this runs before
            // super.onCreate and setContentView. Fullscreen is applied only when the app asks for
            // it and AppUtils.isRestricted reports false.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (app.isFullscreen() && !AppUtils.isRestricted(app)) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            super.onCreate(savedInstanceState);
            // Forces the main menu (id 1) to appear on the first onResume, which then resets the
            // value to -1.
            QuizState.forceFragmentId = 1;
            // Makes the hardware volume keys adjust the music stream, the same stream the click
            // sound plays on.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);

            // Up to 5 simultaneous streams on the music stream. The sample-rate quality argument 0
            // is the documented default.
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
            clickSoundId = soundPool.load(this, R.raw.click, 1);

            // The layout must be inflated before any findViewById below. setupTopImage and
            // setupBottomImage depend on the two image views found here.
            setContentView(R.layout.main_layout);
            RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.ad_chooser_layout);
            FrameLayout fragmentLayout = (FrameLayout) findViewById(R.id.frame_layout);

            topImage = (ImageView) findViewById(R.id.top_ad_image);
            bottomImage = (ImageView) findViewById(R.id.bottom_ad_image);
            setupTopImage();
            setupBottomImage();

            // The second listener is this activity, as BillingHelper.Callback, which receives
            // onAdFreeBought and onFullVersionBought.
            billingHelper = new BillingHelper(this, inventoryListener, this);
            AdProvider adProvider = app.getAdProvider();
            if (adProvider != null) {
                // The banner is given the ad container and the fragment frame so the ad provider
                // can place its view relative to the content.
                adHandler = adProvider.createBanner(this, adLayout, fragmentLayout);
            }

            // initialize runs before refreshSettings, so settings are read from an initialized
            // application.
            app.initialize();
            app.refreshSettings();

        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        try {
            super.onNewIntent(intent);
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // getInt returns -1 for a missing key, and only positive ids are stored. An
                    // intent without these extras leaves any earlier request in place. The stored
                    // values take effect in the onResume that follows.
                    int fragmentId = extras.getInt("INTENT_FRAGMENT_ID", -1);
                    if (fragmentId > 0) {
                        QuizState.pendingFragmentId = fragmentId;
                    }
                    int forceFragmentId = extras.getInt("INTENT_FORCE_FRAGMENT_ID", -1);
                    if (forceFragmentId > 0) {
                        QuizState.forceFragmentId = forceFragmentId;
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }


    @Override
    protected void onPause() {
        try {
            // The ad is paused before super.onPause here, while onResume resumes it after
            // super.onResume.
            if (adHandler!=null) {
                adHandler.pause();
            }
            super.onPause();
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }


    @Override
    protected void onResume() {
        try {
            super.onResume();
            if (adHandler!=null) {
                adHandler.resume();
            }
            // A forced screen takes precedence and is always shown. A pending one needs a
            // signed-in player and otherwise waits for onSignInSucceeded. Example: force 1 and
            // pending 7 shows screen 1, resets force to -1 and leaves pending at 7.
            if (QuizState.forceFragmentId > 0) {
                showFragment(QuizState.forceFragmentId);
                QuizState.forceFragmentId = -1;
            } else if (QuizState.pendingFragmentId > 0 && QuizState.currentPlayer != null && isSignedIn()) {
                showFragment(QuizState.pendingFragmentId);
                QuizState.pendingFragmentId = -1;
            }
            // Runs on every resume. Each method checks its own preference, sign-in and feature
            // conditions, so most resumes do no network work.
            submitScore();
            syncProgress();
            // The first resume after creation only clears the flag. Later resumes try the rate
            // prompt, and returningFromLearn is cleared only when neither prompt check returns
            // true.
            if (firstResume) {
                firstResume = false;
            } else {
                if (!showRateAskIfNeeded()) {
                    if (!shouldShowPlusOneAsk()) {
                        if (returningFromLearn) {
                            returningFromLearn = false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }


    @Override
    protected void onDestroy() {
        try {
            // The banner is destroyed before super.onDestroy and the field is nulled so guarded
            // calls made later do nothing.
            if (adHandler != null) {
                adHandler.destroy();
                adHandler = null;
            }
            super.onDestroy();

            // Releasing the pool frees the loaded sample. Nulling the field makes a late
            // playClickSound pass null to AppUtils.playSound.
            if (soundPool != null) {
                soundPool.release();
                soundPool = null;
            }

            if (billingHelper!=null) {
                billingHelper.dispose();
            }

            billingHelper = null;
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }


    /**
     * Shows a screen without arguments. See showFragmentWithArgs for the id table and fallback.
     */
    public void showFragment(int id) {
        showFragmentWithArgs(id, null);
    }



    /**
     * Looks the screen up in the cache and creates and stores it on first use. Id 12 is a second
     * SelectCategoryFragment instance typed 12, cached apart from id 5. An unknown id is logged
     * and replaced by a fresh main menu stored under 1, overwriting any cached menu. The chosen
     * fragment then gets the current API client, the optional arguments and a single committed
     * transaction.
     */
    public void showFragmentWithArgs(int id, Bundle args) {
        try {
            QuizFragment f = fragments.get(id);

            if (f == null) {
                switch (id) {
                    case 1: f = new MainMenuFragment(); break;
                    case 2: f = new SinglePlayerFragment(); break;
                    case 3: f = new MultiplayerFragment(); break;
                    case 4: f = new LevelsFragment(); break;
                    case 5: f = new SelectCategoryFragment(); break;
                    case 6: f = new SettingsFragment(); break;
                    case 7: f = new MultiplayerPlayFragment(); break;
                    case 8: f = new GameDetailsFragment(); break;
                    case 9: f = new GamesListFragment(); break;
                    case 10: f = new ChallengeFriendFragment(); break;
                    case 11: f = new ChallengesFragment(); break;
                    case 12:
                        // category list shown for the categories of a selected plan
                        f = new SelectCategoryFragment();
                        ((SelectCategoryFragment) f).setFragmentType(12);
                        break;
                    default: 
                }

                // Only known ids reach the cache, so an unknown id never creates an entry under
                // its own number.
                if (f != null) {
                    fragments.put(id, f);
                }
            }

            if (f == null) {
                Log.e("MainActivity", "No proper fragment ID to display:" + id);
                f = new MainMenuFragment();
                fragments.put(1, f);
            }

            try {
                // The API client is set again on every show, so a cached fragment always holds the
                // client of the current sign-in.
                f.setApiClient(getApiClient());
            } catch (Throwable t) {
                ErrorLogger.logError(t);
            }
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            // Null args leave any arguments the fragment already has in place. For example, a
            // category-plan screen reopened with showFragment(12) keeps its last
            // INTENT_CATEGORY_ID.
            if (args != null) {
                f.setArguments(args);
            }

            // An already-added fragment is only made visible. Otherwise replace removes whatever
            // occupies frame_layout and adds this one.
            if (f.isAdded()) {
                ft.show(f);
            } else {
                ft.replace(R.id.frame_layout, f);
            }

            // Hides every other cached fragment whose isInLayout() reports true, all within the
            // same transaction.
            for (int i = 0; i < fragments.size(); i++) {
                QuizFragment other = fragments.valueAt(i);
                if (!f.equals(other) && other.isInLayout()) {
                    ft.hide(other);
                }
            }

            // One commit applies the show or replace together with the hides. Any exception raised
            // here is logged by the surrounding catch.
            ft.commit();

        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    @Override
    public void onSinglePlayerClicked() {
        try {
            playClickSound();
            showFragment(2);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    @Override
    public void onMultiplayerClicked() {
        try {
            playClickSound();
            // Multiplayer needs both availability and sign-in. Signing in opens the sign-in
            // dialog, and a signed-in user starts RegisterTask rather than opening a screen here.
            if (AppUtils.isMultiplayerAvailable(app)) {
                app.refreshSettings();
                if (isSignedIn()) {
                    RegisterTask task = new RegisterTask(this, getApiClient());
                    task.execute();
                } else {
                    DialogUtils.showSignInDialog(this);
                }
            } else {
                DialogUtils.showDialog(this, R.string.game_not_available_title, R.string.game_not_available);
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    @Override
    protected void signOut() {
        // The player is cleared before the base class signs out, so nothing reading QuizState
        // during sign-out sees the old player.
        QuizState.currentPlayer = null;
        super.signOut();
    }


    @Override
    public void onSettingsClicked() {
        try {
            playClickSound();
            showFragment(6);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }


    @Override
    public void onRemoveAdsClicked() {
        try {
            playClickSound();
            AnalyticsLogger.logNamedEvent("ClickedRemoveAdsButton");
            if (billingHelper!=null) {
                // "adfree" is the same product id that inventoryListener checks. The purchase
                // result comes back through onActivityResult to the billing helper.
                billingHelper.startPurchase("adfree");
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    @Override
    public void onBuyFullVersionClicked() {
        try {
            playClickSound();
            AnalyticsLogger.logNamedEvent("ClickedBuyFullVersionButton");
            // Opens the store page of the separate full-version package rather than starting an
            // in-app purchase.
            AppUtils.openStorePage(this, app.getFullVersionPackage());
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }


    /**
     * Builds a store referrer tag from the app prefix and button number. Example: prefix "abc" and
     * id 1 give "abc-button1".
     */
    private String buttonReferrer(int id) {
        return getAppPrefix()+"-button"+id;
    }


    @Override
    public void onAppIcon1Clicked() {
        try {
            playClickSound();
            // The three app-icon handlers differ only in the package and the button number used in
            // the referrer and the analytics event name.
            AppUtils.openStorePageWithReferrer(this, app.getAppIcon1Package(), buttonReferrer(1));
            AnalyticsLogger.logNamedEvent("ClickedAppIcon1-"+app.getAppIcon1Package());
        } catch (Exception e) {
        }
    }


    @Override
    public void onAppIcon2Clicked() {
        try {
            playClickSound();
            AppUtils.openStorePageWithReferrer(this, app.getAppIcon2Package(), buttonReferrer(2));
            AnalyticsLogger.logNamedEvent("ClickedAppIcon2-"+app.getAppIcon2Package());
        } catch (Exception e) {
        }
    }


    @Override
    public void onAppIcon3Clicked() {
        try {
            playClickSound();
            AppUtils.openStorePageWithReferrer(this, app.getAppIcon3Package(), buttonReferrer(3));
            AnalyticsLogger.logNamedEvent("ClickedAppIcon3-"+app.getAppIcon3Package());
        } catch (Exception e) {
        }
    }
    
    
    /**
     * Called by BillingHelper after a successful ad-free purchase. It hides the remove-ads button,
     * if the menu exists, and the banner.
     */
    @Override
    public void onAdFreeBought() {
        try {
            MainMenuFragment f = (MainMenuFragment) fragments.get(1);
            if (f!=null) {
                f.hideSecondaryButton();
            }
            if (adHandler!=null) {
                adHandler.hideAds();
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }


    /**
     * Called by BillingHelper after the full-version purchase, and only hides the buy button on
     * the cached main menu.
     */
    @Override
    public void onFullVersionBought() {
        try {
            MainMenuFragment f = (MainMenuFragment) fragments.get(1);
            if (f!=null) {
                f.hideTertiaryButton();
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    

    /**
     * Reads the preference on every click so a toggle in settings takes effect at once. The
     * default true means the sound plays while the key has never been written.
     */
    private void playClickSound() {
        SharedPreferences prefs = getSharedPreferences(app.getPreferencesName(), Context.MODE_PRIVATE);
        if (prefs.getBoolean("IS_SOUND_ON", true)) {
            AppUtils.playSound(this, soundPool, clickSoundId);
        }
    }


    @Override
    public void onPlayRandom() {
        try {
            playClickSound();
            // Random play opens the level list (id 4), where onLevelSelected handles the choice.
            showFragment(4);
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    @Override
    public void onPlayCategory() {
        try {
            playClickSound();
            // Set before either branch, so the flag is raised whether the category list or
            // LearnActivity opens.
            returningFromLearn = true;
            // Without categories the category list is skipped and learning starts directly.
            if (app.hasCategories()) {
                showFragment(5);
            } else {
                startActivity(new Intent(this, LearnActivity.class));
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    @Override
    public void onPlayTimed() {
        try {
            playClickSound();
            startActivity(new Intent(this, FreeHintsActivity.class));
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    @Override
    public void onPlayTraining() {
        try {
            playClickSound();
            if (isSignedIn()) {
                // show leaderboard for training
                startActivityForResult(GamesApi.leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.training_leaderboard)), 1001);
            } else {
                DialogUtils.showSignInDialog(this);
            }
            AnalyticsLogger.logNamedEvent("ClickedHighScoresButton");
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    @Override
    public void onAchievementsClicked() {
        try {
            playClickSound();
            if (isSignedIn()) {
                // Request code 0 likewise only reaches the base class's onActivityResult.
                startActivityForResult(GamesApi.achievements.getAchievementsIntent(getApiClient()), 0);
            } else {
                DialogUtils.showSignInDialog(this);
            }
            AnalyticsLogger.logAchievementsClicked();
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    @Override
    public void onShareScore() {
        try {
            playClickSound();
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            // The share text is formatted with the application name, the current total points from
            // DatabaseManager and this package name.
            sendIntent.putExtra(Intent.EXTRA_TEXT, this.getString(R.string.share_score_text, getString(R.string.applicationName), DatabaseManager.getInstance().getTotalPoints(), getPackageName()));
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
            AnalyticsLogger.logNamedEvent("ClickedShareScoreButton");
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }


    @Override
    public void onSignInClicked() {
        try {
            playClickSound();
            // Starts an interactive sign-in. The outcome arrives in onSignInSucceeded or
            // onSignInFailed.
            beginUserInitiatedSignIn();
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    @Override
    public void onSignOutClicked() {
        try {
            playClickSound();
            signOut();
            // needsSync is raised so the next sign-in or resume while signed in runs
            // AchievementUpdateTask. The cached games, stats and player are dropped so no data
            // from the old account is shown.
            QuizState.needsSync = true;
            QuizState.playerGames = null;
            QuizState.playerStats = null;
            QuizState.currentPlayer = null;
            // The sign-in and sign-out buttons are found in the activity's whole view tree, so
            // this only works while the menu's buttons are attached.
            findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
            findViewById(R.id.sign_out_button).setVisibility(View.GONE);
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    @Override
    public boolean isPlayerSignedIn() {
        return isSignedIn();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves up one level in the screen tree instead of leaving the activity. Only the
        // main menu asks before exiting, and unlisted fragment types fall through to the default
        // Back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // Reads the fragment currently attached to frame_layout, which is the last one
                // added by replace.
                QuizFragment quizFragment = (QuizFragment) getSupportFragmentManager().findFragmentById(R.id.frame_layout);

                if (quizFragment instanceof MainMenuFragment) {
                    showExitDialog();
                    return true;
                } else if (quizFragment instanceof LevelsFragment) {
                    showFragment(2);
                    return true;
                } else if (quizFragment instanceof SelectCategoryFragment) {
                    // The plan's category list (type 12) goes back to the category list (5), while
                    // the normal category list goes back to single player (2).
                    if (quizFragment.getType() == 12) {
                        showFragment(5);
                    } else {
                        showFragment(2);
                    }
                    return true;
                } else if (quizFragment instanceof SinglePlayerFragment || 
                        quizFragment instanceof MultiplayerFragment ||
                        quizFragment instanceof SettingsFragment) {
                    showFragment(1);
                    return true;
                } else if (quizFragment instanceof MultiplayerPlayFragment || 
                        quizFragment instanceof GamesListFragment ||
                        quizFragment instanceof ChallengesFragment ||
                        quizFragment instanceof GameDetailsFragment) {
                    showFragment(3);
                    return true;
                } else if (quizFragment instanceof ChallengeFriendFragment) {
                    showFragment(7);
                    return true;
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onSignInFailed() {
        try {
            // Shows the sign-in button only if the main menu has been created.
            MainMenuFragment f = (MainMenuFragment) fragments.get(1);
            if (f!=null) {
                f.showSignInButton();
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    @Override
    public void onSignInSucceeded() {
        try {
            MainMenuFragment f = (MainMenuFragment) fragments.get(1);
            if (f!=null) {
                f.showSignOutButton();
            }
            // Game-services popups such as achievement banners are anchored to the ad layout view.
            GamesApi.setViewForPopups(getApiClient(), findViewById(R.id.ad_chooser_layout));

            // A fresh sign-in retries any pending score submission and progress sync right away
            // instead of waiting for the next resume.
            submitScore();
            syncProgress();

            SharedPreferences prefs = getSharedPreferences(app.getPreferencesName(), Context.MODE_PRIVATE);
            // The default true makes the first successful login log its analytics event once.
            // Later logins find false and skip it.
            if (prefs.getBoolean("PREF_IS_FIRST_LOGIN", true)) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("PREF_IS_FIRST_LOGIN", false);
                editor.commit();
                AnalyticsLogger.logLoggedInFirstTime();
            }

            // Loads the signed-in user's visible people asynchronously. The result is delivered to
            // onResult, which stores the friend ids.
            ProfileStore.peopleApi.loadVisible(getApiClient(), null).setResultCallback(this);
            // A pending screen is shown only when no forced screen is waiting. It is cleared even
            // when currentPlayer is null, so in that case the request is dropped.
            if (QuizState.forceFragmentId < 0 && QuizState.pendingFragmentId > 0) {
                if (QuizState.currentPlayer != null) {
                    showFragment(QuizState.pendingFragmentId);
                }
                QuizState.pendingFragmentId = -1;
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    @Override
    public void onResult(CirclesResult.Holder result) {
        try {
            // On success the friend list is rebuilt from scratch, replacing any earlier list. On
            // failure the old list is kept and the status is logged.
            if (result.getStatus().getStatusCode() == GamesApi.STATUS_OK) {
                DataBuffer buffer = result.getBuffer(); 
                try {
                    int count = buffer.getCount();
                    QuizState.friendIds = new ArrayList<>(count);
                    for(int i = 0; i < count; i++) {
                        QuizState.friendIds.add(buffer.get(i).getId());
                    }
                } finally {
                    // The buffer is closed in finally, so it is released even if reading an entry
                    // throws.
                    buffer.close();
                }
            } else {
                Log.e("MainActivity", "Error requesting visible circles: " + result.getStatus());
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }


    private void syncProgress() {
        try {
            // All three conditions are required: the SYNC feature, a signed-in user and needsSync
            // raised. Each resume and sign-in can start a sync only while all three hold.
            if (app.getFeatures().contains(FeatureFlags.SYNC) && isSignedIn() && QuizState.needsSync) {
                AchievementUpdateTask task = new AchievementUpdateTask(this, getApiClient());
                task.execute();
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }


    private void submitScore() {
        SharedPreferences prefs = getSharedPreferences(app.getPreferencesName(), Context.MODE_PRIVATE);
        // Submits only in points mode and while the flag is still true. The default true means a
        // score is submitted at least once after install.
        if (prefs.getBoolean("PREF_SHOULD_SUBMIT_SCORE", true) && isSignedIn() && app.getGameMode() == QuizApplication.MODE_POINTS) {
            GamesApi.leaderboards.submitScore(getApiClient(), getString(R.string.training_leaderboard), DatabaseManager.getInstance().getTotalPoints())
                .setResultCallback(new ResultCallback<ScoreSubmission.Result>() {
                    @Override
                    public void onResult(ScoreSubmission.Result result) {
                        try {
                            // The flag is cleared only on a successful status, so a failed
                            // submission is retried on the next resume or sign-in.
                            if (result.getStatus().isSuccess()) {
                                Log.i("MainActivity", "Score submitted successful");
                                SharedPreferences.Editor editor = getSharedPreferences(app.getPreferencesName(), Context.MODE_PRIVATE).edit();
                                editor.putBoolean("PREF_SHOULD_SUBMIT_SCORE", false);
                                editor.commit();
                            }
                        } catch (Exception e) {
                            ErrorLogger.logError(e);
                        }
                    }
                });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
        try {
            Log.d("MainActivity", "onActivityResult("+requestCode+","+responseCode+","+intent);
            // The billing helper sees every result first. Only results it does not claim go to the
            // base class and to the request-code handling below.
            if (billingHelper != null && billingHelper.getHelper() != null
                    && billingHelper.getHelper().handleActivityResult(requestCode, responseCode, intent)) {
                Log.d("MainActivity", "onActivityResult handled by IABUtil.");
            } else {
                super.onActivityResult(requestCode, responseCode, intent);
                // For request code 10 the dialog field is dismissed. A negative response code also
                // records the plus-one opt-out and shows a toast.
                if (requestCode == 10) {
                    if (dialog!=null) {
                        dialog.dismiss();
                    }
                    if (responseCode < 0) {
                        dontShowPlusOneAsk();
                        Toast.makeText(this, R.string.res_not_ok_google_plus, Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    /**
     * Returns true only when the dialog is actually shown, which is what lets onResume skip the
     * next check.
     */
    private boolean showRateAskIfNeeded() {
        if (AppUtils.isRateAskAllowed(this)) {
            boolean show = !AppUtils.isRestricted(app) && app.isRateAskDue(quizRepository);
            if (show) {
                SharedPreferences prefs = getSharedPreferences(app.getPreferencesName(), Context.MODE_PRIVATE);
                if (!prefs.getBoolean("PREF_DONT_SHOW_RATE_ASK", false)) {
                    long last = prefs.getLong("PREF_LAST_RATE_ASK_SHOWN_DATE", 0L);
                    // One day is 1000*60*60*24 = 86,400,000 ms, which fits in an int before being
                    // added to the long. Example: last shown at T, so the next prompt is possible
                    // from T + 86,400,000. The default 0 lets the first prompt through.
                    if (System.currentTimeMillis() >= last + (1000*60*60*24)) {
                        showRateDialog(this);
                        return true;
                    }
                }
            }
        }

        return false;
    }


    private boolean shouldShowPlusOneAsk() {
        return false;
    }



    public void showExitDialog() {
        // A local dialog, separate from the field of the same name. Outside touches are ignored,
        // so only the buttons close it.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle(getString(R.string.exitTitle));

        Button exitDialogYesButton = (Button) dialog.findViewById(R.id.exitDialogYesButton);
        Button exitDialogNoButton = (Button) dialog.findViewById(R.id.exitDialogNoButton);
        Button exitAdInstallButton = (Button) dialog.findViewById(R.id.exitAdInstallButton);
        ImageView exitAdImage = (ImageView) dialog.findViewById(R.id.exitAdImage);
        TextView exitAdText = (TextView) dialog.findViewById(R.id.exitAdText);

        // Picks which companion app the exit dialog promotes. exitAdPackage is set here so the
        // click handlers below open the matching store page.
        if ("geography".equals(app.getAppType())) {
            exitAdImage.setImageResource(R.drawable.geo_icon_72);
            exitAdText.setText(R.string.exit_geography_ad);
            exitAdPackage = "pl.velviren.app.android.geography";
        } else {
            exitAdImage.setImageResource(R.drawable.math_icon_72);
            exitAdText.setText(R.string.exit_mathmaster_ad);
            exitAdPackage = "pl.velviren.app.android.mathmaster";
        }

        exitDialogYesButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    playClickSound();
                } catch (Exception e) {
                }

                // Yes finishes the activity. No only dismisses the dialog.
                finish();
            }
        });

        exitDialogNoButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    playClickSound();
                } catch (Exception e) {
                }
                dialog.dismiss();
            }
        });

        exitAdInstallButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    playClickSound();
                    // The install button and the icon both leave the dialog open and differ only
                    // in the referrer suffix and analytics event.
                    openAdLink(exitAdPackage, "exitInstallAd");
                    AnalyticsLogger.logNamedEvent("ClickedInstallButtonOnExitAd");
                } catch (Exception e) {
                }
            }
        });
        exitAdImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    playClickSound();
                    openAdLink(exitAdPackage, "exitIconAd");
                    AnalyticsLogger.logNamedEvent("ClickedIconOnExitAd");
                } catch (Exception e) {
                }
            }
        });

        dialog.show();
    }

    
    private void openAdLink(String appPackage, String item) {
        // Referrer format is prefix, hyphen, item. Example: prefix "abc" and item "exitIconAd"
        // give "abc-exitIconAd".
        AppUtils.openStorePageWithReferrer(this, appPackage, getAppPrefix()+"-"+item);
    }


    private void dontShowPlusOneAsk() {
        SharedPreferences.Editor editor = getSharedPreferences(app.getPreferencesName(), Context.MODE_PRIVATE).edit();
        editor.putBoolean("PREF_DONT_SHOW_PLUS_ONE_ASK", true);
        editor.commit();
    }


    public void showRateDialog(final Context context) {
        // One editor is created up front and shared by the button handlers and the timestamp write
        // below.
        final SharedPreferences.Editor editor = context.getSharedPreferences(app.getPreferencesName(), Context.MODE_PRIVATE).edit();

        final Dialog rateDialog = new Dialog(this);
        rateDialog.setContentView(R.layout.dialog_rate);
        rateDialog.setCanceledOnTouchOutside(false);
        rateDialog.setTitle(context.getString(R.string.update_quote_title)+" \""+context.getString(R.string.applicationName)+"\"");

        TextView rateText = (TextView) rateDialog.findViewById(R.id.rate_text);
        Button rateRemindLaterButton = (Button) rateDialog.findViewById(R.id.rate_remind_later);
        Button rateNoThanksButton = (Button) rateDialog.findViewById(R.id.rate_no_thanks);
        Button rateRateButton = (Button) rateDialog.findViewById(R.id.rate_rate);

        // The body text is formatted with the second application-name string.
        rateText.setText(context.getString(R.string.update_quote_body, context.getString(R.string.applicationName_2)));

        rateRemindLaterButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    playClickSound();
                    // Remind later only dismisses, so the prompt can return once a day has passed
                    // since the timestamp written below.
                    rateDialog.dismiss();
                    AnalyticsLogger.logRemindLaterClicked();
                } catch (Throwable t) {
                    ErrorLogger.logError(t);
                }
            }
        });

        rateNoThanksButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    playClickSound();
                    if (editor!=null) {
                        // No thanks writes the opt-out that showRateAskIfNeeded checks, so the
                        // prompt never appears again.
                        editor.putBoolean("PREF_DONT_SHOW_RATE_ASK", true);
                        editor.commit();
                    }
                    rateDialog.dismiss();
                    AnalyticsLogger.logDoNotRateClicked();
                } catch (Throwable t) {
                    ErrorLogger.logError(t);
                }
            }
        });

        rateRateButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    playClickSound();
                    // Opens the market page for this package and also stores the opt-out, so a
                    // user who rated is not asked again.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+app.getPackageName())));
                    if (editor!=null) {
                        editor.putBoolean("PREF_DONT_SHOW_RATE_ASK", true);
                        editor.commit();
                    }
                    rateDialog.dismiss();
                    AnalyticsLogger.logRateClicked();
                } catch (Throwable t) {
                    ErrorLogger.logError(t);
                }
            }
        });

        // The shown time is saved before the dialog appears, so every way of closing it counts
        // toward the one-day gap.
        editor.putLong("PREF_LAST_RATE_ASK_SHOWN_DATE", System.currentTimeMillis());
        editor.commit();
            
        rateDialog.show();
        AnalyticsLogger.logAskForRateShown();
    }

    /**
     * Interface for LevelsFragment
     */

    @Override
    public void onLevelSelected(Level level) {
        try {
            playClickSound();
            // A locked level only explains itself: the toast names the level that unlocks it, with
            // seconds in time mode and points in points mode. No toast appears when no unlocking
            // level is found or in any other mode.
            if (level.isLocked()) {
                Level unlockingLevel = quizRepository.getUnlockingLevel(level.getNumber());
                if (app.getGameMode() == QuizApplication.MODE_TIME) {
                    if (unlockingLevel!=null) {
                        Toast.makeText(this, getString(R.string.locked_level_mess2, level.getNumber(), unlockingLevel.getNumber(), unlockingLevel.getMaxSecondsToUnlock()), Toast.LENGTH_LONG).show();
                    }
                } else if (app.getGameMode() == QuizApplication.MODE_POINTS) {
                    if (unlockingLevel!=null) {
                        Toast.makeText(this, getString(R.string.locked_level_mess1, level.getNumber(), unlockingLevel.getMinPointsToUnlock(), unlockingLevel.getNumber()), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                LevelsFragment f = (LevelsFragment) fragments.get(4);
                if (f!=null) {
                    // Remembers the list position, which is zero-based while level numbers start
                    // at 1. Level 1 maps to position 0.
                    f.setSelectedPosition(level.getNumber() - 1);
                }

                Intent intent = new Intent();

                // Types 0 and 1 open the timed game, type 3 the numeric game, and every other
                // type, such as 2, the write-in game.
                if (level.getType() == 0 || level.getType() == 1) {
                    intent.setClass(this, NormalTimeLevelGameActivity.class);
                } else if (level.getType() == 3) {
                    intent.setClass(this, NumericLevelGameActivity.class);
                } else {
                    intent.setClass(this, WriteLevelGameActivity.class);
                }
                // The extra is named for the level number but carries the level's row id.
                intent.putExtra("INTENT_LEVEL_NUMBER", level.getRowId());

                startActivity(intent);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }


    /**
     * Interface for SelectCategoryFragment
     */

    @Override
    public void onCategorySelected(LevelPlan plan, boolean fastLearning) {
        try {
            playClickSound();
            Intent intent = null;
            // Fast learning, or a plan with no required ids (null or empty), goes straight to
            // LearnActivity. Otherwise the plan's category list opens as screen 12 and intent
            // stays null, so only one path runs.
            if (fastLearning || plan.getRequiredIds()==null || plan.getRequiredIds().size() == 0) {
                intent = new Intent(this, LearnActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("INTENT_CATEGORY_ID", plan.getNumber());
                showFragmentWithArgs(12, bundle);
            }
            
            if (intent!=null) {
                intent.putExtra("INTENT_CATEGORY_ID", plan.getNumber());
                startActivity(intent);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    /**
     * Interface for SettingsFragment
     */

    @Override
    public void onSoundToggled(SharedPreferences prefs) {
        try {
            // The new value is the inverse of the stored one, and an absent key counts as on. The
            // first toggle therefore turns sound off: stored true writes false.
            boolean isEnabled = false;
            if (!prefs.getBoolean("IS_SOUND_ON", true)) {
                isEnabled = true;
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("IS_SOUND_ON", isEnabled);
            editor.commit();
            // Played after the commit, since playClickSound reads the stored flag.
            if (isEnabled) {
                playClickSound();
            }

            // Refreshes the label on the cached settings screen so it shows the value just
            // committed.
            SettingsFragment f = (SettingsFragment) fragments.get(6);
            if (f!=null) {
                f.updateSoundText();
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }


    @Override
    public void onNotificationToggled(SharedPreferences prefs) {
        try {
            boolean isEnabled = false;
            // Inverts the notification flag the same way, with an absent key counting as on. The
            // click sound plays only when switching notifications on, and still depends on the
            // sound preference.
            if (!prefs.getBoolean("IS_NOTIFICATION_ON", true)) {
                isEnabled = true;
                playClickSound();
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("IS_NOTIFICATION_ON", isEnabled);
            editor.commit();

            SettingsFragment f = (SettingsFragment) fragments.get(6);
            if (f!=null) {
                f.updateNotificationText();
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }


    @Override
    public void onResetLearning(SharedPreferences prefs) {
        try {
            // This check defaults to false when the key is absent, unlike playClickSound's own
            // default of true. Both must be true for the click to play.
            if (prefs.getBoolean("IS_SOUND_ON", false)) {
                playClickSound();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.reset_learning_questions_conf));
            builder.setPositiveButton(getString(R.string.res_dialog_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    try {
                        // Only the positive button resets. PendingFlushTask receives the shared
                        // repository. The negative button has no listener and just closes the
                        // dialog.
                        PendingFlushTask task = new PendingFlushTask(MainActivity.this, quizRepository);
                        task.execute();
                        AnalyticsLogger.logNamedEvent("ClickedResetLearningButtonConfirmed");
                    } catch (Throwable t) {
                        ErrorLogger.logError(t);
                    }
                }
            });
            builder.setNegativeButton(getString(R.string.res_dialog_no), null);
            builder.create().show();
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    @Override
    public void onRateApp(SharedPreferences prefs) {
        try {
            if (prefs.getBoolean("IS_SOUND_ON", false)) {
                playClickSound();
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Opens the market page of this application's own package.
            intent.setData(Uri.parse("market://details?id="+app.getPackageName()));
            startActivity(intent);
            AnalyticsLogger.logNamedEvent("ClickedRateAppButton");
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }


    @Override
    public void onMoreApps(SharedPreferences prefs) {
        try {
            if (prefs.getBoolean("IS_SOUND_ON", false)) {
                playClickSound();
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://search?q=pub:ExampleStudio"));
            startActivity(intent);
            AnalyticsLogger.logNamedEvent("ClickedMoreAppsButton");
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }


    @Override
    public void onFacebook(SharedPreferences prefs) {
        try {
            if (prefs.getBoolean("IS_SOUND_ON", false)) {
                playClickSound();
            }
            Intent facebookIntent;

            try {
                // getPackageInfo throws when the Facebook app is not installed, so the catch falls
                // back to opening the page in a browser.
                getPackageManager().getPackageInfo("com.facebook.katana", 0);
                facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));    
            } catch (Exception e) {
                facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleStudio"));
            }

            startActivity(facebookIntent);
            AnalyticsLogger.logLikeUsOnFacebookClicked();
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    /**
     * Interface for MultiplayerFragment
     */

    @Override
    public void onMultiplayerPlayClicked() {
        try {
            playClickSound();
            // Every multiplayer action re-checks availability, because the user can reach these
            // screens through cached fragments after availability changes.
            if (AppUtils.isMultiplayerAvailable(app)) {
                showFragment(7);
            } else {
                DialogUtils.showDialog(this, R.string.game_not_available_title, R.string.game_not_available);
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    @Override
    public void onGamesListClicked() {
        try {
            playClickSound();
            if (AppUtils.isMultiplayerAvailable(app)) {
                showFragment(9);
            } else {
                DialogUtils.showDialog(this, R.string.game_not_available_title, R.string.game_not_available);
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    @Override
    public void onChallengesClicked() {
        try {
            playClickSound();
            if (AppUtils.isMultiplayerAvailable(app)) {
                showFragment(11);
            } else {
                DialogUtils.showDialog(this, R.string.game_not_available_title, R.string.game_not_available);
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    @Override
    public void onPlayersRankingClicked() {
        try {
            playClickSound();
            if (isSignedIn()) {
                // show leaderboard for multiplayer
                startActivityForResult(GamesApi.leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.players_ranking)), 1001);
            } else {
                DialogUtils.showSignInDialog(this);
            }
            AnalyticsLogger.logNamedEvent("ClickedPlayersRankingButton");
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    /**
     * Interface for MultiplayerPlayFragment
     */

    @Override
    public void onNewGameClicked() {
        try {
            playClickSound();
            if (AppUtils.isMultiplayerAvailable(app)) {
                // Without a current player the user is sent back to the main menu, where signing
                // in and registration happen.
                if (QuizState.currentPlayer != null) {
                    PlayNowTask task = new PlayNowTask(this, QuizState.currentPlayer);
                    task.execute();
                } else {
                    showFragment(1);
                }
            } else {
                DialogUtils.showDialog(this, R.string.game_not_available_title, R.string.game_not_available);
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    @Override
    public void onChallengeFriendClicked() {
        try {
            playClickSound();
            if (AppUtils.isMultiplayerAvailable(app)) {
                showFragment(10);
            } else {
                DialogUtils.showDialog(this, R.string.game_not_available_title, R.string.game_not_available);
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    @Override
    public void onChallengeRequested(String name) {
        try {
            playClickSound();
            if (AppUtils.isMultiplayerAvailable(app)) {
                // With no player or a name that AppUtils.isValidName rejects, nothing happens and
                // no message is shown.
                if (QuizState.currentPlayer != null && AppUtils.isValidName(name)) {
                    ChallengeUserTask task = new ChallengeUserTask(this, QuizState.currentPlayer.getId(), name);
                    task.execute();
                }
            } else {
                DialogUtils.showDialog(this, R.string.game_not_available_title, R.string.game_not_available);
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    protected void setupTopImage() {
        try {
            // The getter returns an object that can be null, and null means no top image, so the
            // default image in the layout stays.
            if (app.getTopImageResId() != null) {
                topImage.setImageDrawable(getResources().getDrawable(app.getTopImageResId()));
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    protected void setupBottomImage() {
        try {
            bottomImage.setImageDrawable(getResources().getDrawable(R.drawable.unnamed_ad));
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    /**
     * Top-level screens show the top image and the rest show the bottom one, so the two images are
     * never visible together.
     */
    public void updateAdVisibility(QuizFragment f) {
        try {
            if (f.isTopLevel()) {
                topImage.setVisibility(View.VISIBLE);
                bottomImage.setVisibility(View.GONE);
            } else {
                topImage.setVisibility(View.GONE);
                bottomImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    
    /**
     * Prefix used for every store referrer built by buttonReferrer and openAdLink.
     */
    public String getAppPrefix() {
        return app.getAppPrefix();
    }

    


}
