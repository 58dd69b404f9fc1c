/*
 * Keeps one game's result on screen up to date while the game is unfinished. onCreateView binds
 * all views, draws QuizState.currentGame through showGameDetails, and, if that game's status is
 * not 3, records its id and room and schedules refreshRunnable after 5 s. Each run counts a retry
 * and starts a FetchGameTask. Its answer arrives in onGameLoaded, which stores the game back into
 * QuizState.currentGame, redraws it and schedules the next run 10 s later until status 3 or the
 * retry limit. showGameDetails also works out the opponent's name, which the rematch button passes
 * to the host through GameDetailsListener.
 */
package pl.velviren.app.android.quizcore.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.velviren.app.android.quizcore.R;
import pl.velviren.app.android.quizcore.fragment.GameDetailsFragment.GameDetailsListener;

import unnamed.AppUtils;
import unnamed.ErrorLogger;
import unnamed.FetchGameTask;
import unnamed.GameState2;
import unnamed.GameLoadListener;
import unnamed.QuizState;
import unnamed.QuizResultBinder;

/**
 * Shows one game from QuizState.currentGame and polls the server until the game reaches
 * status 3, when a rematch can be offered.
 */
public class GameDetailsFragment extends QuizFragment implements GameLoadListener {

    /**
     * The host activity, cast in onAttach; the rematch button reports to it.
     */
    private GameDetailsListener listener;

    /**
     * Bound to the Looper of the thread that constructs the fragment. The same instance both posts
     * and removes refreshRunnable, which removal needs.
     */
    private Handler handler = new Handler();

    /**
     * Copied from the game shown at creation and used for every later fetch. A null gameId makes
     * each run skip its fetch.
     */
    private Integer roomNumber;
    private Long gameId;

    /**
     * Set by showGameDetails. It is empty when no opponent is known, for example when the current
     * player is first and there is no second player yet.
     */
    private String opponentName;

    private TextView titleView;
    private TextView subtitleView;
    private LinearLayout detailsContainer;
    private TextView statusView;
    private TextView ownerNameView;
    private TextView ownerScoreView;
    private CircleImageView ownerAvatar;
    private ImageView ownerBadgeImage;
    private TextView opponentLabelView;
    private TextView ownerLevelView;
    private TextView opponentLevelView;
    private TextView opponentNameView;
    private CircleImageView opponentAvatar;
    private TextView opponentScoreView;
    private TextView opponentStatusView;
    private ImageView opponentBadgeImage;
    private Button playButton;
    private Button challengeButton;
    private TextView challengeHintView;

    /**
     * Fetches started in this view's polling. It is reset when the view is created and compared
     * with NUM_RETRIES.
     */
    private int retryCount = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;

        try {
            if (QuizState.currentPlayer == null) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            } else {
                view = inflater.inflate(R.layout.fragment_game_details, container, false);

                titleView = (TextView) view.findViewById(R.id.title);
                subtitleView = (TextView) view.findViewById(R.id.subtitle);
                detailsContainer = (LinearLayout) view.findViewById(R.id.details_container);
                statusView = (TextView) view.findViewById(R.id.status_text);
                ownerAvatar = (CircleImageView) view.findViewById(R.id.owner_icon);
                ownerNameView = (TextView) view.findViewById(R.id.owner_name);
                ownerScoreView = (TextView) view.findViewById(R.id.owner_score);
                ownerLevelView = (TextView) view.findViewById(R.id.owner_level);
                ownerBadgeImage = (ImageView) view.findViewById(R.id.owner_badge);
                opponentLabelView = (TextView) view.findViewById(R.id.opponent_label);
                opponentAvatar = (CircleImageView) view.findViewById(R.id.opponent_icon);
                opponentNameView = (TextView) view.findViewById(R.id.opponent_name);
                opponentScoreView = (TextView) view.findViewById(R.id.opponent_score);
                opponentLevelView = (TextView) view.findViewById(R.id.opponent_level);
                opponentStatusView = (TextView) view.findViewById(R.id.opponent_status);
                opponentBadgeImage = (ImageView) view.findViewById(R.id.opponent_badge);
                playButton = (Button) view.findViewById(R.id.play_button);
                challengeButton = (Button) view.findViewById(R.id.challenge_button);
                challengeHintView = (TextView) view.findViewById(R.id.challenge_hint);


                // Drawn before polling starts, so the stored game shows at once; a null current
                // game draws nothing and starts no polling.
                showGameDetails(QuizState.currentGame);

                // keep polling the game until it reaches status 3
                if (QuizState.currentGame != null && QuizState.currentGame.getStatus() != 3) {

                    this.gameId = QuizState.currentGame.getId();
                    this.roomNumber = QuizState.currentGame.getRoomNumber();
                    // Each new view restarts the count, so a recreated view gets a full new set of
                    // fetches.
                    retryCount = 0;

                    handler.postDelayed(refreshRunnable, 5000L);
                }

                // The click reads opponentName when it happens, so it uses the name from the
                // latest redraw, not the first one.
                setupChallengeButton();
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
            listener = (GameDetailsListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement GameDetailsListener");
        }
    }


