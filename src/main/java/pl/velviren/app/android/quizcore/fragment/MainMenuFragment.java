/*
 * Builds the main menu screen. onCreateView inflates the layout, and setupViews wires each button
 * and icon to a MainMenuListener. onAttach takes that listener from the hosting activity, so it
 * must run before the view is built. Each control's visibility comes from the shared application
 * object: sign-in state, the secondary and simple-mode flags, enabled features, icon resources and
 * the tablet check, with feature checks applied last. onResume re-applies simple mode and
 * initializes the +1 button. The public show and hide methods let the activity change the sign-in,
 * secondary and tertiary buttons after the view exists.
 */
package pl.velviren.app.android.quizcore.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.SignInButton;
import com.google.android.gms.plus.PlusOneButton;

import pl.velviren.app.android.quizcore.R;

import unnamed.Features;
import unnamed.AppUtils;
import unnamed.ErrorLogger;

public class MainMenuFragment extends QuizFragment {

    /**
     * Set in onAttach from the hosting activity; every click handler and the sign-in check in
     * setupViews go through it.
     */
    private MainMenuListener listener;

    /**
     * Kept as fields, unlike the other buttons, because onResume and the public show/hide methods
     * change them after setupViews; they stay null until onCreateView has reached setupViews.
     */
    private Button secondaryButton;
    private Button tertiaryButton;
    private Button signOutButton;
    private SignInButton signInButton;
    private PlusOneButton plusOneButton;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = null;
        try {
            view = inflater.inflate(R.layout.fragment_menu_main_menu, container, false);
            final TextView version = (TextView) view.findViewById(R.id.text_version);

            setupViews(view);
            // The version text is hidden only when a signed account exists and the app is not the
            // full version; in every other case it shows.
            if (application.isFullVersion() || application.getSignedAccount() == null) {
                version.setVisibility(View.VISIBLE);
            } else {
                version.setVisibility(View.GONE);
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
            view = null;
        }
        return view;
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Simple mode can only hide the tertiary button here; nothing in onResume shows it
            // again when simple mode is off.
            if (this.application.isSimpleMode()) {
                hideTertiaryButton();
            }
            // Still null if onCreateView failed before setupViews assigned it.
            if (plusOneButton != null) {
                // The +1 target is the store details URL built from this app's package name; the
                // second argument, 0, is the activity request code.
                plusOneButton.initialize("https://market.android.com/details?id=" + application.getPackageName(), 0);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    /**
     * Looks up every view of the inflated layout and keeps in fields the ones other methods change
     * later. The listener must already be set, since isPlayerSignedIn is called here and every
     * handler forwards to it.
     */
    private void setupViews(View view) {
        final Button singlePlayerButton = (Button) view
                .findViewById(R.id.button_single_player);
        final Button multiplayerButton = (Button) view
                .findViewById(R.id.button_leaderboards);
        final Button achievementsButton = (Button) view
                .findViewById(R.id.button_achievements);
        final Button settingsButton = (Button) view
                .findViewById(R.id.button_settings);
        secondaryButton = (Button) view
                .findViewById(R.id.button_secondary);
        tertiaryButton = (Button) view
                .findViewById(R.id.button_remove_advert);
        signInButton = (SignInButton) view
                .findViewById(R.id.sign_in_button);
        signOutButton = (Button) view
                .findViewById(R.id.sign_out_button);
        final ImageView icon1View = (ImageView) view.findViewById(R.id.image_icon_1);
        final ImageView icon2View = (ImageView) view.findViewById(R.id.image_icon_2);
        final ImageView icon3View = (ImageView) view.findViewById(R.id.image_icon_3);
        plusOneButton = (PlusOneButton) view
                .findViewById(R.id.plus_one_button);

        // Exactly one of the sign-in and sign-out buttons is visible, matching the activity's
        // current sign-in state.
        if (listener.isPlayerSignedIn()) {
            signInButton.setVisibility(View.GONE);
            signOutButton.setVisibility(View.VISIBLE);
        } else {
            signInButton.setVisibility(View.VISIBLE);
            signOutButton.setVisibility(View.GONE);
        }
        if (application.isSecondaryHidden()) {
            hideSecondaryButton();
        } else {
            showSecondaryButton();
        }
        if (application.isSimpleMode()) {
            hideTertiaryButton();
        } else {
            showTertiaryButton();
        }
        singlePlayerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                listener.onSinglePlayerClicked();
            }
        });
        multiplayerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                listener.onMultiplayerClicked();
            }
        });
        achievementsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onAchievementsClicked();
            }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onSettingsClicked();
            }
        });
        secondaryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onRemoveAdsClicked();
            }
        });
        tertiaryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onBuyFullVersionClicked();
            }
        });
        // The sign-in button forwards to onSignInClicked and the sign-out button forwards to
        // onSignOutClicked; the activity's handlers must match that pairing.
        signInButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onSignInClicked();
            }
        });
        signOutButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onSignOutClicked();
            }
        });
        icon1View.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onAppIcon1Clicked();
            }
        });
        icon2View.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onAppIcon2Clicked();
            }
        });
        icon3View.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onAppIcon3Clicked();
            }
        });
        // These feature checks run after the secondary and tertiary decisions above. So a button
        // whose feature is not enabled ends up GONE, even if showSecondaryButton or
        // showTertiaryButton just made it visible.
        if (!application.getEnabledFeatures().contains(Features.SINGLE_PLAYER)) {
            singlePlayerButton.setVisibility(View.GONE);
        }
        if (!application.getEnabledFeatures().contains(Features.MULTIPLAYER)) {
            multiplayerButton.setVisibility(View.GONE);
        }
        if (!application.getEnabledFeatures().contains(Features.ACHIEVEMENTS)) {
            achievementsButton.setVisibility(View.GONE);
        }
        if (!application.getEnabledFeatures().contains(Features.REMOVE_ADS)) {
            secondaryButton.setVisibility(View.GONE);
        }
        if (!application.getEnabledFeatures().contains(Features.FULL_VERSION)) {
            tertiaryButton.setVisibility(View.GONE);
        }
        // An icon shows only on a non-tablet device and when its resource id is not -1; for
        // example, getIcon2Resource() returning -1 hides the second icon on any device.
        if (application.getIcon1Resource() != -1 && !AppUtils.isTablet(this.application)) {
            icon1View.setImageResource(application.getIcon1Resource());
        } else {
            icon1View.setVisibility(View.GONE);
        }
        if (application.getIcon2Resource() != -1 && !AppUtils.isTablet(this.application)) {
            icon2View.setImageResource(application.getIcon2Resource());
        } else {
            icon2View.setVisibility(View.GONE);
        }
        if (application.getIcon3Resource() != -1 && !AppUtils.isTablet(this.application)) {
            icon3View.setImageResource(application.getIcon3Resource());
        } else {
            icon3View.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (MainMenuListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement MainMenuListener");
        }
    }

    /**
     * Unlike the four methods below, these two catch nothing, so they expect setupViews to have
     * assigned both button fields.
     */
    public void showSignInButton() {
        signInButton.setVisibility(View.VISIBLE);
        signOutButton.setVisibility(View.GONE);
    }

    public void showSignOutButton() {
        signInButton.setVisibility(View.GONE);
        signOutButton.setVisibility(View.VISIBLE);
    }

    /**
     * Errors such as the button not existing yet are logged rather than thrown; the three methods
     * below behave the same way.
     */
    public void hideSecondaryButton() {
        try {
            secondaryButton.setVisibility(View.GONE);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    public void showSecondaryButton() {
        try {
            secondaryButton.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    public void hideTertiaryButton() {
        try {
            tertiaryButton.setVisibility(View.GONE);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    public void showTertiaryButton() {
        try {
            tertiaryButton.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    @Override
    public boolean isTopLevel() {
        return true;
    }

    /**
     * Implemented by the hosting activity, which receives every menu action and answers the
     * sign-in query used while the view is built.
     */
    public interface MainMenuListener {

        void onSinglePlayerClicked();

        void onMultiplayerClicked();

        void onSettingsClicked();

        void onRemoveAdsClicked();

        void onBuyFullVersionClicked();

        void onAppIcon1Clicked();

        void onAppIcon2Clicked();

        void onAppIcon3Clicked();

        void onAchievementsClicked();

        void onSignInClicked();

        void onSignOutClicked();

        boolean isPlayerSignedIn();

    }

    @Override
    public int getType() {
        return 1;
    }

}
