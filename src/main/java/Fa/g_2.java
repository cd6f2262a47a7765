/*
 * Returns the throwable inside an f_2 failure, or null for any other value.
 */
package Fa;

import java.io.Serializable;

public abstract class g_2 implements Serializable {
    public static final Throwable a(Object value) {
        if (value instanceof f_2) {
            return ((f_2) value).D;
        }
        return null;
    }
}
