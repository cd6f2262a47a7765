package util;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds no state, and both constructors produce an empty instance.
 */
public final class Helper {

    private Helper() {}

    // Overload taking a constructor marker; delegates to the private constructor.
    public Helper(DefaultConstructorMarker marker) {
        this();
    }
}
