/*
 * Forwards three Context calls: the app's data directory, a context backed by device-protected
 * storage, and whether a context already uses such storage.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class StorageUtils {

    public static File getDataDir(Context context) {
        return context.getDataDir();
    }

    public static Context getDeviceProtectedStorageContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static boolean isDeviceProtectedStorage(Context context) {
        return context.isDeviceProtectedStorage();
    }

}
