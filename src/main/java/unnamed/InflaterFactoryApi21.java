package unnamed;

import android.view.LayoutInflater;

/**
 * From API 21 setFactory2 also keeps the inflater's merged factory, so the Factory2 form is all
 * that is needed.
 */
class InflaterFactoryApi21 {
    static void setFactory(LayoutInflater inflater, InflaterFactory factory) {
        // Installs exactly as the API 11 form does.
        InflaterFactoryApi11.setFactory(inflater, factory);
    }
}
