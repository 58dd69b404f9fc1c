/*
 * Installs an inflater factory on a LayoutInflater through a version-specific strategy chosen
 * once, when the class loads. Each strategy only forwards to its own InflaterFactory helper class,
 * and the public setFactory always goes through the selected instance.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;

public final class LayoutInflaterCompat {
    interface InflaterFactoryImpl {
        public void setFactory(LayoutInflater inflater, InflaterFactory factory);
    }

    static class BaseImpl implements InflaterFactoryImpl {
        BaseImpl() {
        }

        @Override
        public void setFactory(LayoutInflater inflater, InflaterFactory factory) {
            InflaterFactoryBase.setFactory(inflater, factory);
        }
    }

    static class Api11Impl extends BaseImpl {
        Api11Impl() {
        }

        @Override
        public void setFactory(LayoutInflater inflater, InflaterFactory factory) {
            InflaterFactoryApi11.setFactory(inflater, factory);
        }
    }

    static class Api21Impl extends Api11Impl {
        Api21Impl() {
        }

        @Override
        public void setFactory(LayoutInflater inflater, InflaterFactory factory) {
            InflaterFactoryApi21.setFactory(inflater, factory);
        }
    }

    static InflaterFactoryImpl impl;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // Versions are checked from newest down: API 21+ gets Api21Impl, 11 to 20 gets Api11Impl,
        // older gets BaseImpl. On an API 19 device, for example, calls go to InflaterFactoryApi11.
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            impl = new Api21Impl();
        } else if (sdk >= Build.VERSION_CODES.HONEYCOMB) {
            impl = new Api11Impl();
        } else {
            impl = new BaseImpl();
        }
    }

    public static void setFactory(LayoutInflater inflater, InflaterFactory factory) {
        impl.setFactory(inflater, factory);
    }

}
