package pl.velviren.app.android.quizcore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that can be frozen from outside, here by LockerScrollView while the user touches it.
 */
public class LockableScrollView extends ScrollView{

    // true if we can scroll (not locked)
    // false if we cannot scroll (locked)
    private boolean scrollingEnabled = true;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // While locked, ACTION_DOWN is refused by returning false, so the view receives none
            // of the rest of that gesture.
            case MotionEvent.ACTION_DOWN:
                // if we can scroll pass the event to the superclass
                if (scrollingEnabled) {
                    return super.onTouchEvent(ev);
                }
                // only continue to handle the touch event if scrolling enabled
                return scrollingEnabled;
            default:
                return super.onTouchEvent(ev);
        }
    }

    // Don't intercept touch events while scrolling is locked
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, child touches are never stolen for scrolling, so children still get their
        // events.
        if (!scrollingEnabled) {
            return false;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
