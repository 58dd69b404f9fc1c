/*
 * Shows the multiplayer hub for the current player held in QuizState: game title, player code,
 * ranking values, and navigation buttons. The navigation buttons forward to a MultiplayerListener
 * that onAttach takes from the activity. The fragment handles the code-change flow itself. Create
 * reveals an input prefilled with the current code, and join validates the entry and starts
 * ChangeUsernameTask. That task reports back through onUsernameChanged or onUsernameError. onStart
 * shows cached rankings and starts a RankingLoadTask, which reports through setCurrentRanking and
 * setBestRanking.
 */
package pl.velviren.app.android.quizcore.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import pl.velviren.app.android.quizcore.R;
import pl.velviren.app.android.quizcore.activity.MainActivity;

import unnamed.QuizState;
import unnamed.AppUtils;
import unnamed.RankingListener;
import unnamed.UsernameListener;
import unnamed.ChangeUsernameTask;
import unnamed.RankingLoadTask;
import unnamed.ErrorLogger;
import unnamed.DialogUtils;

public class MultiplayerFragment extends QuizFragment implements View.OnClickListener, RankingListener, UsernameListener {

    /**
     * Taken from the activity in onAttach; used only by the four navigation buttons.
     */
    private MultiplayerListener listener;

    /**
     * Filled by setCurrentRanking and setBestRanking, either from cached QuizState values or from
     * RankingLoadTask.
     */
    private TextView currentRankingView;
    private TextView bestRankingView;
    private TextView codeText;

    /**
     * Create, join and cancel swap visibility with codeText and codeInput; onClick and
     * onUsernameChanged switch between the display and editing states.
     */
    private Button createButton;
    private Button joinButton;
    private Button cancelButton;

    private EditText codeInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        try {
            if (QuizState.currentPlayer == null) {
                this.getActivity().getSupportFragmentManager().popBackStackImmediate();
            } else {
                view = inflater.inflate(R.layout.fragment_menu_multiplayer, container, false);

                createButton = (Button) view.findViewById(R.id.button_create);
                joinButton = (Button) view.findViewById(R.id.button_join);
                cancelButton = (Button) view.findViewById(R.id.button_cancel);
                final Button multiplayerButton = (Button) view.findViewById(R.id.button_multiplayer);
                final Button gamesListButton = (Button) view.findViewById(R.id.button_player_games);
                final Button challengesButton = (Button) view.findViewById(R.id.button_player_challenges);
                final Button rankingButton = (Button) view.findViewById(R.id.button_players_ranking);

                // These three buttons share this fragment's onClick, which tells them apart by
                // view id.
                createButton.setOnClickListener(this);
                joinButton.setOnClickListener(this);
                cancelButton.setOnClickListener(this);
                multiplayerButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onMultiplayerPlayClicked();
                    }
                });
                gamesListButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onGamesListClicked();
                    }
                });
                challengesButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onChallengesClicked();
                    }
                });
                rankingButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onPlayersRankingClicked();
                    }
                });

                ((TextView) view.findViewById(R.id.text_game_title)).setText(QuizState.currentPlayer.getTitle());
                ((TextView) view.findViewById(R.id.text_code)).
                        setText(Html.fromHtml("<u>" + this.getString(R.string.multi_share) + "</u>"));

                final ImageView infoMulti = (ImageView) view.findViewById(R.id.image_info_multiplayer);
                // Each info icon opens a dialog; failures are logged so a tap never throws out of
                // the handler.
                infoMulti.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            DialogUtils.showDialog(getActivity(), R.string.info_title, R.string.multi_info);
                        } catch (Throwable t) {
                            ErrorLogger.logError(t);
                        }
                    }
                });

                final ImageView infoChallenge = (ImageView) view.findViewById(R.id.image_info_challenge);
                infoChallenge.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            DialogUtils.showDialog(getActivity(), R.string.info_title, R.string.multi_challenge_info);
                        } catch (Throwable t) {
                            ErrorLogger.logError(t);
                        }
                    }
                });

                codeText = (TextView) view.findViewById(R.id.text_game_code);
                // Shows the player's current code; onUsernameChanged rewrites it after a
                // successful change.
                codeText.setText(QuizState.currentPlayer.getCode());
                currentRankingView = (TextView) view.findViewById(R.id.score_player_one);
                bestRankingView = (TextView) view.findViewById(R.id.score_player_two);
                codeInput = (EditText) view.findViewById(R.id.edit_text_code);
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
            listener = (MultiplayerListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement MainMenuListener");
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            if (QuizState.currentRanking != null && QuizState.bestRanking != null) {
                setCurrentRanking(QuizState.currentRanking);
                setBestRanking(QuizState.bestRanking);
                new RankingLoadTask(apiClient, this, false).execute();
            } else {
                new RankingLoadTask(apiClient, this, true).execute();
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    @Override
    public void setCurrentRanking(Integer rank) {
        if (rank != null) {
            currentRankingView.setText(rank.toString());
        }
    }

    @Override
    public void setBestRanking(Integer rank) {
        if (rank != null) {
            bestRankingView.setText(rank.toString());
        }
    }

    public interface MultiplayerListener {

        void onMultiplayerPlayClicked();

        void onGamesListClicked();

        void onChallengesClicked();

        void onPlayersRankingClicked();

    }

    @Override
    public void onClick(View view) {
        try {
            // Create switches to editing: the code text and create button hide, and the input
            // appears prefilled with the current code.
            if (view.getId() == R.id.button_create) {
                createButton.setVisibility(View.GONE);
                codeText.setVisibility(View.GONE);
                joinButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                codeInput.setVisibility(View.VISIBLE);
                codeInput.setText(QuizState.currentPlayer.getCode());
            } else if (view.getId() == R.id.button_cancel) {
                createButton.setVisibility(View.VISIBLE);
                codeText.setVisibility(View.VISIBLE);
                joinButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                codeInput.setVisibility(View.GONE);
                codeInput.clearFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
            } else if (view.getId() == R.id.button_join) {
                final String code = codeInput.getText().toString();
                if (AppUtils.isNotEmpty(code)) {
                    if (code.matches("[a-zA-Z0-9]+")) {
                        if (code.length() > 3) {
                            // The task gets the hosting activity cast to MainActivity and reports
                            // its result back to this fragment.
                            new ChangeUsernameTask((MainActivity) getActivity(), code, this).execute();
                        } else {
                            Toast.makeText(getActivity(), R.string.multi_code_too_short, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), R.string.multi_invalid_code, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), R.string.multi_no_code, Toast.LENGTH_LONG).show();
                }
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    @Override
    public void onUsernameChanged(String username) {
        try {
            createButton.setVisibility(View.VISIBLE);
            codeText.setVisibility(View.VISIBLE);
            codeText.setText(QuizState.currentPlayer.getCode());
            joinButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            codeInput.setVisibility(View.GONE);
            codeInput.clearFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    @Override
    public void onUsernameError(String message) {
        try {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    @Override
    public int getType() {
        return 3;
    }
}
