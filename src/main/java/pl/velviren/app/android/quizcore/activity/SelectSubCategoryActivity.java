package pl.velviren.app.android.quizcore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.velviren.app.android.quizcore.R;

import unnamed.ErrorLogger;
import unnamed.LevelPlan;

/**
 * A screen that lists one button per sub-category of the category given in the intent, plus an
 * "all" button for the whole category.
 */
public class SelectSubCategoryActivity extends QuizActivity {

    private TextView titleText;
    private LinearLayout buttonContainer;
    private Button allButton;
    private LevelPlan category;
    private Integer categoryId;
    private List<Button> buttons = new ArrayList<Button>();

    /**
     * Handles OnClick events from sub categories buttons.
     */
    private OnClickListener buttonClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                // play button sound
                playSound(buttonSoundId);

                // The "all" button has no tag, so it falls back to the parent category's number.
                Integer subId = (Integer) v.getTag();
                if (subId == null)
                    subId = category.getNumber();

                Intent intent = new Intent(SelectSubCategoryActivity.this,
                        LearnActivity.class);
                // The chosen ID is passed to LearnActivity under the same key this screen reads.
                intent.putExtra("INTENT_CATEGORY_ID", subId);

                startActivity(intent);
            } catch (Exception ex) {
                ErrorLogger.logError(ex);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // load sound resources
            loadSounds(false);

            // set content view
            setContentView(R.layout.activity_select_sub_category);

            buttonContainer = (LinearLayout) findViewById(R.id.llSelectSubCategoryButtonContainer);
            allButton = (Button) findViewById(R.id.btnSelectSubCategoryAll);
            titleText = (TextView) findViewById(R.id.tvSubCategoryTitle);

            // set on click listener
            allButton.setOnClickListener(buttonClickListener);

            // add all button as a first one
            buttons.add(allButton);

            // find category
            categoryId = null;
            // categoryId stays null unless the key is present, because getInt() would otherwise
            // return 0.
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("INTENT_CATEGORY_ID"))
                    categoryId = getIntent().getExtras().getInt(
                            "INTENT_CATEGORY_ID");
            }

            if (categoryId != null) {
                // This is looked up by key in the application's category collection.
                category = app.getLevelPlans().get(categoryId);
            }

            // When the ID is missing or unknown, the screen closes itself.
            if (category != null) {
                // apply category name
                titleText.setText(app.getString(category.getTitleResId()));

                LayoutInflater inflater = LayoutInflater.from(this);
                // Each required ID must resolve to a category, otherwise getTitleResId() throws and
                // the remaining buttons are not added.
                for (int i = 0; i < category.getRequiredIds().size(); i++) {
                    // find sub category with given id
                    LevelPlan subCategory = app.getLevelPlans().get(category.getRequiredIds().get(i));

                    // Inflate button based on proper layout
                    Button button = (Button) inflater.inflate(
                            R.layout.row_category_button, buttonContainer, false);


                    // apply category name and click listener
                    button.setText(subCategory.getTitleResId());
                    button.setOnClickListener(buttonClickListener);
                    // The tag holds the sub-category number that the click listener reads.
                    button.setTag(subCategory.getNumber());

                    // add view to container
                    buttonContainer.addView(button);

                    // add button to list
                    buttons.add(button);
                }

            } else {
                // Closing here leaves the screen empty rather than showing a category-less list.
                finish();
            }
        } catch (Exception ex) {
            ErrorLogger.logError(ex);
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();

            // mark buttons as disabled when content is locked
            if (app.isContentLocked()) {
                // Locked content only changes the button backgrounds; clicks still open
                // LearnActivity.
                for (Button btn : buttons)
                    btn.setBackgroundResource(R.drawable.btn_disabled);
            }

        } catch (Exception ex) {
            ErrorLogger.logError(ex);
        }
    }

    @Override
    protected boolean needsBilling() {
        // Purchases can be started from this screen.
        return true;
    }
}
