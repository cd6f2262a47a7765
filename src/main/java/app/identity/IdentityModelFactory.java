/*
 * Kotlin zero-argument function returning a new IdentityModel on every call. INSTANCE lets stores
 * share one factory.
 */
package app.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdentityModelFactory extends Lambda implements Function0 {
    public static final IdentityModelFactory INSTANCE = new IdentityModelFactory();
    public IdentityModelFactory() { super(0); }
    @Override public final IdentityModel invoke() {
        return new IdentityModel();
    }
}
