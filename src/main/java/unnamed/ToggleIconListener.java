package unnamed;

import android.view.View;
import android.widget.ImageView;

import pl.velviren.app.android.quizcore.R;

/**
 * Switches the image between the state's content drawable and its second drawable, with a LED
 * indicator showing which one is shown.
 */
public class ToggleIconListener implements View.OnClickListener {
	private ImageView iconView;
	private ImageView indicatorView;
	private GameState state;
	private int selectedIcon;
	
	public ToggleIconListener(ImageView iconView, ImageView indicatorView) {
		this.iconView = iconView;
		this.indicatorView = indicatorView;
		this.selectedIcon = -1;
	}
	
	@Override
	public void onClick(View v) {
		if (state != null && state.getContentResId2() != -1) {
			if (iconView != null && indicatorView != null) {
				// selectedIcon starts at -1 after setState, so the first click always shows the second
				// drawable and lights the LED.
				if (selectedIcon == state.getContentResId2()) {
					selectedIcon = state.getContentResId();
					iconView.setImageResource(state.getContentResId());
					indicatorView.setImageResource(R.drawable.led_disabled);
				} else {
					selectedIcon = state.getContentResId2();
					iconView.setImageResource(state.getContentResId2());
					indicatorView.setImageResource(R.drawable.led_enabled);
				}
			}
		}
	}

	public void setState(GameState st) {
		state = st;
		// Reset so the next click starts from the disabled look again.
		selectedIcon = -1;
		
		if (st != null && indicatorView != null) {
			if (st.getContentResId2() != -1) {
				indicatorView.setVisibility(View.VISIBLE);
				indicatorView.setImageResource(R.drawable.led_disabled);
			} else {
				indicatorView.setVisibility(View.INVISIBLE);
			}
		}
	}
	
}