    @Override
    public void onDestroyView() {
        try {
            Log.i("GameDetails", "Unscheduling getGameDetailsRunnable...");
            // Removing the pending run ends the chain, since only onCreateView and onGameLoaded
            // post it. A fetch already in flight still calls back, which is why onGameLoaded
            // checks the view.
            handler.removeCallbacks(refreshRunnable);
            super.onDestroyView();
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    private void setupChallengeButton() {
        challengeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChallengeRequested(opponentName);
            }
        });
    }

    private void showGameDetails(GameState2 game) {
        if (game != null) {

            try {
                opponentName = "";
                // If the current player is the first player, the opponent is the second one, and a
                // missing second player leaves the name empty; otherwise the opponent is the first
                // player. A missing first player throws here, and the catch below logs it and
                // skips the binding.
                if (QuizState.currentPlayer.getId().equals(game.getFirstPlayer().getId())) {
                    if (game.getSecondPlayer() != null) {
                        opponentName = game.getSecondPlayer().getName();
                    }
                } else {
                    opponentName = game.getFirstPlayer().getName();
                }
                // The rematch button and hint show only for status 3 with a known opponent. Every
                // other case hides both, so each redraw settles their visibility again.
                if (AppUtils.isNotEmpty(opponentName) && game.getStatus() == 3) {
                    challengeButton.setVisibility(View.VISIBLE);
                    challengeHintView.setVisibility(View.VISIBLE);
                    challengeButton.setText(getString(R.string.play_rematch, opponentName));
                    challengeHintView.setText(getString(R.string.challenge_hint, opponentName));
                } else {
                    challengeButton.setVisibility(View.GONE);
                    challengeHintView.setVisibility(View.GONE);
                }

                QuizResultBinder.bindResult(game, titleView, subtitleView, detailsContainer, ownerNameView, ownerLevelView, ownerScoreView, statusView, ownerAvatar, ownerBadgeImage, opponentNameView, opponentLevelView, opponentScoreView, opponentLabelView, opponentAvatar, opponentBadgeImage, opponentStatusView, playButton);
            } catch (Throwable t) {
                ErrorLogger.logError(t);
            }
        }
    }
    /**
     * Fetches allowed per view. With a 5 s first delay and 10 s between later runs, 18 fetches
     * span about 5 + 17 × 10 = 175 s, plus the time each fetch takes.
     */
    private int NUM_RETRIES = 18;

    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                Log.i("GameDetails", "Starting getGameDetailsRunnable for gameId=" + gameId + "...");
                // Without a game id nothing is fetched, and with no callback nothing reposts the
                // run, so polling ends.
                if (gameId != null) {
                    // The count rises before the fetch, so the 18th run still fetches. Its answer
                    // then fails retryCount < NUM_RETRIES (18 < 18), and no further run is posted.
                    retryCount++;
                    FetchGameTask fetchGameTask = new FetchGameTask(GameDetailsFragment.this, roomNumber, gameId);
                    fetchGameTask.execute();
                }
            } catch (Throwable t) {
                ErrorLogger.logError(t);
            }
        }
    };


    @Override
    public void onGameLoaded(GameState2 game) {

        try {
            if (game != null) {
                // The new game replaces QuizState.currentGame, so later reads of it see this copy
                // and not the one the view started with.
                QuizState.currentGame = game;
                showGameDetails(game);
            } else {
                Log.w("GameDetails", "retrieved game is null!!!");
            }

            // A null answer counts like an unfinished game and schedules another try; only a
            // loaded game with status 3 stops the polling.
            if (game == null || game.getStatus() != 3) {
                Log.i("GameDetails", "Rescheduling getGameDetailsRunnable...");
                // No new refresh once onDestroyView has removed the pending one.
                if (retryCount < NUM_RETRIES && getView() != null) {
                    handler.postDelayed(refreshRunnable, 10000L);
                }
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    @Override
    public int getType() {
        return 8;
    }


    public interface GameDetailsListener {
        void onChallengeRequested(String opponentName);
    }
}
