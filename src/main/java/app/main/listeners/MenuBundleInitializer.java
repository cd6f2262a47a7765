/*
 * One-argument function that writes activity extras for a chosen Menu into the Bundle it receives,
 * using the held activity to get the menu's localized name from getNames. The type code picks the
 * extras. Types 0 and 2 put only "title", and 1 adds the menu id as "data". Type 3 adds a fixed
 * privacy page address as "url", and 4 packs a Department as "data" with "is_grid" false. Any
 * other value packs a Department under "department".
 */
package app.main.listeners;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.ui.main.models.Menu;

public final class MenuBundleInitializer extends Lambda implements Function1 {
    public final int type;

    public final Object target;
    public final BaseActivity activity;


    public MenuBundleInitializer(Object target, BaseActivity activity, int i) {
        super(1);
        this.type = i;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        // Each branch casts target to Menu and the argument to Bundle at call time, so a wrong
        // type throws ClassCastException then, and a null Bundle fails the null check first.
        switch (this.type) {
            case 0 -> {
                Bundle bundle = (Bundle) p0;
                Intrinsics.checkNotNullParameter(bundle, "$this$openActivity");
                bundle.putString("title", ((Menu) target).getNames(activity.getActivity()));
                return Unit.INSTANCE;
            }
            case 1 -> {
                Bundle bundle2 = (Bundle) p0;
                Intrinsics.checkNotNullParameter(bundle2, "$this$openActivity");
                Menu menu = (Menu) target;
                bundle2.putString("title", menu.getNames(activity.getActivity()));
                bundle2.putString("data", menu.getId());
                return Unit.INSTANCE;
            }
            case 2 -> {
                Bundle bundle3 = (Bundle) p0;
                Intrinsics.checkNotNullParameter(bundle3, "$this$openActivity");
                bundle3.putString("title", ((Menu) target).getNames(activity.getActivity()));
                return Unit.INSTANCE;
            }
            case 3 -> {
                Bundle bundle4 = (Bundle) p0;
                Intrinsics.checkNotNullParameter(bundle4, "$this$openActivity");
                bundle4.putString("title", ((Menu) target).getNames(activity.getActivity()));
                bundle4.putString("url", "https://information.gov.kh/privacy");
                return Unit.INSTANCE;
            }
            case 4 -> {
                Bundle bundle5 = (Bundle) p0;
                Intrinsics.checkNotNullParameter(bundle5, "$this$openActivity");
                Menu menu2 = (Menu) target;
                // Unlike MenuArgsBundler, this Department keeps the real menu id, takes its name
                // from getNames rather than getName, and gets no English name.
                Department department = new Department(menu2.getId(), menu2.getNames(activity.getActivity()), menu2.getLogo());
                Integer maxDay = menu2.getMaxDay();
                // A null maxDay is stored as -1; maxDay 30 gives 30.
                department.setMax_day(maxDay != null ? maxDay.intValue() : -1);
                bundle5.putSerializable("data", department);
                bundle5.putSerializable("is_grid", false);
                return Unit.INSTANCE;
            }
            default -> {
                Bundle bundle6 = (Bundle) p0;
                Intrinsics.checkNotNullParameter(bundle6, "$this$openActivity");
                Menu menu3 = (Menu) target;
                Department department2 = new Department(menu3.getId(), menu3.getNames(activity.getActivity()), menu3.getLogo());
                Integer maxDay2 = menu3.getMaxDay();
                department2.setMax_day(maxDay2 != null ? maxDay2.intValue() : -1);
                // Only this branch uses the "department" key and leaves out "is_grid", so nothing
                // is stored under "data" here.
                bundle6.putSerializable("department", department2);
                return Unit.INSTANCE;
            }

        }
    }
}
