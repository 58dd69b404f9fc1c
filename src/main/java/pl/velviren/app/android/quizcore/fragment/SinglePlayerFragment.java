/*
 * Shows the single-player menu: buttons for random, category, timed and training play and for
 * score sharing, plus a line with a question count. Each button only forwards to the host activity
 * through MainMenuListener. onAttach takes the host as the listener. onCreateView then hides the
 * buttons for game types that are not enabled, and the sharing button in the free version, before
 * filling in the count. onResume fills the count in again each time the fragment comes back into
 * view.
 */
package pl.velviren.app.android.quizcore.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.Set;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.R;

import unnamed.AppUtils;
import unnamed.ErrorLogger;
import unnamed.GameTypes;

public class SinglePlayerFragment extends QuizFragment {

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so the click
     * handlers below find it already assigned.
     */
    MainMenuListener listener;
    private TextView statusText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;

        try {
            rootView = inflater.inflate(R.layout.fragment_single_player_menu, container, false);

            bindButtons(rootView);

            // Must be looked up before updateStatus runs, because updateStatus writes to it.
            statusText = (TextView) rootView.findViewById(R.id.questions_status);

            updateStatus();
        } catch (Exception e) {
            ErrorLogger.logError(e);
            // Any failure while building the menu is logged, and the fragment is left without a
            // view rather than crashing the host.
            rootView = null;
        }

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement MainMenuListener fails here at attach time, with a
            // message naming the activity, instead of at the first button press.
            listener = (MainMenuListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement MainMenuListener");
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            // Also runs once right after onCreateView on first display, so the count is read from
            // the repository again on every resume.
            updateStatus();

        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    private void bindButtons(View rootView) {
        Button buttonRandom = (Button) rootView.findViewById(R.id.button_play_random);
        Button buttonCategory = (Button) rootView.findViewById(R.id.button_play_category);
        Button buttonTraining = (Button) rootView.findViewById(R.id.button_training);
        Button buttonTimed = (Button) rootView.findViewById(R.id.button_play_timed);
        Button buttonShareScore = (Button) rootView.findViewById(R.id.button_multiplayer);

        // Sharing is hidden in the free version, but its click listener is still set below, so
        // the button must exist in the layout.
        if (AppUtils.isFreeVersion(application)) {
            buttonShareScore.setVisibility(View.GONE);
        }

        // A type missing from this set only hides its button, and the click listener is still set
        // below. The training button has no such check and stays visible for every set of types.
        Set<Integer> types = application.getEnabledTypes();
        if (!types.contains(GameTypes.RANDOM)) {
            buttonRandom.setVisibility(View.GONE);
        }

        if (!types.contains(GameTypes.CATEGORY)) {
            buttonCategory.setVisibility(View.GONE);
        }

        if (!types.contains(GameTypes.TIMED)) {
            buttonTimed.setVisibility(View.GONE);
        }

        buttonRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPlayRandom();
            }
        });

        buttonCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPlayCategory();
            }
        });

        if (buttonTimed != null) {
            buttonTimed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPlayTimed();
                }
            });
        }

        buttonTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPlayTraining();
            }
        });

        buttonShareScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareScore();
            }
        });
    }

    /**
     * The count is shown only in points mode; in any other mode the text keeps
     * whatever it held before.
     */
    private void updateStatus() {
        if (application.getGameMode() == QuizApplication.MODE_POINTS) {
            int count = quizRepository.countQuestions(application.getMaxLearnIndex());
            statusText.setText(getString(R.string.questions_count, count));
        }
    }

    @Override
    public int getType() {
        return 2;
    }

    /**
     * Implemented by the host activity. Each method matches one menu button, and this fragment
     * calls nothing else on it.
     */
    public interface MainMenuListener {
        public void onPlayRandom();

        public void onPlayCategory();

        public void onPlayTimed();

        public void onPlayTraining();

        public void onShareScore();
    }
}
