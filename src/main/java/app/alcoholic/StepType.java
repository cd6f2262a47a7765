/*
 * Three fixed constants, each a one-argument Kotlin function. Applied to a Bundle, a constant
 * writes its title into that Bundle and returns Unit. A caller that expects a Function1 can
 * therefore fill a screen's extras with a constant before starting it.
 */
package app.alcoholic;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Which application form a services menu entry starts, as the extras builder handed to
 * ActivityNavigator.openActivity. Each constant puts its form's title, the name of the services
 * entry that opens it (AlcoholicActivity), under "title", which the form screens show.
 */
public final class StepType extends Lambda implements Function1 {

    public static final StepType ADVERTISEMENT = new StepType("\u179f\u17d2\u1793\u17be\u179f\u17bb\u17c6\u1795\u17d2\u179f\u1796\u17d2\u179c\u1795\u17d2\u179f\u17b6\u1799\u1796\u17b6\u178e\u17b7\u1787\u17d2\u1787\u1780\u1798\u17d2\u1798\u1782\u17d2\u179a\u17bf\u1784\u179f\u17d2\u179a\u179c\u17b9\u1784");

    public static final StepType AGENCY_GUEST = new StepType("\u1785\u17bb\u17c7\u1794\u1789\u17d2\u1787\u17b8\u1787\u17b6\u1780\u17d2\u179a\u17bb\u1798\u17a0\u17ca\u17bb\u1793\u1795\u17d2\u179f\u1796\u17d2\u179c\u1795\u17d2\u179f\u17b6\u1799\u1796\u17b6\u178e\u17b7\u1787\u17d2\u1787\u1780\u1798\u17d2\u1798\u1782\u17d2\u179a\u17bf\u1784\u179f\u17d2\u179a\u179c\u17b9\u1784");

    public static final StepType AGENCY_SIGNED_IN = new StepType("\u1785\u17bb\u17c7\u1794\u1789\u17d2\u1787\u17b8\u1787\u17b6\u1797\u17d2\u1793\u17b6\u1780\u17cb\u1784\u17b6\u179a\u1795\u17d2\u179f\u1796\u17d2\u179c\u1795\u17d2\u179f\u17b6\u1799\u1796\u17b6\u178e\u17b7\u1787\u17d2\u1787\u1780\u1798\u17d2\u1798\u1782\u17d2\u179a\u17bf\u1784\u179f\u17d2\u179a\u179c\u17b9\u1784");

    /**
     * Stored as given and never changed after construction.
     */
    public final String title;

    /**
     * super(1) gives the Kotlin Lambda an arity of 1, which matches Function1.
     */
    private StepType(String title) {
        super(1);
        this.title = title;
    }

    @Override
    public Object invoke(Object p0) {
        ((Bundle) p0).putString("title", title);
        return Unit.INSTANCE;
    }
}
