/*
 * Fills a launch Bundle from a home Menu for MenuClickListener, with variant choosing between
 * title-only extras and a bare Department plus an is_grid flag. Names come from getNames with the
 * host adapter's activity, and max day defaults to -1 when the menu has none. Per the routing in
 * MenuClickListener, variant 0 serves the scan screen, 1 the web view, 2 and 6 non-grid news
 * lists, 3 the library, and 4 and 5 grid news lists.
 */
package app.news.adapter;

import android.os.Bundle;

import app.ui.menu.HomeAdapter;

import kh.gov.information.app.common.models.Data;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.ui.main.models.Menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageExtrasBuilder extends Lambda implements Function1 {
    public final int variant;
    public final Menu menu;
    /**
     * Only its activity is read, to resolve names.
     */
    public final HomeAdapter host;

    public PageExtrasBuilder(Menu menu, HomeAdapter homeAdapter, int i) {
        super(1);
        this.variant = i;
        this.menu = menu;
        this.host = homeAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Bundle envConfig = (Bundle) obj;
        switch (this.variant) {
            case 0:
                envConfig.putString("title", this.menu.getNames(this.host.activity));
                return Unit.INSTANCE;
            case 1:
                envConfig.putString("title", this.menu.getNames(this.host.activity));
                // Web pages take their url from the first data entry, so this variant needs at
                // least one data entry.
                envConfig.putString("url", ((Data) this.menu.getData().get(0)).getUrl());
                return Unit.INSTANCE;
            case 2:
                Department department = new Department(this.menu.getId(), this.menu.getNames(this.host.activity), this.menu.getLogo());
                Integer maxDay = this.menu.getMaxDay();
                // For example, a menu with maxDay null stores -1, while maxDay 7 stores 7.
                department.setMax_day(maxDay != null ? maxDay.intValue() : -1);
                envConfig.putSerializable("data", department);
                envConfig.putSerializable("is_grid", Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                envConfig.putString("title", this.menu.getNames(this.host.activity));
                return Unit.INSTANCE;
            case 4:
                Department department2 = new Department(this.menu.getId(), this.menu.getNames(this.host.activity), this.menu.getLogo());
                Integer maxDay2 = this.menu.getMaxDay();
                department2.setMax_day(maxDay2 != null ? maxDay2.intValue() : -1);
                envConfig.putSerializable("data", department2);
                // Grid layout is on for 4 and 5 and off for 2 and the default branch.
                envConfig.putSerializable("is_grid", Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                Department department3 = new Department(this.menu.getId(), this.menu.getNames(this.host.activity), this.menu.getLogo());
                Integer maxDay3 = this.menu.getMaxDay();
                department3.setMax_day(maxDay3 != null ? maxDay3.intValue() : -1);
                envConfig.putSerializable("data", department3);
                envConfig.putSerializable("is_grid", Boolean.TRUE);
                return Unit.INSTANCE;
            // Reached by variant 6 from MenuClickListener and by any value above 5.
            default:
                Department department4 = new Department(this.menu.getId(), this.menu.getNames(this.host.activity), this.menu.getLogo());
                Integer maxDay4 = this.menu.getMaxDay();
                department4.setMax_day(maxDay4 != null ? maxDay4.intValue() : -1);
                envConfig.putSerializable("data", department4);
                envConfig.putSerializable("is_grid", Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
