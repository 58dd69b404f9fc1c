package pl.velviren.app.android.quizcore.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.R;
import pl.velviren.app.android.quizcore.ui.LockableScrollView;
import pl.velviren.app.android.quizcore.ui.LockerScrollView;

import unnamed.AdProvider;
import unnamed.QuizState;
import unnamed.AppUtils;
import unnamed.ScoreRecord;
import unnamed.Level;
import unnamed.GameState;
import unnamed.ErrorLogger;

/**
 * Screen for one question answered by typing on an on-screen keyboard, with hints that are either
 * charged against a shared hint counter or against this question's points.
 */
public class WriteAnswerActivity extends QuizActivity {

	private ImageView questionImageTop;
	private ImageView questionImageBottom;
	private EditText answerInput;
	private TextView pointsText;
	private TextView penaltyText;
	private LinearLayout unsolvedLayout;
	private LinearLayout solvedLayout;
	private TextView scoreText;
	private TextView hintCountText;
	private LinearLayout mainButtonsLayout;
	private RelativeLayout hintsPanel;
	private LinearLayout hintsContainer;
	private LockerScrollView lockerScrollView;
	private RelativeLayout adContainer;
	private LockableScrollView answerScrollView;
	private GameState question;
	private Level currentLevel;
	private Level bonusLevel;
	private List<ScoreRecord> hints;
	private SparseArray<TextView> hintViews;
	private Button freeHintsButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadSounds(false);
		setContentView(R.layout.content_levelgame_item);

		// view binding
		questionImageTop = (ImageView) findViewById(R.id.main_question_image);
		questionImageBottom = (ImageView) findViewById(R.id.question_image);
		answerInput = (EditText) findViewById(R.id.answer_input);
		// The null input type keeps the system keyboard from opening, so text only changes through
		// keyPressedHandler, while the cursor can still be placed by touch.
		answerInput.setInputType(InputType.TYPE_NULL);
		answerInput.setSelection(0);
		pointsText = (TextView) findViewById(R.id.points_progress);
		penaltyText = (TextView) findViewById(R.id.penalty_text);
		unsolvedLayout = (LinearLayout) findViewById(R.id.unsolved_answer_layout);
		solvedLayout = (LinearLayout) findViewById(R.id.solved_answer_layout);
		scoreText = (TextView) findViewById(R.id.header_progressbar_left_label);
		hintCountText = (TextView) findViewById(R.id.hint_count_text);
		mainButtonsLayout = (LinearLayout) findViewById(R.id.main_hint_button_layout);
		hintsPanel = (RelativeLayout) findViewById(R.id.relative_hints_layout);
		hintsContainer = (LinearLayout) findViewById(R.id.hints_container);
		lockerScrollView = (LockerScrollView) findViewById(R.id.hints_scrollview);
		adContainer = (RelativeLayout) findViewById(R.id.question_ad_container);
		answerScrollView = (LockableScrollView) findViewById(R.id.answer_scrollview);
		freeHintsButton = (Button) findViewById(R.id.free_hints_button);

		if (!app.isHintCounterEnabled()) {

			// hide get hints button and hint counter
			freeHintsButton.setVisibility(View.INVISIBLE);
			hintCountText.setVisibility(View.INVISIBLE);
		}

		// get data
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();

		boolean showHints = extras.getBoolean("INTENT_SHOW_HINTS");

		// get question
		String code = getIntent().getExtras().getString("INTENT_QUESTION_CODE");
		if (AppUtils.isNotEmpty(code)) {

			// assign question from database
			question = dataManager.getQuestionByCode(code);
		}

		// Falls back to the numeric id only when no code was passed or the code matched nothing;
		// with neither, question stays null and the level lookup below fails.
		if (question == null) {

			// assign question id
			long questionId = getIntent().getExtras().getLong("INTENT_QUESTION_ID");

			// assign question state from database
			question = dataManager.getQuestion(questionId);
		}

		// assign current level progress
		currentLevel = dataManager.getLevel(question.getLevelId());

		// get bonus level progress
		bonusLevel = dataManager.getLevelByNumber(currentLevel.getLevelToUnlock());

		// get hints
		hints = dataManager.getHints(currentLevel.getNumber(), question.getCode());

		// add hint text views
		hintViews = new SparseArray<TextView>();

		// Each hint view is keyed by hint.getNumber(), so hint numbers must be unique per question;
		// a duplicate would replace the earlier view in the map while both stay in the container.
		for (ScoreRecord hint : hints) {

			// create hint view
			TextView hintView = new TextView(this);
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			hintView.setLayoutParams(lp);
			hintView.setText(Html.fromHtml("<b>Hint " + hint.getNumber() + ":</b> " + getString(hint.getHintResId())));
			hintsContainer.addView(hintView);

			// add view to sparse array
			hintViews.put(hint.getNumber(), hintView);
		}

