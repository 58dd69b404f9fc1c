// Stand-in for the Google+ +1 button: a plain Button showing "+1"; a tap after initialize(url, ...)
// marks that URL +1'd, in memory, and the button shows it.
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.HashSet;
import java.util.Set;

public class PlusOneButton extends Button {

    private static final Set<String> plusOned = new HashSet<String>();
    private String url;

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+1");
    }

    /**
     * The request code is ignored here; the real button opens its +1 activity with it.
     */
    public void initialize(String url, int activityRequestCode) {
        this.url = url;
        setText(plusOned.contains(url) ? "+1'd" : "+1");
    }

    /**
     * For tests only: forgets every URL marked +1'd.
     */
    public static void reset() {
        plusOned.clear();
    }

    @Override
    public boolean performClick() {
        if (url != null) {
            plusOned.add(url);
            setText("+1'd");
        }
        return super.performClick();
    }
}
