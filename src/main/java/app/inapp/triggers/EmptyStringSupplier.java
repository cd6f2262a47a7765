/*
 * Singleton zero-argument Kotlin function whose invoke returns an empty string typed as String;
 * super(0) records arity zero.
 */
package app.inapp.triggers;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyStringSupplier
        extends Lambda
        implements Function0
{
    public static final EmptyStringSupplier INSTANCE =
            new EmptyStringSupplier();

    public EmptyStringSupplier()
    {
        super(0);
    }

    @Override
    public final String invoke()
    {
        return "";
    }
}
