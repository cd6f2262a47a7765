/*
 * Kotlin one-argument function that fills an activity's launch Bundle with a Department. The mode
 * chosen at construction decides which keys are written, and every call returns Unit.
 */
package ui.listeners;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import checks.Checks;

import android.os.Bundle;

import kh.gov.information.app.common.models.Department;

public final class DepartmentBundleInitializer extends Lambda implements Function1 {
    /**
     * Modes 0 and 3 write "data" plus is_grid false. Mode 1 and any unlisted value write only
     * "data". Mode 2 writes the department under "department" with no_ads true.
     */
    public final int mode;
    public final Department department;

    public DepartmentBundleInitializer(Department dept, int mode) {
        super(1);
        this.mode = mode;
        this.department =  dept;
    }

    @Override
    public final Object invoke(Object input) {
        int mode = this.mode;
        Bundle bundle = (Bundle) input;
        switch (mode) {
            case 0:
                Checks.checkParameter(bundle, "$this$openActivity");
                bundle.putSerializable("data", this.department);
                bundle.putSerializable("is_grid", Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                Checks.checkParameter(bundle, "$this$openActivity");
                bundle.putSerializable("data", this.department);
                return Unit.INSTANCE;
            case 2:
                Checks.checkParameter(bundle, "$this$openActivity");
                bundle.putSerializable("department", this.department);
                bundle.putSerializable("no_ads", Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                Checks.checkParameter(bundle, "$this$openActivity");
                bundle.putSerializable("data", this.department);
                bundle.putSerializable("is_grid", Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Checks.checkParameter(bundle, "$this$openActivity");
                bundle.putSerializable("data", this.department);
                return Unit.INSTANCE;
        }
    }
}
