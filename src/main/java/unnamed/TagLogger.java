/*
 * Wraps android.util.Log for warnings and errors, adding an optional prefix to each message. It
 * logs only when the tag given at construction is loggable at that level.
 */
package unnamed;

import android.util.Log;

import com.google.common.base.Preconditions;

public final class TagLogger {
	// Room left in a 23 character tag once " PII_LOG" is appended.
	public static final int maxTagLength = 23 - " PII_LOG".length();
	private static final String emptyTag = null;
	private final String tag;
	private final String prefix;

	public TagLogger(String tag) {
		this(tag, null);
	}

	public TagLogger(String tag, String prefix) {
		Preconditions.checkNotNull(tag, "log tag cannot be null");
		Preconditions.checkArgument(tag.length() <= 23,
		                            "tag \"%s\" is longer than the %d character maximum", tag, 23);

		this.tag = tag;
		// An empty prefix is stored as null, so withPrefix leaves messages unchanged.
		if ((prefix != null) && (prefix.length() > 0)) {
			this.prefix = prefix;
		} else {
			this.prefix = null;
		}
	}

	private String withPrefix(String msg) {
		return this.prefix != null ? this.prefix.concat(msg) : msg;
	}

	public void warn(String tag, String msg) {
		// The level check uses the constructor's tag, while the message is logged under the tag
		// argument passed here.
		if (isLoggable(Log.WARN)) {
			Log.w(tag, withPrefix(msg));
		}
	}

	public void warn(String tag, String msg, Throwable tr) {
		if (isLoggable(Log.WARN)) {
			Log.w(tag, withPrefix(msg), tr);
		}
	}

	public boolean isLoggable(int level) {
		return Log.isLoggable(tag, level);
	}

	public void error(String tag, String msg) {
		if (isLoggable(Log.ERROR)) {
			Log.e(tag, withPrefix(msg));
		}
	}
}
