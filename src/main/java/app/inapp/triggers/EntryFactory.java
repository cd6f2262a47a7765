/*
 * Singleton zero-argument function that builds a new TriggerModel on each invoke;
 * TriggerModelStore passes INSTANCE to its superclass constructor.
 */
package app.inapp.triggers;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EntryFactory
        extends Lambda
        implements Function0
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
