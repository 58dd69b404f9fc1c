/*
 * Wraps an InflaterFactory in a Factory2 and installs it, passing the parent view through when the
 * inflater supplies one and null otherwise.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Installs an InflaterFactory as a LayoutInflater.Factory2, which also passes the parent view.
 */
class InflaterFactoryApi11 {
    static void setFactory(LayoutInflater inflater, InflaterFactory factory) {
        // Android allows one factory per inflater; a second setFactory2 call on the same inflater
        // throws IllegalStateException.
        inflater.setFactory2(new Factory2Wrapper(factory));
    }

    static class Factory2Wrapper implements LayoutInflater.Factory2 {
        private final InflaterFactory factory;

        Factory2Wrapper(InflaterFactory factory) {
            this.factory = factory;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return factory.onCreateView(null, name, context, attrs);
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            return factory.onCreateView(parent, name, context, attrs);
        }
    }
}
