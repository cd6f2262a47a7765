// Stand-in for AppAuth's string-list helper (AsciiStringListUtil): joins scope names with single spaces.
package Db;

import java.util.Iterator;

public final class d_2 {
    private d_2() {
    }

    // A task already completed with the value (Play Services Tasks.forResult).
    public static Object l(Object value) {
        // Returns the value itself, not a completed Task as Tasks.forResult does.
        return value;
    }

    public static String w(Iterable<String> values) {
        if (values == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        Iterator<String> iterator = values.iterator();
        while (iterator.hasNext()) {
            String value = iterator.next();
            if (value == null || value.isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(value);
        }
        return text.length() == 0 ? null : text.toString();
    }
}
