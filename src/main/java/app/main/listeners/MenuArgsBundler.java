/*
 * One-argument function that fills the Bundle passed to it, named as the receiver of openActivity
 * by its null check, with extras built from the Menu held in target. Types 0 and 2 pack a
 * Department under "data" plus "is_grid" false; type 1 and any other value put the menu id under
 * "data" and its name under "title". Target is typed Object and cast to Menu inside each branch,
 * so a non-Menu target fails only when invoked.
 */
package app.main.listeners;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.ui.main.models.Menu;

public final class MenuArgsBundler extends Lambda implements Function1 {
    public final int type;


    public final Object target;

    public MenuArgsBundler(Object target, int i) {
        super(1);
        this.type = i;
        this.target = target;
    }


    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0 -> {
                Bundle bundle = (Bundle) p0;
                Intrinsics.checkNotNullParameter(bundle, "$this$openActivity");
                Menu menu = (Menu) target;
                // The department id is fixed at "-1" rather than taken from the menu, paired with
                // the menu name and logo, and the English name is then copied across.
                Department department = new Department("-1", menu.getName(), menu.getLogo());
                department.setName_en(menu.getNameEn());
                Integer maxDay = menu.getMaxDay();
                // A missing max day becomes -1: a menu with maxDay 7 stores 7, and one with null
                // stores -1.
                department.setMax_day(maxDay != null ? maxDay.intValue() : -1);
                bundle.putSerializable("data", department);
                bundle.putSerializable("is_grid", false);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Bundle bundle2 = (Bundle) p0;
                Intrinsics.checkNotNullParameter(bundle2, "$this$openActivity");
                Menu menu2 = (Menu) target;
                bundle2.putString("data", menu2.getId());
                bundle2.putString("title", menu2.getName());
                return Unit.INSTANCE;
            }
            case 2 -> {
                Bundle bundle4 = (Bundle) p0;
                Intrinsics.checkNotNullParameter(bundle4, "$this$openActivity");
                Menu menu4 = (Menu) target;
                Department department4 = new Department("-1", menu4.getName(), menu4.getLogo());
                department4.setName_en(menu4.getNameEn());
                Integer maxDay4 = menu4.getMaxDay();
                department4.setMax_day(maxDay4 != null ? maxDay4.intValue() : -1);
                bundle4.putSerializable("data", department4);
                bundle4.putSerializable("is_grid", false);
                return Unit.INSTANCE;
            }
            default -> {
                Bundle bundle3 = (Bundle) p0;
                Intrinsics.checkNotNullParameter(bundle3, "$this$openActivity");
                Menu menu3 = (Menu) target;
                bundle3.putString("data", menu3.getId());
                bundle3.putString("title", menu3.getName());
                return Unit.INSTANCE;
            }


        }
    }
}
