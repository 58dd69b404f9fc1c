/*
 * Builds the settings screen and hands every action to a SettingsListener from the hosting
 * activity, along with the SharedPreferences named by the application. The fragment only reads the
 * sound and notification flags to label their buttons. After a toggle, the activity must call
 * updateSoundText or updateNotificationText to refresh them. Some buttons are hidden on tablets or
 * when their feature is not enabled.
 */
package pl.velviren.app.android.quizcore.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import pl.velviren.app.android.quizcore.R;

import unnamed.Features;
import unnamed.AppUtils;
import unnamed.ErrorLogger;

public class SettingsFragment extends QuizFragment {

	/**
	 * Kept as fields because the update methods relabel them after setupViews.
	 */
	private Button soundButton;
	private Button notificationButton;

	private SettingsListener listener;

	/**
	 * Assigned in onCreateView after setupViews; the click handlers read this field only when
	 * clicked, so they see it even though they are created first.
	 */
	private SharedPreferences preferences;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View view = null;
		try {
			view = inflater.inflate(R.layout.fragment_menu_settings, container, false);
			setupViews(view);
			// Private-mode preferences under the application's preferences name.
			this.preferences = getActivity().getSharedPreferences(application.getPreferencesName(), Context.MODE_PRIVATE);
			updateSoundText();
			updateNotificationText();
		} catch (Exception t) {
			ErrorLogger.logError(t);
			view = null;
		}
		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			listener = (SettingsListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement MainMenuListener");
		}
	}

	private void setupViews(View view) {
		this.soundButton = (Button) view.findViewById(R.id.button_sound);

		this.notificationButton = (Button) view.findViewById(R.id.button_notification);

		final Button resetLearningButton = (Button) view.findViewById(R.id.button_reset_learning);

		final Button rateButton = (Button) view.findViewById(R.id.button_rate_us);

		final Button moreButton = (Button) view.findViewById(R.id.button_more_apps);

		final ImageView facebookButton = (ImageView) view.findViewById(R.id.image_settings_facebook_button);
		// The rate and more-apps buttons are hidden on tablets.
		if (AppUtils.isTablet(this.application)) {
			rateButton.setVisibility(View.GONE);
			moreButton.setVisibility(View.GONE);
		}

		if (!application.getEnabledFeatures().contains(Features.RESET_LEARNING)) {
			resetLearningButton.setVisibility(View.GONE);
		}
		// The notification button shows only when multiplayer is enabled.
		if (!application.getEnabledFeatures().contains(Features.MULTIPLAYER)) {
			notificationButton.setVisibility(View.GONE);
		}

		soundButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The fragment does not change the preference itself; the listener receives the
				// preferences to act on.
				listener.onSoundToggled(preferences);
			}
		});
		notificationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onNotificationToggled(preferences);
			}
		});
		resetLearningButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onResetLearning(preferences);
			}
		});
		rateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onRateApp(preferences);
			}
		});
		moreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onMoreApps(preferences);
			}
		});
		facebookButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onFacebook(preferences);
			}
		});
	}

	public void updateSoundText() {
		// Both flags default to true, so a missing key labels its button as on.
		if (preferences.getBoolean("IS_SOUND_ON", true)) {
			soundButton.setText(R.string.quiz_settings_sound_on);
		} else {
			soundButton.setText(R.string.quiz_settings_sound_off);
		}
	}

	public void updateNotificationText() {
		if (preferences.getBoolean("IS_NOTIFICATION_ON", true)) {
			notificationButton.setText(R.string.challenge_notification_on);
		} else {
			notificationButton.setText(R.string.challenge_notification_off);
		}
	}

	@Override
	public int getType() {
		return 6;
	}

	public interface SettingsListener {

		void onSoundToggled(SharedPreferences preferences);

		void onNotificationToggled(SharedPreferences preferences);

		void onResetLearning(SharedPreferences preferences);

		void onRateApp(SharedPreferences preferences);

		void onMoreApps(SharedPreferences preferences);

		void onFacebook(SharedPreferences preferences);

	}

}
