/*
 * Singleton zero-argument Kotlin function whose invoke returns an empty string typed as Object;
 * super(0) records arity zero.
 */
package app.inapp.triggers;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyObjectSupplier
        extends Lambda
        implements Function0
{
    public static final EmptyObjectSupplier INSTANCE =
            new EmptyObjectSupplier();

    public EmptyObjectSupplier()
    {
        super(0);
    }

    @Override
    public final Object invoke()
    {
        return "";
    }
}
