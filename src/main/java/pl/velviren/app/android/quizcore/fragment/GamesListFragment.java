/*
 * Shows the current player's games as a list, and a row's play button starts that game. Each
 * onResume runs FetchGamesListTask with the host MainActivity. onGamesLoaded then either fills the
 * list through GamesAdapter or shows an empty text with a button that calls the activity's
 * onMultiplayerClicked. GamesAdapter reuses row views through a GameViewHolder stored as each
 * row's tag. The holder draws its game with QuizResultBinder and, on a play click, sends that game
 * to AcceptChallengeTask. Without a current player the fragment pops itself and shows no view.
 */
package pl.velviren.app.android.quizcore.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import pl.velviren.app.android.quizcore.R;
import pl.velviren.app.android.quizcore.activity.MainActivity;

import unnamed.AcceptChallengeTask;
import unnamed.ErrorLogger;
import unnamed.FetchGamesListTask;
import unnamed.GameState2;
import unnamed.QuizState;
import unnamed.GamesListListener;
import unnamed.QuizResultBinder;

public class GamesListFragment extends QuizFragment implements GamesListListener {

    private ListView gamesList;
    private TextView emptyText;
    private Button multiplayerButton;

    /**
     * Set in onAttach. The fetch task, the empty-state button and every row's play click all use
     * it.
     */
    private MainActivity mainActivity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;

        try {
            if (QuizState.currentPlayer == null) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            } else {
                rootView = inflater.inflate(R.layout.fragment_games_list, container, false);

                gamesList = (ListView) rootView.findViewById(R.id.games_list);
                emptyText = (TextView) rootView.findViewById(R.id.empty_text);
                emptyText.setVisibility(View.GONE);
                // This retry-button view opens multiplayer instead of retrying the load.
                multiplayerButton = (Button) rootView.findViewById(R.id.retry_button);
                multiplayerButton.setVisibility(View.GONE);
                multiplayerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainActivity.onMultiplayerClicked();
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
        // There is no catch here, so a host that is not a MainActivity makes attachment throw
        // ClassCastException.
        mainActivity = (MainActivity) activity;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so returning to this screen shows the games
        // as the server now has them.
        loadGames();
    }

    private void loadGames() {
        try {
            FetchGamesListTask fetchGamesListTask = new FetchGamesListTask(mainActivity, QuizState.currentPlayer, this);
            fetchGamesListTask.execute();
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    @Override
    public void onGamesLoaded(List<GameState2> games) {

        try {
            // A null result and an empty one both lead to the empty state.
            if (games != null && games.size() > 0) {
                emptyText.setVisibility(View.GONE);
                multiplayerButton.setVisibility(View.GONE);
                gamesList.setVisibility(View.VISIBLE);
                // The list is made visible first, but its adapter is replaced only while the
                // activity is alive and not finishing, because the adapter takes it as its
                // Context. Otherwise the previous adapter, if any, stays.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    GamesAdapter adapter = new GamesAdapter(getActivity(), games);
                    gamesList.setAdapter(adapter);
                }
            } else {
                emptyText.setVisibility(View.VISIBLE);
                multiplayerButton.setVisibility(View.VISIBLE);
                gamesList.setVisibility(View.GONE);
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }


    @Override
    public int getType() {
        return 9;
    }


    class GamesAdapter extends ArrayAdapter<GameState2> {

        private List<GameState2> games;
        private LayoutInflater inflater;


        public GamesAdapter(Activity activity, List<GameState2> games) {
            // The list handed to ArrayAdapter also backs this class's getView lookup, so the
            // adapter's count and the positions asked for line up.
            super(activity, 0, games);
            this.games = games;
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GameViewHolder holder = null;
            if (convertView == null) {
                // New rows are inflated against the parent without being attached. The holder goes
                // into the tag so a recycled row skips the findViewById calls.
                convertView = inflater.inflate(R.layout.list_game_layout, parent, false);
                holder = new GameViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GameViewHolder) convertView.getTag();
            }

            // Binding on every call, reused row or not, is what moves a recycled row's holder over
            // to the game at this position.
            holder.bind(games.get(position));
            return convertView;
        }
    }


    class GameViewHolder implements View.OnClickListener {

        /**
         * Updated by each bind, so after recycling the play button acts on the game the row now
         * shows, not the one it was built for.
         */
        private GameState2 currentGame;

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

        public GameViewHolder(View convertView) {

            titleView = (TextView) convertView.findViewById(R.id.title);
            subtitleView = (TextView) convertView.findViewById(R.id.subtitle);
            detailsContainer = (LinearLayout) convertView.findViewById(R.id.details_container);
            statusView = (TextView) convertView.findViewById(R.id.status_text);
            ownerAvatar = (CircleImageView) convertView.findViewById(R.id.owner_icon);
            ownerNameView = (TextView) convertView.findViewById(R.id.owner_name);
            ownerScoreView = (TextView) convertView.findViewById(R.id.owner_score);
            ownerLevelView = (TextView) convertView.findViewById(R.id.owner_level);
            ownerBadgeImage = (ImageView) convertView.findViewById(R.id.owner_badge);
            opponentLabelView = (TextView) convertView.findViewById(R.id.opponent_label);
            opponentAvatar = (CircleImageView) convertView.findViewById(R.id.opponent_icon);
            opponentNameView = (TextView) convertView.findViewById(R.id.opponent_name);
            opponentScoreView = (TextView) convertView.findViewById(R.id.opponent_score);
            opponentLevelView = (TextView) convertView.findViewById(R.id.opponent_level);
            opponentStatusView = (TextView) convertView.findViewById(R.id.opponent_status);
            opponentBadgeImage = (ImageView) convertView.findViewById(R.id.opponent_badge);
            playButton = (Button) convertView.findViewById(R.id.play_button);

            // One listener serves the holder for its whole life; the click reads currentGame
            // rather than a game captured here.
            playButton.setOnClickListener(this);
        }

        public void bind(GameState2 game) {
            try {
                currentGame = game;
                QuizResultBinder.bindResult(game, titleView, subtitleView, detailsContainer, ownerNameView, ownerLevelView, ownerScoreView, statusView, ownerAvatar, ownerBadgeImage, opponentNameView, opponentLevelView, opponentScoreView, opponentLabelView, opponentAvatar, opponentBadgeImage, opponentStatusView, playButton);
            } catch (Throwable t) {
                ErrorLogger.logError(t);
            }
        }

        @Override
        public void onClick(View view) {
            try {
                // The play button is the only view wired to this listener, so its clicks pass the
                // id check.
                if (view.getId() == R.id.play_button) {
                    AcceptChallengeTask task = new AcceptChallengeTask(mainActivity, currentGame);
                    task.execute();
                }
            } catch (Throwable t) {
                ErrorLogger.logError(t);
            }
        }
    }
}
