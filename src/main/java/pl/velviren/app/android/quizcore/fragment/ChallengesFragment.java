/*
 * Lists the current player's incoming challenges and turns the actions taken on each row into
 * server tasks. Every onResume starts a FetchChallengesTask, whose result arrives in
 * onChallengesLoaded. That method either binds a ContentAdapter wired back to this fragment or,
 * when there are no challenges, shows an empty text and a button that asks the host to open the
 * challenge-friend flow. Row callbacks start RespondChallengeTask, RejectChallengeTask or
 * AcceptChallengeTask with the host MainActivity. The host must implement
 * MultiplayerPlayFragment.MultiplayerPlayListener, which onAttach checks; without a current player
 * the fragment pops itself and shows no view.
 */
package pl.velviren.app.android.quizcore.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import pl.velviren.app.android.quizcore.R;
import pl.velviren.app.android.quizcore.activity.MainActivity;

import unnamed.AcceptChallengeTask;
import unnamed.Challenge;
import unnamed.ChallengesListener;
import unnamed.ContentAdapter;
import unnamed.ErrorLogger;
import unnamed.FetchChallengesTask;
import unnamed.QuizState;
import unnamed.ChallengeListener;
import unnamed.RejectChallengeTask;
import unnamed.RespondChallengeTask;

public class ChallengesFragment extends QuizFragment implements ChallengesListener, ChallengeListener {

    private ListView challengesList;
    private TextView emptyText;
    private Button challengeFriendButton;
    /**
     * The host activity, set in onAttach before any view exists; only the empty-state button uses
     * it.
     */
    private MultiplayerPlayFragment.MultiplayerPlayListener listener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;

        try {
            if (QuizState.currentPlayer == null) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            } else {
                rootView = inflater.inflate(R.layout.fragment_challenges, container, false);

                challengesList = (ListView) rootView.findViewById(R.id.challenges_list);
                emptyText = (TextView) rootView.findViewById(R.id.empty_text);
                // The empty text and the button start hidden so nothing flickers before the
                // first load returns.
                emptyText.setVisibility(View.GONE);
                challengeFriendButton = (Button) rootView.findViewById(R.id.retry_button);
                challengeFriendButton.setVisibility(View.GONE);
                challengeFriendButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Despite its id, this button opens the challenge-friend flow rather
                        // than reloading the list.
                        listener.onChallengeFriendClicked();
                    }
                });
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
            rootView = null;
        }

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host of any other type fails attachment with a ClassCastException whose message
            // names the activity.
            listener = (MultiplayerPlayFragment.MultiplayerPlayListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement MainMenuListener");
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Loading on every resume rebuilds the list whenever this screen comes back into view,
            // not only when it is first created.
            loadChallenges();
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    private void loadChallenges() {
        // The cast requires the host to be a MainActivity. The result comes back to this fragment
        // through ChallengesListener.
        FetchChallengesTask fetchChallengesTask = new FetchChallengesTask((MainActivity) getActivity(), QuizState.currentPlayer, this);
        fetchChallengesTask.execute();
    }

    @Override
    public void onChallengesLoaded(List<Challenge> challenges) {
        try {
            // A null list and an empty list are handled the same way: the empty text and the button
            // show and the list hides.
            if (challenges != null && challenges.size() > 0) {
                emptyText.setVisibility(View.GONE);
                challengeFriendButton.setVisibility(View.GONE);
                challengesList.setVisibility(View.VISIBLE);
                // A new adapter is built for each load, and its row actions call back into this
                // fragment through setListener.
                ContentAdapter<Challenge> adapter = new ContentAdapter<Challenge>(getActivity(), challenges);
                adapter.setListener(this);
                challengesList.setAdapter(adapter);
            } else {
                emptyText.setVisibility(View.VISIBLE);
                challengeFriendButton.setVisibility(View.VISIBLE);
                challengesList.setVisibility(View.GONE);
            }
        } catch (Throwable t) {
            // If the views were never created, because onCreateView returned null, the failure
            // lands here and is only logged.
            ErrorLogger.logError(t);
        }
    }

    @Override
    public void onChallengeStarted(Challenge challenge, ContentAdapter.ItemViewHolder item) {
        try {
            // Starting a challenge from a row goes through RespondChallengeTask with the row's
            // holder. Selecting the row itself goes through onChallengeSelected and
            // AcceptChallengeTask.
            RespondChallengeTask task = new RespondChallengeTask((MainActivity) getActivity(), challenge, item);
            task.execute();
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    @Override
    public void onChallengeRemoved(Challenge challenge, ContentAdapter.ItemViewHolder item) {
        try {
            RejectChallengeTask task = new RejectChallengeTask((MainActivity) getActivity(), challenge, item);
            task.execute();
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    @Override
    public void onChallengeSelected(Challenge challenge) {
        try {
            // A null challenge, or one without a game, is ignored; only the game is handed to the
            // task, not the challenge.
            if (challenge != null && challenge.getGame() != null) {
                AcceptChallengeTask task = new AcceptChallengeTask((MainActivity) getActivity(), challenge.getGame());
                task.execute();
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    @Override
    public int getType() {
        return 11;
    }
}
