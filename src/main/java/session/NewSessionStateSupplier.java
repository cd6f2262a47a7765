/*
 * Zero-argument Kotlin function whose invoke() builds a new SessionState on each call;
 * SessionModelStore passes INSTANCE to its SimpleModelStore.
 */
package session;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewSessionStateSupplier extends Lambda implements Function0 {
    public static final NewSessionStateSupplier INSTANCE = new NewSessionStateSupplier();

    public NewSessionStateSupplier() {
        super(0);
    }

    @Override
    public final SessionState invoke() {
        return new SessionState();
    }


}
