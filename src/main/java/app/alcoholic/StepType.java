package app.alcoholic;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Which application form a services menu entry starts, as the extras builder handed to
 * ActivityNavigator.openActivity. Each constant records its form under "step_type"; the form
 * screens show an empty title when none is given.
 */
public final class StepType extends Lambda implements Function1 {

    public static final StepType ADVERTISEMENT = new StepType("advertisement");

    public static final StepType AGENCY_GUEST = new StepType("agency_guest");

    public static final StepType AGENCY_SIGNED_IN = new StepType("agency_signed_in");

    public final String name;

    private StepType(String name) {
        super(1);
        this.name = name;
    }

    @Override
    public Object invoke(Object p0) {
        Bundle bundle = (Bundle) p0;
        bundle.putString("step_type", name);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return name;
    }
}
