/*
 * Builds a two-button screen whose clicks go to a MultiplayerPlayListener that onAttach takes from
 * the hosting activity. Like the multiplayer hub, it leaves at once when QuizState has no current
 * player.
 */
package pl.velviren.app.android.quizcore.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import pl.velviren.app.android.quizcore.R;

import unnamed.QuizState;
import unnamed.ErrorLogger;

/**
 * Screen offering a new game or challenging a friend.
 */
public class MultiplayerPlayFragment extends QuizFragment {

    /**
     * Set in onAttach; both click handlers forward to it.
     */
    private MultiplayerPlayListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        try {
            // No current player: the fragment pops itself off the back stack immediately and
            // returns a null view.
            if (QuizState.currentPlayer == null) {
                this.getActivity().getSupportFragmentManager().popBackStackImmediate();
            } else {
                view = inflater.inflate(R.layout.fragment_menu_multiplayer_play, container, false);

                final Button newGameButton = (Button) view.findViewById(R.id.button_new_game);
                // The challenge-friend action is bound to the view with id button_leave in this
                // layout.
                final Button challengeFriendButton = (Button) view.findViewById(R.id.button_leave);

                newGameButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onNewGameClicked();
                    }
                });
                challengeFriendButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onChallengeFriendClicked();
                    }
                });
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
            view = null;
        }
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (MultiplayerPlayListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement MainMenuListener");
        }
    }

    public interface MultiplayerPlayListener {

        void onNewGameClicked();

        void onChallengeFriendClicked();

    }

    @Override
    public int getType() {
        return 7;
    }
}
