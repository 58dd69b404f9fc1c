/*
 * Binds a two-player duel result to a row of views. bindResult first maps the game's first and
 * second player onto sides A and B according to who the current user is. It then fills names,
 * levels, flags, photos, scores and deltas, with fallbacks for missing values. Next it shows
 * either a finished outcome (win, draw or lose) or a pending frame, recoloring both sides through
 * applyColors. Finally it shows the action button or a notice depending on each side's status.
 * bindScoreDelta and formatDuration serve the score and duration views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.velviren.app.android.quizcore.QuizApplication;

public class QuizResultBinder {
    /**
     * A null game leaves every view untouched. The current player, its id and
     * game.getFirstPlayer() must be non-null, since their ids are compared directly.
     */
    public static void bindResult(GameState2 game,
                                              TextView resultText,
                                              TextView durationText,
                                              LinearLayout resultBackground,
                                              TextView aName,
                                              TextView aLevel,
                                              TextView aPoints,
                                              TextView aDelta,
                                              CircleImageView aPhoto,
                                              ImageView aFlag,
                                              TextView bName,
                                              TextView bLevel,
                                              TextView bPoints,
                                              TextView bDelta,
                                              CircleImageView bPhoto,
                                              ImageView bFlag,
                                              TextView noticeText,
                                              Button actionButton) {
        if (game != null) {
            // Every value starts null so that any side or field the game lacks reaches the
            // fallback branches below.
            String desiredAName = null;
            String desiredAPhoto = null;
            Integer desiredAScore = null;
            Integer desiredALevel = null;
            Integer desiredADelta = null;
            Integer desiredAStatus = null;
            Integer desiredAFlag = null;
            String desiredBName = null;
            String desiredBPhoto = null;
            Integer desiredBScore = null;
            Integer desiredBLevel = null;
            Integer desiredBDelta = null;
            Integer desiredBStatus = null;
            Integer desiredBFlag = null;

            // "A" is always the current user, "B" the other player
            if (QuizState.currentPlayer.getId().equals(game.getFirstPlayer().getId())) {
                desiredAName = game.getFirstPlayer().getName();
                desiredAPhoto = game.getFirstPlayer().getPhotoUrl();
                desiredAScore = game.getFirstPlayerScore();
                desiredALevel = game.getFirstPlayerLevel();
                desiredADelta = game.getFirstPlayerDelta();
                desiredAStatus = game.getFirstPlayerStatus();
                desiredAFlag = FlagResources.getFlagResource(game.getFirstPlayer().getCountry());

                // With no second player, B keeps a null name, photo and flag. Its score, level,
                // delta and status are still read from the game.
                if (game.getSecondPlayer() != null) {
                    desiredBName = game.getSecondPlayer().getName();
                    desiredBPhoto = game.getSecondPlayer().getPhotoUrl();
                    desiredBFlag = FlagResources.getFlagResource(game.getSecondPlayer().getCountry());
                }

                desiredBScore = game.getSecondPlayerScore();
                desiredBLevel = game.getSecondPlayerLevel();
                desiredBDelta = game.getSecondPlayerDelta();
                desiredBStatus = game.getSecondPlayerStatus();
            } else {
                // Otherwise A is built from the second player. A's identity fields stay null when
                // there is no second player, yet A still receives the second-player numbers.
                if (game.getSecondPlayer() != null) {
                    desiredAName = game.getSecondPlayer().getName();
                    desiredAPhoto = game.getSecondPlayer().getPhotoUrl();
                    desiredAFlag = FlagResources.getFlagResource(game.getSecondPlayer().getCountry());
                }

                desiredAScore = game.getSecondPlayerScore();
                desiredALevel = game.getSecondPlayerLevel();
                desiredADelta = game.getSecondPlayerDelta();
                desiredAStatus = game.getSecondPlayerStatus();

                desiredBName = game.getFirstPlayer().getName();
                desiredBPhoto = game.getFirstPlayer().getPhotoUrl();
                desiredBScore = game.getFirstPlayerScore();
                desiredBLevel = game.getFirstPlayerLevel();
                desiredBDelta = game.getFirstPlayerDelta();
                desiredBStatus = game.getFirstPlayerStatus();
                desiredBFlag = FlagResources.getFlagResource(game.getFirstPlayer().getCountry());
            }

            // A missing name for A becomes empty text and a missing level becomes ???. A missing
            // name for B further down becomes the anonymous-player string instead.
            if (desiredAName != null)
                aName.setText(desiredAName);
            else
                aName.setText("");
            if (desiredALevel != null)
                aLevel.setText(desiredALevel.toString());
            else
                aLevel.setText("???");
            // INVISIBLE rather than GONE keeps the flag's space, so the row does not shift when no
            // flag value is available.
            if (desiredAFlag != null) {
                aFlag.setImageResource(desiredAFlag);
                aFlag.setVisibility(View.VISIBLE);
            } else {
                aFlag.setVisibility(View.INVISIBLE);
            }

            if (desiredBFlag != null) {
                bFlag.setImageResource(desiredBFlag);
                bFlag.setVisibility(View.VISIBLE);
            } else {
                bFlag.setVisibility(View.INVISIBLE);
            }

            // bindScoreDelta colors only the points and delta views. Name, level and photo colors
            // are set later by applyColors.
            bindScoreDelta(desiredAScore, desiredADelta, aPoints, aDelta);

            if (desiredBName != null)
                bName.setText(desiredBName);
            else
                bName.setText(QuizApplication.getInstance().getString(R.string.playerName_anonymous));

            bindScoreDelta(desiredBScore, desiredBDelta, bPoints, bDelta);

            // Both photos load through Picasso into the circular image views.
            Picasso.with(QuizApplication.getInstance())
                    .load(desiredAPhoto)
                    .into(aPhoto);
            Picasso.with(QuizApplication.getInstance())
                    .load(desiredBPhoto)
                    .into(bPhoto);

            // Status 3 with both levels known is treated as a finished game; anything else shows the
            // pending frame. The winner is decided by comparing levels, not scores.
            if (game.getStatus() == 3 && desiredALevel != null && desiredBLevel != null) {
                durationText.setVisibility(View.VISIBLE);
                durationText.setText(formatDuration(game));
                // Example: A at level 7 and B at level 5 is a win. Levels 5 and 5 are a draw,
                // tested with equals because both are boxed Integers and == would compare
                // references. A at 4 against B at 6 falls to the lose branch.
                if (desiredALevel > desiredBLevel) {
                    // A win is registered under the configured duel-win id each time this branch
                    // runs.
                    QuizState.registerWin(QuizApplication.getInstance().getGameConfig().getDuelWinId());
                    resultText.setText(QuizApplication.getInstance().getString(R.string.ad_win));
                    resultBackground.setBackgroundResource(R.drawable.result_you_win_frame);
                    applyColors(R.color.indicator_win, R.color.indicator_lose,
                            aName, aLevel, aPhoto,
                            bName, bLevel, bPhoto);
                } else if (desiredALevel.equals(desiredBLevel)) {
                    resultText.setText(QuizApplication.getInstance().getString(R.string.ad_draw));
                    resultBackground.setBackgroundResource(R.drawable.result_even_frame);
                    applyColors(R.color.result_tie_color, R.color.result_tie_color,
                            aName, aLevel, aPhoto,
                            bName, bLevel, bPhoto);
                } else {
                    resultText.setText(QuizApplication.getInstance().getString(R.string.ad_lose));
                    resultBackground.setBackgroundResource(R.drawable.result_you_lose_frame);
                    applyColors(R.color.indicator_lose, R.color.indicator_win,
                            aName, aLevel, aPhoto,
                            bName, bLevel, bPhoto);
                }
                resultText.setVisibility(View.VISIBLE);
            } else {
                // Only the duration view is hidden here. The result text keeps whatever visibility
                // it had, since only the finished branch sets it visible.
                durationText.setVisibility(View.GONE);

                resultText.setText(QuizApplication.getInstance().getString(R.string.ad_pending));
                resultBackground.setBackgroundResource(R.drawable.result_pending_frame);

                applyColors(R.color.indicator_inprogress, R.color.indicator_inprogress,
                        aName, aLevel, aPhoto,
                        bName, bLevel, bPhoto);
            }

            // Status 1 swaps A's level text for the action button; a status not yet set does not.
            if (desiredAStatus != null && desiredAStatus == 1) {
                actionButton.setVisibility(View.VISIBLE);
                aLevel.setVisibility(View.GONE);
            } else {
                actionButton.setVisibility(View.GONE);
                aLevel.setVisibility(View.VISIBLE);
            }

            // B's level shows only when known; otherwise it collapses.
            if (desiredBLevel != null) {
                bLevel.setText(desiredBLevel.toString());
                bLevel.setVisibility(View.VISIBLE);
            } else {
                bLevel.setVisibility(View.GONE);
            }

            // Hidden first so the notice appears only when the branch below picks a message.
            noticeText.setVisibility(View.GONE);

            // Applies only when B has a status but no level. Status 2 shows the waiting-for-action
            // notice, status 1 the your-turn notice, and any other status leaves the notice
            // hidden. bLevel is already GONE at this point because its level is null.
            if (!(desiredBStatus == null) && desiredBLevel == null) {
                if (desiredBStatus == 2) {
                    bLevel.setVisibility(View.GONE);
                    noticeText.setVisibility(View.VISIBLE);
                    noticeText.setText(QuizApplication.getInstance().getString(R.string.ad_waiting_for_action));
                }

                if (desiredBStatus == 1) {
                    bLevel.setVisibility(View.GONE);
                    noticeText.setVisibility(View.VISIBLE);
                    noticeText.setText(QuizApplication.getInstance().getString(R.string.ad_penging_your_turn));
                }
            }
        }
    }

    /**
     * Both views reset to the in-progress color first, so a null delta or a previously bound view
     * ends up neutral. Example: delta 5 shows +5 in the win color; -3 shows -3, with the minus
     * from toString, in the lose color; 0 shows 0 in the tie color. A null delta clears the delta
     * text without changing its visibility.
     */
    private static void bindScoreDelta(Integer score, Integer delta, TextView scoreText, TextView deltaText) {
        scoreText.setTextColor(QuizApplication.getInstance().getResources().getColor(R.color.indicator_inprogress));
        deltaText.setTextColor(QuizApplication.getInstance().getResources().getColor(R.color.indicator_inprogress));
        if (score != null)
            scoreText.setText(score.toString());
        else
            scoreText.setText("");

        if (delta != null) {
            deltaText.setVisibility(View.VISIBLE);
            if (delta > 0) {
                scoreText.setTextColor(QuizApplication.getInstance().getResources().getColor(R.color.indicator_win));
                deltaText.setTextColor(QuizApplication.getInstance().getResources().getColor(R.color.indicator_win));
                deltaText.setText("+" + delta.toString());
            } else {
                if (delta < 0) {
                    scoreText.setTextColor(QuizApplication.getInstance().getResources().getColor(R.color.indicator_lose));
                    deltaText.setTextColor(QuizApplication.getInstance().getResources().getColor(R.color.indicator_lose));
                } else if (delta == 0) {
                    scoreText.setTextColor(QuizApplication.getInstance().getResources().getColor(R.color.result_tie_color));
                    deltaText.setTextColor(QuizApplication.getInstance().getResources().getColor(R.color.result_tie_color));
                }
                deltaText.setText(delta.toString());
            }
        } else {
            deltaText.setText("");
        }
    }

    /**
     * Colors the name text, photo border and level text of each side. Every call in this class
     * passes side A as player1 and side B as player2.
     */
    private static void applyColors(int player1ColorResource, int player2ColorResource,
                                    TextView player1Name, TextView player1Level, CircleImageView player1Photo,
                                    TextView player2Name, TextView player2Level, CircleImageView player2Photo) {
        int player1Color = QuizApplication.getInstance().getResources().getColor(player1ColorResource);
        int player2Color = QuizApplication.getInstance().getResources().getColor(player2ColorResource);

        player1Name.setTextColor(player1Color);
        player1Photo.setBorderColor(player1Color);
        player1Level.setTextColor(player1Color);

        player2Name.setTextColor(player2Color);
        player2Photo.setBorderColor(player2Color);
        player2Level.setTextColor(player2Color);
    }

    /**
     * Picks the largest unit still under its next threshold, using integer division so remainders
     * are dropped. Returns empty text when the duration is null or any step throws.
     */
    private static String formatDuration(GameState2 game) {
        try {
            Integer seconds = game.getDurationSeconds();
            if (seconds != null) {
                QuizApplication application = QuizApplication.getInstance();
                if (seconds < 60) {
                    // The count serves both to choose the plural form and as the format argument.
                    return application.getResources().getQuantityString(R.plurals.seconds, seconds, seconds);
                } else {
                    // Example: 3,700 seconds gives 61 minutes, then 1 hour. 125 seconds gives 2
                    // minutes. 90,000 seconds gives 1,500 minutes, then 25 hours, then 1 day.
                    Integer minutes = seconds / 60;
                    if (minutes < 60) {
                        return application.getResources().getQuantityString(R.plurals.minutes, minutes, minutes);
                    } else {
                        Integer hours = minutes / 60;
                        if (hours < 24) {
                            return application.getResources().getQuantityString(R.plurals.hours, hours, hours);
                        } else {
                            Integer days = hours / 24;
                            return application.getResources().getQuantityString(R.plurals.days, days, days);
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            ErrorLogger.logError(throwable);
        }
        return "";
    }
}
