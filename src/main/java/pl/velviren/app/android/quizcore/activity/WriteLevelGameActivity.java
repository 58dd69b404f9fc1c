/*
 * Shows the level's questions as a grid of thumbnails, opens the answer screen for a tapped
 * question, and updates the grid when the user comes back. LevelAdapter keeps the same list
 * reference as the inherited questions field, so replacing an element in onResume and calling
 * notifyDataSetChanged redraws that cell. selectedIndex carries the tapped position from
 * onItemClick to the next onResume. The header shows the level's points, reloaded from the data
 * manager, and an answered/total count.
 */
package pl.velviren.app.android.quizcore.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import pl.velviren.app.android.quizcore.R;

import unnamed.AdProvider;
import unnamed.AppUtils;
import unnamed.GameState;

public class WriteLevelGameActivity extends LevelGameActivity {
	
	private GridView levelGrid;
	private TextView progressText;
	private TextView pointsText;
	private RelativeLayout gridContainer;
	/**
	 * -1 means no question has been opened yet, so onResume skips the reload on first start.
	 */
	private int selectedIndex = -1;
	LevelAdapter levelAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Bind View
		levelGrid = (GridView) findViewById(R.id.levelgrid_view_content);
		progressText = (TextView) findViewById(R.id.header_progressbar_center_label);
		pointsText = (TextView) findViewById(R.id.header_progressbar_left_label);
		gridContainer = (RelativeLayout) findViewById(R.id.levelgrid_ad_container);
		levelAdapter = new LevelAdapter(questions, app);
		levelGrid.setAdapter(levelAdapter);

		// Click Listener
		levelGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// Play sound
				playSound(buttonSoundId);

				// Open Quiz Activity
				Intent intent = new Intent(app, WriteAnswerActivity.class);
				
				selectedIndex = position;

				// Pass quiz parameters
				intent.putExtra("INTENT_QUESTION_ID", id);
				startActivity(intent);
			}

		});
		updateProgress();

		// AdProvider ads
		final AdProvider adProvider = app.getAdProvider();
		if (adProvider != null){
			bannerAd = adProvider.createBanner(this, gridContainer, levelGrid);
		}

		//First visit help dialog
		if( shouldShowHelpDialog() ){
			AlertDialog.Builder infoDialog = new AlertDialog.Builder(this);
			infoDialog.setTitle(getString(R.string.info_text));
			infoDialog.setMessage(Html.fromHtml(
				getString(R.string.write_level_help_line1)
				+ "<br>"
				+ getString(R.string.write_level_help_line2, app.getQuestionStartPoints())));
			infoDialog.setPositiveButton(R.string.ok_label, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
					// Only the OK button stores the flag; the close button leaves it unset, so the
					// dialog appears again on the next visit.
					SharedPreferences.Editor editor = getSharedPreferences(app.getPreferencesName(), Context.MODE_PRIVATE).edit();
					editor.putBoolean("PREF_HELP_WRITE_LEVEL_DO_NOT_SHOW_AGAIN", true);
					editor.commit();
				}
			});
			infoDialog.setNegativeButton(R.string.close_button_label, null);
			infoDialog.create().show();
		}
	}
	
	/**
	 * Checks if help dialog should be visible
	 * 
	 * @return true if should be visible otherwise false
	 */
	private boolean shouldShowHelpDialog(){
		
		SharedPreferences prefs = getSharedPreferences(app.getPreferencesName(), Context.MODE_PRIVATE);
		return !prefs.getBoolean("PREF_HELP_WRITE_LEVEL_DO_NOT_SHOW_AGAIN", false);
	}
	
	/**
	 * Updates progress view
	 */
	private void updateProgress(){
		
		// Counts answered questions in the in-memory list, which onResume keeps current by
		// swapping in reloaded rows.
		int answered_count = 0;
		for(GameState question_item : questions){
			if(question_item.isAnswered()){
				answered_count++;
			}
		}
		// The level is reloaded so its points include those the answer screen saved with
		// updateLevel after a correct answer.
		level = dataManager.getLevel(level.getRowId());
		pointsText.setText("" + level.getPoints());
		
		// Refresh solved count
		progressText.setText(answered_count + "/" + questions.size());
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		// selectedIndex is never reset, so every resume checks the last tapped position again. For
		// example, after tapping position 3 and solving it, the question at index 3 is reloaded by
		// row id. Only if it is now answered is it replaced in the list and the header and grid
		// refreshed. A question already answered is not reloaded.
		if (selectedIndex >= 0) {
			GameState question = questions.get(selectedIndex);

			if (question != null && !question.isAnswered()) {
				question = dataManager.getQuestion(question.getRowId());

				if (question.isAnswered()) {

					// handle correct answer
					questions.set(selectedIndex, question);
					updateProgress();
					levelAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	/**
	 * 
	 * Level Adapter class
	 *
	 */
	static class LevelAdapter extends BaseAdapter {
		private List<GameState> questions;
		private LayoutInflater inflater;
		private Context context;

		public LevelAdapter(List<GameState> questions, Context context) {
			this.questions = questions;
			this.context = context;
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return questions.size();
		}

		@Override
		public Object getItem(int position) {
			return questions.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row id is the item id, which the click listener passes on as the question id.
			return questions.get(position).getRowId();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// create new view
			LevelViewHolder viewHolder = null;

			if (convertView == null) {
				// A cell is inflated only when no recycled view is given; a recycled view already
				// holds its LevelViewHolder in its tag.
				convertView = inflater.inflate(R.layout.item_write_level, null);
				viewHolder = new LevelViewHolder(convertView, context);
			} else {
				viewHolder = (LevelViewHolder) convertView.getTag();
			}

			// bind data
			viewHolder.bindQuestion(questions.get(position));
			return convertView;
		}

		/**
		 * Holder class
		 */
		static class LevelViewHolder {
			private ImageView questionImage;
			private ImageView solvedBadge;
			private Context context;

			/**
			 * Default constructor
			 * 
			 * @param view
			 */
			public LevelViewHolder(View view, Context context) {

				// bind view
				questionImage = (ImageView) view.findViewById(R.id.level_image);
				solvedBadge = (ImageView) view.findViewById(R.id.solved_badge);

				// assign data
				this.context = context;

				// Storing the holder in the tag lets getView reuse it for recycled views without
				// calling findViewById again.
				view.setTag(this);
			}

			/**
			 * Sets question data to view holder
			 * 
			 * @param question
			 */
			public void bindQuestion(GameState question) {

				// A solved question shows its answer image only when one is set, meaning a
				// positive id; otherwise the question image is used. Both are decoded through
				// AppUtils.decodeSampledBitmap with 100 by 100 as the requested size.
				if (question.isAnswered() && question.getCorrectAnswerContentResId() > 0) {

					// display solved image
					questionImage.setImageBitmap(AppUtils.decodeSampledBitmap(context.getResources(), question.getCorrectAnswerContentResId(), 100, 100));
				}else {

					// display question image
					questionImage.setImageBitmap(AppUtils.decodeSampledBitmap(context.getResources(), question.getContentResId(), 100, 100));
					
				}

				// set badge visibility
				if (question.isAnswered()) {
					solvedBadge.setVisibility(View.VISIBLE);
				} else {
					solvedBadge.setVisibility(View.INVISIBLE);
				}
			}
		}
	}
}
