package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Creates views for a LayoutInflater; returning null lets the inflater create the view itself.
 */
public interface InflaterFactory {
    /**
     * parent is null when the inflater gives none, as in the plain Factory form.
     */
    View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
