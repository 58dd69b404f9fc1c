// Stand-in for Answers' CustomEvent: a named event with attributes, kept in memory.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {
    private final String name;
    private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();

    public CustomEvent(String name) {
        this.name = name;
    }

    /**
     * Stores the pair unchecked, while Answers' own class drops null values and caps the attribute
     * count and length.
     */
    public CustomEvent putCustomAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public CustomEvent putCustomAttribute(String key, Number value) {
        attributes.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return name + " " + attributes;
    }
}
