package app.inapp.triggers;

import runtime.AbstractLambda1;

import functions.Invocable;

/**
 * Same as EmptyStringSupplier, but the empty string is returned typed as Object.
 */
public final class EmptyObjectSupplier
        extends AbstractLambda1
        implements Invocable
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
