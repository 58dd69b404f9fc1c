package unnamed;

import android.content.SharedPreferences;

class EditorCompat {

    /**
     * apply() returns before the disk write, while commit() blocks until the write finishes.
     */
    public static void applyOrCommit(SharedPreferences.Editor editor) {
        try {
            editor.apply();
        } catch (AbstractMethodError e) {
            // Editor implementations without apply() fall back to commit()
            editor.commit();
        }
    }
}
