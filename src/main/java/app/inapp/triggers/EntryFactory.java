package app.inapp.triggers;

import runtime.AbstractLambda1;

import functions.Invocable;

/**
 * Returns a brand-new TriggerModel on every call, so entries never share state.
 */
public final class EntryFactory
        extends AbstractLambda1
        implements Invocable
{
    public static final EntryFactory INSTANCE = new EntryFactory();

    public EntryFactory()
    {
        super(0);
    }

    @Override // functions.Invocable#invoke()
    public final TriggerModel invoke()
    {
        return new TriggerModel();
    }
}