		// update visibility
		updateHintVisibility();

		// update hint counter
		updateHintCounter();

		// update views
		refreshQuestionViews();

		// AdProvider ads
		final AdProvider adProvider = app.getAdProvider();
		if (adProvider != null) {
			bannerAd = adProvider.createBanner(this, adContainer, null);
			RelativeLayout.LayoutParams adLp = (RelativeLayout.LayoutParams) answerScrollView.getLayoutParams();
			// Raises the answer area's bottom margin by the banner height so the banner does not
			// cover the lower part of the answer area.
			adLp.bottomMargin = bannerAd.getHeight(this);
			answerScrollView.setLayoutParams(adLp);
			answerScrollView.requestLayout();
		}

		// assign scroll view to lock
		lockerScrollView.setScrollViewToLock(answerScrollView);

		// first visit help dialog
		if (shouldShowHelpDialog()) {

			// prepare free hints text
			String freeHintsText = (app.isHintCounterEnabled() ? "" : getString(R.string.free_hints_text, app.getHintCost()));

			// init dialog
			AlertDialog.Builder infoDialog = new AlertDialog.Builder(this);
			infoDialog.setTitle(getString(R.string.info_text));
			infoDialog.setMessage(Html.fromHtml(getString(R.string.write_answer_question_help_line1)
					+ "<br>" + getString(R.string.write_answer_question_help_line2, app.getWrongAnswerPenalty()) + "<br>" + freeHintsText));
			infoDialog.setPositiveButton(R.string.ok_label, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

					// disable help
					SharedPreferences.Editor editor = getSharedPreferences(app.getPreferencesName(), Context.MODE_PRIVATE).edit();
					// Set only from the OK button; Close leaves the flag unset, so the dialog
					// shows again on the next visit.
					editor.putBoolean("PREF_HELP_WRITE_ANSWER_QUESTION_DO_NOT_SHOW_AGAIN", true);
					editor.commit();

				}
			});
			infoDialog.setNegativeButton(R.string.close_button_label, null);
			infoDialog.create().show();
		}

		// open hints panel if requested
		if (showHints) {
			// Runs after all views are set up because it toggles the panels bound above.
			hintsButtonHandler(null);
		}
	}

	/**
	 * Checks if help dialog should be visible
	 * 
	 * @return true if should be visible otherwise false
	 */
	private boolean shouldShowHelpDialog() {

		SharedPreferences prefs = getSharedPreferences(app.getPreferencesName(), Context.MODE_PRIVATE);
		return !prefs.getBoolean("PREF_HELP_WRITE_ANSWER_QUESTION_DO_NOT_SHOW_AGAIN", false);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// update hint counter
		updateHintCounter();
	}

	/**
	 * Updates hint count view
	 */
	private void updateHintCounter() {

		// assign hintcount
		int hintCount = app.getHintCount();

		// set text
		hintCountText.setText(String.valueOf(hintCount));
	}

	/**
	 * Handles key pressed events
	 * 
	 * @param view
	 */
	public void keyPressedHandler(View view) {

		// play sound
		playSound(keySoundId);

		// get cursor position
		int cursorPosition = answerInput.getSelectionEnd();

		// get input text
		String inputText = answerInput.getText().toString();

		// Delete removes the character before the cursor; with the cursor at 0 nothing changes.
		// Example: "abc" with the cursor at 2 becomes "ac" with the cursor at 1.
		if (view.getId() == R.id.delete_button) {

			// remove last key
			if (inputText != null) {

				if (inputText.length() > 0) {

					// check if backspace pressed at end of an input
					if (cursorPosition >= inputText.length()) {

						// set input text
						answerInput.setText(inputText.substring(0, inputText.length() - 1));
						answerInput.setSelection(inputText.length() - 1);

					} else if (cursorPosition > 0) {

						String firstPart = inputText.substring(0, cursorPosition - 1);
						String secondPart = inputText.substring(cursorPosition, inputText.length());

						// set input text
						answerInput.setText(firstPart + secondPart);
						answerInput.setSelection(cursorPosition - 1);
					}
				}
			}
		} else {

			String keyValue;

			if (view.getId() == R.id.space_button) {
				keyValue = " ";
			} else {
				keyValue = ((Button) view).getText().toString();
			}

			// lower input character
			keyValue = keyValue.toLowerCase(Locale.ENGLISH);

			// A cursor past the end is treated as an append. Example: inserting "x" into "abc" at
			// 1 gives "axbc", and the cursor moves to 2.
			if (cursorPosition >= inputText.length()) {

				answerInput.setText(inputText + keyValue);
			} else if (cursorPosition > 0) {

				String firstPart = inputText.substring(0, cursorPosition);
				String secondPart = inputText.substring(cursorPosition, inputText.length());
				answerInput.setText(firstPart + keyValue + secondPart);

			} else if (cursorPosition == 0) {

				answerInput.setText(keyValue + inputText);
			}

			// move cursor
			answerInput.setSelection(cursorPosition + 1);
		}
	}

	/**
	 * Checks entered answer
	 * 
	 * @param view
	 */
	public void checkButtonHandler(View view) {

		// assign input text
		String inputText = answerInput.getText().toString();

		// Spaces are removed and case is lowered on both sides, so "New York" matches "newyork".
		// Characters other than the space are compared as they are.
		if (inputText != null) {

			// remove spaces and lower string
			inputText = inputText.replaceAll(" ", "").toLowerCase(Locale.ENGLISH);
		}

		// build correct answer ids
		int[] correctIds = new int[] { question.getCorrectAnswer(), question.getAnswer1ResId(), question.getAnswer2ResId(), question.getAnswer3ResId(), question.getAnswer4ResId(), question.getAnswer5ResId(),
				question.getAnswer6ResId(), question.getAnswer7ResId() };

		// check input
		for (int i = 0; i < correctIds.length; i++) {
			int answerId = correctIds[i];

			// Each accepted spelling is a string resource id in one of these fields; ids of 0 or
			// less are skipped, and the first match ends the check.
			if (answerId > 0) {
				String answer = getString(answerId).replaceAll(" ", "").toLowerCase(Locale.ENGLISH);
				if (answer.equals(inputText)) {

					onCorrectAnswer();
					return;
				}
			}
		}

		// subtract points on wrong answer
		onWrongAnswer();
	}

	/**
	 * OK Button pressed
	 * 
	 * @param view
	 */
	public void okButtonHandler(View view) {

		// play sound
		playSound(buttonSoundId);

		// finish activity
		finish();
	}

	/**
	 * GetHintsButton pressed
	 * 
	 * @param view
	 *            get hints button
	 */
	public void getFreeHintsButtonHandler(View view) {

		// play sound
		playSound(buttonSoundId);

		// open free hints activity
		Intent intent = new Intent(this, FreeHintsActivity.class);
		startActivity(intent);
	}

	/**
	 * Hints button handler
	 * 
	 * @param view
	 */
	public void hintsButtonHandler(View view) {

		// play sound
		playSound(buttonSoundId);

		if (hintsPanel.getVisibility() == View.VISIBLE) {

			// hide hints panel and show buttons panel
			mainButtonsLayout.setVisibility(View.VISIBLE);
			hintsPanel.setVisibility(View.INVISIBLE);
		} else {

			// hide buttons panel and show hints panel
			mainButtonsLayout.setVisibility(View.INVISIBLE);
			hintsPanel.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Shows next hint button handler
	 * 
	 * @param view
	 */
	public void showNextHintButtonHandler(View view) {

		// play sound
		playSound(buttonSoundId);

		// get first locked hint
		for (ScoreRecord hint : hints) {

			// Unlocks only the first locked hint, in list order. With the counter enabled and a
			// count of 0 nothing happens; with it disabled the hint is free of the counter but
			// costs points.
			if (hint.isShown() == false) {

				if (app.getHintCount() > 0) {

					// pay with the hint counter
					if (app.isHintCounterEnabled()) {

						// use one hint from the counter
						app.useHint();

						// refresh counter
						updateHintCounter();

						hint.setShown(true);
						dataManager.updateHint(hint);

						// show hint view
						hintViews.get(hint.getNumber()).setVisibility(View.VISIBLE);

						// scroll to the bottom
						lockerScrollView.fullScroll(View.FOCUS_DOWN);
						return;
					}
				}

				if (app.isHintCounterEnabled() == false) {

					hint.setShown(true);
					dataManager.updateHint(hint);

					// show hint view
					hintViews.get(hint.getNumber()).setVisibility(View.VISIBLE);

					// scroll to the bottom
					lockerScrollView.fullScroll(View.FOCUS_DOWN);

					// take points if not solved
					if (!question.isAnswered()) {

						// subtract hint cost from question points
						setQuestionPoints(question, question.getPointsToEarn() - app.getHintCost());

						// refresh points
						pointsText.setText("" + question.getPointsToEarn());
					}

					return;
				}
			}
		}
	}

	/**
	 * Sets question points
	 * 
	 * @param question
	 * @param points
	 */
	private void setQuestionPoints(GameState question, int points) {

		// Clamps at 0, so penalties never make the points negative. Example: 3 points with a
		// penalty of 5 leaves 0.
		if (points < 0) {
			question.setPointsToEarn(0);
		} else {
			question.setPointsToEarn(points);
		}

		// update record
		dataManager.updateQuestion(question);
	}

	/**
	 * Close hints panel button handler
	 * 
	 * @param view
	 */
	public void cancelHintsButtonHandler(View view) {

		// play sound
		playSound(buttonSoundId);

		// hide hints panel and show buttons panel
		mainButtonsLayout.setVisibility(View.VISIBLE);
		hintsPanel.setVisibility(View.INVISIBLE);
	}

	/**
	 * On Wrong Answer
	 */
	private void onWrongAnswer() {

		// pay penalty points
		setQuestionPoints(question, question.getPointsToEarn() - app.getWrongAnswerPenalty());

		// play sound
		playSound(wrongSoundId);

		// refresh question points
		pointsText.setText("" + question.getPointsToEarn());
	}

	/**
	 * On correct answer
	 */
	private void onCorrectAnswer() {

		// mark question as solved
		question.setAnswered(true);
		dataManager.updateQuestion(question);

		// mark that a question was answered
		QuizState.answered = true;

		// update level points
		currentLevel.setPoints(currentLevel.getPoints() + question.getPointsToEarn());
		currentLevel.setAnsweredCount(currentLevel.getAnsweredCount() + 1);
		dataManager.updateLevel(currentLevel);

		app.onQuestionSolved();

		// determine if player gained bonus level
		boolean bonusGained = false;

		if (bonusLevel != null) {

			if (bonusLevel.isLocked()) {

				// The bonus level is unlocked here only in points mode, and only once the level's
				// points reach its threshold.
				if (app.getGameMode() == QuizApplication.MODE_POINTS) {

					if (currentLevel.getPoints() >= currentLevel.getMinPointsToUnlock()) {

						// unlock level
						bonusLevel.setLocked(false);
						dataManager.updateLevel(bonusLevel);

						// show toast message
						Toast.makeText(this, getString(R.string.bonus_level_gained_txt, bonusLevel.getNumber()), Toast.LENGTH_LONG).show();

						// unlock bonus level achievement
						app.setAchievementUnlocked(app.getBonusLevelAchievementId(), true);

						// play sound
						playSound(levelUpSoundId);
						bonusGained = true;
					}
				}
			}
		}

		// Exactly one sound plays: level-up when the bonus is gained, otherwise the correct-answer
		// sound.
		if (!bonusGained) {
			// play regular correct answer sound
			playSound(correctSoundId);
		}

		// update question views
		refreshQuestionViews();
	}

	/**
	 * Updates hints visibility
	 */
	private void updateHintVisibility() {

		// show unlocked hints, hide locked ones
		for (ScoreRecord hint : hints) {
			if (hint.isShown()) {
				hintViews.get(hint.getNumber()).setVisibility(View.VISIBLE);
			} else {
				hintViews.get(hint.getNumber()).setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Refreshes question view
	 */
	private void refreshQuestionViews() {

		// Catches every Throwable, so a bad resource id in the question is logged instead of
		// crashing the screen.
		try {

			if (question != null) {

				// set points progress
				pointsText.setText("" + question.getPointsToEarn());

				// refresh score text
				scoreText.setText(getString(R.string.score_label) + ": " + question.getPointsToEarn());

				if (question.isAnswered()) {

					// A solved question shows its separate solved image when one is set (id > 0);
					// otherwise it keeps the question image.
					if (question.getCorrectAnswerContentResId() > 0) {

						// set bitmap to image view
						questionImageTop.setImageResource(question.getCorrectAnswerContentResId());
						questionImageBottom.setImageResource(question.getCorrectAnswerContentResId());

					} else {

						// set bitmap to image view
						questionImageTop.setImageResource(question.getContentResId());
						questionImageBottom.setImageResource(question.getContentResId());
					}
				} else {

					// set bitmap to image view
					questionImageTop.setImageResource(question.getContentResId());
					questionImageBottom.setImageResource(question.getContentResId());
				}

				// check if solved
				if (question.isAnswered()) {

					// update views visibility
					answerInput.setText(getString(question.getCorrectAnswer()));
					answerInput.setEnabled(false);
					pointsText.setVisibility(View.INVISIBLE);
					penaltyText.setVisibility(View.INVISIBLE);
					unsolvedLayout.setVisibility(View.GONE);
					solvedLayout.setVisibility(View.VISIBLE);
				} else {

					// update views visibility
					pointsText.setVisibility(View.VISIBLE);
					penaltyText.setVisibility(View.VISIBLE);
					unsolvedLayout.setVisibility(View.VISIBLE);
					solvedLayout.setVisibility(View.GONE);
				}
			}
		} catch (Throwable error) {
			ErrorLogger.logError(error);
		}
	}

	@Override
	protected boolean needsBilling() {
		return false;
	}
}
