package util;

import runtime.ConstructorMarker;

/**
 * Holds no state, and both constructors produce an empty instance.
 */
public final class Helper {

    private Helper() {}

    // Overload taking a constructor marker; delegates to the private constructor.
    public Helper(ConstructorMarker marker) {
        this();
    }
}
