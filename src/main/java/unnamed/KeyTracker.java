/*
 * Marks the given key event for tracking, as long-press callbacks require.
 */
package unnamed;

import android.view.KeyEvent;

class KeyTracker {
    public static void startKeyTracking(KeyEvent keyEvent) {
        keyEvent.startTracking();
    }
}
