/*
 * Offers null-tolerant equality, a varargs hash built with Arrays.hashCode, and a builder that
 * formats an object as its simple class name followed by name=value pairs in braces.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Objects {
	public static int hashCode(Object... objects) {
		return Arrays.hashCode(objects);
	}

	public static ToStringHelper toStringHelper(Object object) {
		return  new ToStringHelper(object);
	}

	public static boolean equal(Object a, Object b) {
		// True when both are null; a null first argument with a non-null second gives false.
		return (a == b) || ((a != null) && (a.equals(b)));
	}

	public static final class ToStringHelper {
		private final Object target;
		private final List<String> entries;

		private ToStringHelper(Object target) {
			this.target = Preconditions.checkNotNull(target);
			this.entries = new ArrayList<String>();
		}

		public ToStringHelper add(String name, Object value) {
			this.entries.add(Preconditions.checkNotNull(name) + "=" + String.valueOf(value));
			return this;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder(100)
					.append(this.target.getClass().getSimpleName())
					.append('{');

			int size = this.entries.size();
			for (int index = 0; index < size; ++index) {
				builder.append(this.entries.get(index));
				if (index < size - 1) {
					builder.append(", ");
				}
			}
			// For a target of class Point with add("x", 1) and add("y", null) this yields
			// "Point{x=1, y=null}".
			return builder.append('}').toString();
		}
	}
}
