/*
 * Static wrappers over the KeyEvent meta-state helpers that normalize a key-modifier state and
 * test it for modifiers.
 */
package unnamed;

import android.view.KeyEvent;

class MetaStateHelper {
	public static int normalizeMetaState(int metaState) {
		return KeyEvent.normalizeMetaState(metaState);
	}
	
	public static boolean hasMetaModifiers(int metaState, int modifiers) {
		return KeyEvent.metaStateHasModifiers(metaState, modifiers);
	}
	
	public static boolean hasNoMetaModifiers(int metaState) {
		return KeyEvent.metaStateHasNoModifiers(metaState);
	}

}
