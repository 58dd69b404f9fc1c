/*
 * Outer scroll view that freezes a linked LockableScrollView while a touch gesture on this view is
 * in progress, and unfreezes it when the gesture ends, so the linked view does not scroll along
 * with this one.
 */
package pl.velviren.app.android.quizcore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockerScrollView extends ScrollView {

    private LockableScrollView lockedView;

    public LockerScrollView(Context context) {
        super(context);
    }

    public LockerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockerScrollView(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When a touch starts, lock the other scrollview
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // With no linked view set, events pass through without locking anything.
            if (lockedView != null) {
                lockedView.setScrollingEnabled(false);
            }
        }

        // unlock the scrollview
        if (ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_POINTER_UP) {
            if (lockedView != null) {
                lockedView.setScrollingEnabled(true);
            }
        }

        // This view always handles the event itself, whether or not a linked view is locked.
        return super.onTouchEvent(ev);
    }

    public LockableScrollView getScrollViewToLock() {
        return lockedView;
    }

    /**
     * The link can be changed or cleared at any time, and null turns locking off for later events.
     */
    public void setScrollViewToLock(LockableScrollView view) {
        lockedView = view;
    }
}
