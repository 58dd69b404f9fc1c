package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Installs an InflaterFactory as a plain LayoutInflater.Factory, which knows no parent view.
 */
class InflaterFactoryBase {
    static void setFactory(LayoutInflater inflater, final InflaterFactory factory) {
        // Only one factory may be set per inflater; a second call throws.
        inflater.setFactory(new LayoutInflater.Factory() {
            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                // The plain Factory knows no parent, so the parent is always null here.
                return factory.onCreateView(null, name, context, attrs);
            }
        });
    }
}
