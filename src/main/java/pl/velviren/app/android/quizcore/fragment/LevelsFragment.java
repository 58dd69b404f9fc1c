/*
 * Shows the level list from quizRepository and reports a pressed play button to the host through
 * LevelSelectListener. The list gets a fresh LevelsAdapter both when the view is created and on
 * every resume, and a stored selectedPosition is then scrolled to. Each row keeps a
 * LevelViewHolder in its tag. bind fills the progress, score or turns, description, lock and done
 * icons and background from the Level and from the application's game mode, unlock state and
 * colours.
 */
package pl.velviren.app.android.quizcore.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.R;

import unnamed.AppUtils;
import unnamed.ErrorLogger;
import unnamed.Level;

/**
 * Lists levels from quizRepository; the row colour comes from the application or cycles through
 * levelColors.
 */
public class LevelsFragment extends QuizFragment {

    private ListView levelsList;
    private LevelSelectListener listener;

    /**
     * Row to scroll to on the next resume, set through setSelectedPosition; -1 means none.
     */
    private int selectedPosition = -1;
    /**
     * Read when the fragment object is constructed, after QuizFragment's constructor has run. bind
     * uses the entries as background resource ids.
     */
    private int[] levelColors = application.getLevelColors();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;

        try {
            rootView = inflater.inflate(R.layout.fragment_levels, container, false);

            levelsList = (ListView) rootView.findViewById(R.id.levels);

            loadLevels();
        } catch (Throwable t) {
            ErrorLogger.logError(t);
            rootView = null;
        }

        return rootView;
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Reloading on resume rebuilds every row from the repository's current levels.
            loadLevels();

            // Only positive positions scroll; -1 and 0 leave the fresh list at its top.
            if (selectedPosition > 0) {
                levelsList.setSelection(selectedPosition);
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (LevelSelectListener) activity;

        } catch (ClassCastException e) {
            // A host that does not implement LevelSelectListener fails attachment with a
            // ClassCastException naming the activity.
            throw new ClassCastException(activity.toString() + " must implement MainMenuListener");
        }
    }

    /**
     * Takes effect only at the next onResume, not at once.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    private void loadLevels() {
        // Each call builds a new adapter, which replaces the old one, over the repository's
        // current list.
        List<Level> levels = quizRepository.getLevels();

        LevelsAdapter adapter = new LevelsAdapter(levels);
        levelsList.setAdapter(adapter);
    }

    @Override
    public int getType() {
        return 4;
    }

    class LevelsAdapter extends ArrayAdapter<Level> {

        private List<Level> levels;
        private LayoutInflater inflater;

        public LevelsAdapter(List<Level> levels) {
            super(LevelsFragment.this.getActivity(), 0, levels);
            this.levels = levels;
            inflater = LayoutInflater.from(LevelsFragment.this.getActivity());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LevelViewHolder holder = null;
            if (convertView == null) {
                // No parent is passed, so the row gets no layout params from the list. The
                // holder's constructor stores itself as the tag, which the reuse branch below
                // reads.
                convertView = inflater.inflate(R.layout.list_level_layout, null);
                holder = new LevelViewHolder(convertView);
            } else {
                holder = (LevelViewHolder) convertView.getTag();
            }

            holder.bind(levels.get(position));
            return convertView;
        }
    }

    class LevelViewHolder implements View.OnClickListener {

        private Level currentLevel;

        private TextView titleView;
        private TextView pointsView;
        private TextView detailView;
        private Button playButton;
        private ImageView lockIcon;
        private ImageView doneIcon;
        private ProgressBar progressBar;
        private TextView progressText;
        private View rowView;

        public LevelViewHolder(View rowView) {
            this.titleView = (TextView) rowView.findViewById(R.id.level_title);
            this.pointsView = (TextView) rowView.findViewById(R.id.points_text);
            this.detailView = (TextView) rowView.findViewById(R.id.detail_text);
            this.playButton = (Button) rowView.findViewById(R.id.play_button);
            this.lockIcon = (ImageView) rowView.findViewById(R.id.locked_icon);
            this.doneIcon = (ImageView) rowView.findViewById(R.id.done_icon);
            this.progressBar = (ProgressBar) rowView.findViewById(R.id.level_progress);
            this.progressText = (TextView) rowView.findViewById(R.id.progress_text);

            this.playButton.setOnClickListener(this);

            this.rowView = rowView;
            rowView.setTag(this);
        }

        public void bind(Level level) {
            try {
                currentLevel = level;
                // Type 2 levels show a progress bar. For example, 10 questions with 4 answered
                // gives a bar at 4 of 10 and the text "4/10"; other types hide both.
                if (level.getType() == 2) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressText.setVisibility(View.VISIBLE);
                    progressBar.setMax(level.getQuestionsCount());
                    progressBar.setProgress(level.getAnsweredCount());
                    progressText.setText(level.getAnsweredCount() + "/" + level.getQuestionsCount());
                } else {
                    progressBar.setVisibility(View.GONE);
                    progressText.setVisibility(View.GONE);
                }

                titleView.setText(" " + level.getNumber());
                // MODE_TIME shows the formatted score and MODE_POINTS the turns remaining as HTML.
                // Any other mode leaves the points text unchanged, which on a recycled row is the
                // previous level's text.
                if (application.getGameMode() == QuizApplication.MODE_TIME) {
                    pointsView.setText(AppUtils.formatScore(level.getScore()) + " " + getString(R.string.points));
                } else if (application.getGameMode() == QuizApplication.MODE_POINTS) {
                    pointsView.setText(Html.fromHtml(getString(R.string.turns_remaining, String.valueOf(level.getPoints()))));
                }

                // A positive desc is used as a string resource id. Otherwise the text is the
                // questions label followed directly by the count.
                if (level.getDesc() > 0) {
                    detailView.setText(getString(level.getDesc()));
                } else {
                    detailView.setText(getString(R.string.questions) + level.getQuestionsCount());
                }

                // Unlocked levels show the done icon only when perfect, and locked levels show
                // only the lock icon.
                if (!level.isLocked()) {
                    lockIcon.setVisibility(View.GONE);
                    if (level.isPerfect()) {
                        doneIcon.setVisibility(View.VISIBLE);
                    } else {
                        doneIcon.setVisibility(View.GONE);
                    }
                } else {
                    doneIcon.setVisibility(View.GONE);
                    lockIcon.setVisibility(View.VISIBLE);
                }

                // A level the application reports as unlocked gets the fixed unlocked background.
                // The rest use the application's colour for the number or, when that is null,
                // cycle through levelColors.
                if (application.isUnlocked(level)) {
                    rowView.setBackgroundResource(R.drawable.unlocked_level_background);
                } else {
                    Integer levelColor = application.getLevelColor(level.getNumber());
                    if (levelColor == null) {
                        // With 5 colours, level 7 takes index (7 - 1) % 5 = 1, the second colour,
                        // and levels 1 to 5 take indices 0 to 4 in order. A number of 0 gives
                        // index -1, which throws, and the catch below logs it.
                        levelColor = levelColors[(level.getNumber() - 1) % levelColors.length];
                    }
                    rowView.setBackgroundResource(levelColor);
                }
            } catch (Throwable t) {
                ErrorLogger.logError(t);
            }
        }

        @Override
        public void onClick(View view) {
            try {
                // No lock check happens here; the level is passed to the host whether locked or
                // not.
                listener.onLevelSelected(currentLevel);
            } catch (Throwable t) {
                ErrorLogger.logError(t);
            }
        }
    }


    public interface LevelSelectListener {
        void onLevelSelected(Level level);
    }
}
