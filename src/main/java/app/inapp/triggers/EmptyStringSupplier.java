package app.inapp.triggers;

import runtime.AbstractLambda1;

import functions.Invocable;

/**
 * Zero-argument function that always returns an empty string. One shared INSTANCE is enough.
 */
public final class EmptyStringSupplier
        extends AbstractLambda1
        implements Invocable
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
