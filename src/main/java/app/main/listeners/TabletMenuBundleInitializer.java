package app.main.listeners;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.ui.main.activities.MainTabletActivity;
import kh.gov.information.app.ui.main.models.Menu;

/**
 * The tablet twin of MenuBundleInitializer: fills the extras of the screen a drawer row opens.
 * 0 structures, 1 contacts (with the menu id), 2 settings, 3 privacy page, 4 news list, 5 pages.
 */
public final class TabletMenuBundleInitializer extends Lambda implements Function1 {
    public final int type;
    public final Object target;
    public final MainTabletActivity activity;

    public TabletMenuBundleInitializer(Object target, MainTabletActivity activity, int i) {
        super(1);
        this.type = i;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        Bundle bundle = (Bundle) p0;
        Menu menu = (Menu) target;
        String title = menu.getNames(activity.getActivity());
        if (type < 4) {
            bundle.putString("title", title);
            if (type == 1) {
                bundle.putString("data", menu.getId());
            } else if (type == 3) {
                bundle.putString("url", "https://information.gov.kh/privacy");
            }
            return Unit.INSTANCE;
        }
        Department department = new Department(menu.getId(), title, menu.getLogo());
        Integer maxDay = menu.getMaxDay();
        department.setMax_day(maxDay != null ? maxDay.intValue() : -1);
        if (type == 4) {
            bundle.putSerializable("data", department);
            bundle.putSerializable("is_grid", false);
        } else {
            bundle.putSerializable("department", department);
        }
        return Unit.INSTANCE;
    }
}
