/*
 * Joins the string forms of an iterable's elements with a fixed separator placed only between
 * them.
 */
package unnamed;

import java.util.Iterator;

public class Joiner {
	private final String separator;

	private Joiner(String separator) {
		this.separator = separator;
	}

	public static Joiner of(String separator) {
		return new Joiner(separator);
	}

	CharSequence toCharSequence(Object part) {
		// A null part fails here with a NullPointerException.
		return part instanceof CharSequence ? (CharSequence) part : part.toString();
	}

	public final String join(Iterable<?> parts) {
		return appendTo(new StringBuilder(), parts).toString();
	}

	public final StringBuilder appendTo(StringBuilder builder, Iterable<?> parts) {
		Iterator<?> iterator = parts.iterator();
		// With separator ", " and parts a, b, c this appends "a, b, c"; an empty iterable appends
		// nothing, so join returns an empty string.
		if (iterator.hasNext()) {
			Object first = iterator.next();
			builder.append(toCharSequence(first));
			while (iterator.hasNext()) {
				builder.append(this.separator);
				Object part = iterator.next();
				builder.append(toCharSequence(part));
			}
		}
		return builder;
	}
}
