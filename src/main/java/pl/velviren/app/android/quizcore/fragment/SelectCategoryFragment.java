/*
 * Shows a list of category buttons and reports the chosen LevelPlan to a CategorySelectListener
 * from the hosting activity. With an INTENT_CATEGORY_ID argument it lists the plans that the
 * selected plan requires; otherwise it lists the application's category plans. An optional
 * all-categories button leads the list. Each button carries its plan number as its tag, and a
 * handler looks the plan up again on click.
 */
package pl.velviren.app.android.quizcore.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.velviren.app.android.quizcore.R;

import unnamed.Features;
import unnamed.LevelPlan;
import unnamed.ErrorLogger;

public class SelectCategoryFragment extends QuizFragment {

	private CategorySelectListener listener;

	/**
	 * Set from the arguments; kept across view rebuilds and replaced only when arguments are
	 * present.
	 */
	private LevelPlan selectedCategory;

	/**
	 * Returned by getType; starts at 5 and can be changed through setFragmentType.
	 */
	private int fragmentType;

	/**
	 * Every clickable button of the current view, including the all-categories button when it is
	 * shown; onResume restyles them.
	 */
	private List<Button> categoryButtons;

	public SelectCategoryFragment() {
		categoryButtons = new ArrayList<Button>();
		fragmentType = 5;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View view = null;
		try {
			// Buttons of an earlier view of this fragment are dropped with that view.
			categoryButtons.clear();
			List<LevelPlan> categories = null;
			final Bundle bundle = this.getArguments();
			if (bundle != null) {
				// getInt yields 0 when the key is absent, so a bundle without the id looks up plan
				// 0.
				int id = bundle.getInt("INTENT_CATEGORY_ID");
				selectedCategory = application.getLevelPlans().get(id);
			}
			view = inflater.inflate(R.layout.fragment_menu_select_category, container, false);
			final LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.category_layout);
			final Button allCategories = (Button) view.findViewById(R.id.button_all_categories);
			final TextView categoryTitle = (TextView) view.findViewById(R.id.category_title);

			// For a selected plan, the all-categories button stands for that plan itself, and the
			// list holds its required plans in the order of getRequiredIds.
			if (selectedCategory != null) {
				allCategories.setTag(selectedCategory.getNumber());
				categoryButtons.add(allCategories);
				categoryTitle.setText(application.getString(selectedCategory.getTitleResId()));
				categories = new ArrayList<LevelPlan>();
				for (int i = 0; i < selectedCategory.getRequiredIds().size(); i++) {
					Integer requiredNumber = selectedCategory.getRequiredIds().get(i);
					LevelPlan requiredPlan = application.getLevelPlans().get(requiredNumber);
					categories.add(requiredPlan);
				}
			} else {
				// Without a selected plan, the all-categories button is tagged with the
				// ALL_CATEGORIES feature number when enabled, and hidden otherwise.
				if (!application.isAllCategoriesEnabled()) {
					allCategories.setVisibility(View.GONE);
				} else {
					allCategories.setTag(Features.ALL_CATEGORIES.getNumber());
					categoryButtons.add(allCategories);
				}
				categories = application.getCategoryPlans();
			}

			// A missing or empty list returns a null view, before any click listener is attached.
			if (categories == null || categories.size() <= 0) {
				return null;
			}
			final LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
			for (int i = 0; i < categories.size(); i++) {
				LevelPlan categoryPlan = categories.get(i);
				// Inflated with attachToRoot false so the layout params come from linearLayout,
				// then added explicitly below.
				final Button button = (Button) layoutInflater.inflate(R.layout.fragment_menu_category_button, linearLayout, false);
				button.setText(categoryPlan.getTitleResId());
				button.setTag(categoryPlan.getNumber());

				linearLayout.addView(button);
				categoryButtons.add(button);
			}

			for (Button button : categoryButtons) {
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The tag is the plan number set above, used as the key into
						// getLevelPlans.
						Integer number = (Integer) v.getTag();
						LevelPlan category = application.getLevelPlans().get(number);
						// The fast-learning flag is true only when the screen was opened for a
						// selected plan.
						if (selectedCategory != null) {
							listener.onCategorySelected(category, true);
						} else {
							listener.onCategorySelected(category, false);
						}
					}
				});
			}
		} catch (Exception t) {
			ErrorLogger.logError(t);
			view = null;
		}
		return view;
	}

	@Override
	public void onResume() {
		try {
			super.onResume();
			// Simple mode swaps every button's background; otherwise the buttons keep their layout
			// style.
			if (application.isSimpleMode()) {
				for (Button button : categoryButtons) {
					button.setBackgroundResource(R.drawable.item_button_simple);
				}
			}
		} catch (Exception e) {
			ErrorLogger.logError(e);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			listener = (CategorySelectListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement MainMenuListener");
		}
	}

	@Override
	public int getType() {
		return fragmentType;
	}

	public void setFragmentType(int fragmentType) {
		this.fragmentType = fragmentType;
	}

	public interface CategorySelectListener {

		void onCategorySelected(LevelPlan categoryPlan, boolean fastLearning);

	}
}
