/*
 * Fills a launch Bundle from a home Menu, with variant choosing among nine shapes of extras:
 * Department trees, a bare Department with an is_grid flag, or title strings with an optional url
 * or id. Display names come from getNames with the host adapter's activity, except for the
 * children in variant 0, which use getName. Each branch writes its keys into the Bundle passed in
 * and returns Unit, matching the Function1 contract of startActivityWithExtras.
 */
package app.news.adapter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

import app.collections.SizeHelper;

import app.ui.menu.HomeAdapter;

import kh.gov.information.app.common.models.Additional;
import kh.gov.information.app.common.models.Data;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.ui.main.models.Menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuExtrasBuilder extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; values above 7 take the default branch.
     */
    public final int variant;
    public final Menu menu;
    /**
     * Supplies the activity that getNames reads names through.
     */
    public final HomeAdapter host;

    public MenuExtrasBuilder(Menu menu, HomeAdapter homeAdapter, int i) {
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
                // Builds a root Department with one level of children; each child carries its
                // display type, max day and its data wrapped as Additional entries.
                Department department = new Department(this.menu.getId(), this.menu.getNames(this.host.activity), this.menu.getLogo());
                Integer maxDay = this.menu.getMaxDay();
                department.setMax_day(maxDay != null ? maxDay.intValue() : -1);
                department.setName_en(this.menu.getNameEn());
                department.setName_ch(this.menu.getNameCh());
                Iterator<Menu> it = this.menu.getChild().iterator();
                while (it.hasNext()) {
                    Menu next = it.next();
                    Department department2 = new Department(next.getId(), next.getName(), next.getLogo());
                    department2.setName_en(next.getNameEn());
                    department2.setName_ch(next.getNameCh());
                    String type = next.getType();
                    if (type == null) {
                        // A child without a type is shown as display_list.
                        type = "display_list";
                    }
                    department2.setDisplayType(type);
                    Integer maxDay2 = next.getMaxDay();
                    department2.setMax_day(maxDay2 != null ? maxDay2.intValue() : -1);
                    // Capacity comes from SizeHelper.collectionSize, and there is one Additional
                    // per Data, tagged with that item's format.
                    ArrayList arrayList = new ArrayList(SizeHelper.collectionSize(next.getData()));
                    Iterator it2 = next.getData().iterator();
                    while (it2.hasNext()) {
                        Data data = (Data) it2.next();
                        arrayList.add(new Additional(data, data.getFormat()));
                    }
                    department2.setAdditional(arrayList);
                    department.getChildren().add(department2);
                }
                Integer maxDay3 = this.menu.getMaxDay();
                department.setMax_day(maxDay3 != null ? maxDay3.intValue() : -1);
                envConfig.putSerializable("department", department);
                // Ads stay on here, unlike DepartmentExtrasBuilder variant 0, which sets no_ads
                // true.
                envConfig.putSerializable("no_ads", Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Children here get only id, names and logo, with no type, max day or data.
                Department department3 = new Department(this.menu.getId(), this.menu.getNames(this.host.activity), this.menu.getLogo());
                department3.setName_en(this.menu.getNameEn());
                department3.setName_ch(this.menu.getNameCh());
                for (Menu menu : this.menu.getChild()) {
                    department3.getChildren().add(new Department(menu.getId(), menu.getNames(this.host.activity), menu.getLogo()));
                }
                Integer maxDay4 = this.menu.getMaxDay();
                department3.setMax_day(maxDay4 != null ? maxDay4.intValue() : -1);
                envConfig.putSerializable("department", department3);
                envConfig.putSerializable("no_ads", Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                envConfig.putString("title", this.menu.getNames(this.host.activity));
                return Unit.INSTANCE;
            case 3:
                envConfig.putString("title", this.menu.getNames(this.host.activity));
                // Takes the url from the first data entry, so the menu needs at least one.
                envConfig.putString("url", ((Data) this.menu.getData().get(0)).getUrl());
                return Unit.INSTANCE;
            case 4:
                Department department4 = new Department(this.menu.getId(), this.menu.getNames(this.host.activity), this.menu.getLogo());
                Integer maxDay5 = this.menu.getMaxDay();
                department4.setMax_day(maxDay5 != null ? maxDay5.intValue() : -1);
                department4.setName_en(this.menu.getNameEn());
                department4.setName_ch(this.menu.getNameCh());
                envConfig.putSerializable("data", department4);
                // Variants 4 and 5 write identical extras.
                envConfig.putSerializable("is_grid", Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                Department department5 = new Department(this.menu.getId(), this.menu.getNames(this.host.activity), this.menu.getLogo());
                Integer maxDay6 = this.menu.getMaxDay();
                department5.setMax_day(maxDay6 != null ? maxDay6.intValue() : -1);
                department5.setName_en(this.menu.getNameEn());
                department5.setName_ch(this.menu.getNameCh());
                envConfig.putSerializable("data", department5);
                envConfig.putSerializable("is_grid", Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                envConfig.putString("title", this.menu.getNames(this.host.activity));
                return Unit.INSTANCE;
            case 7:
                envConfig.putString("title", this.menu.getNames(this.host.activity));
                envConfig.putString("ID", this.menu.getId());
                // Alongside the title, the menu id goes under "ID" and the fixed string "1" under
                // "types".
                envConfig.putString("types", "1");
                return Unit.INSTANCE;
            default:
                // The default branch leaves name_en and name_ch unset, unlike 4 and 5.
                Department department6 = new Department(this.menu.getId(), this.menu.getNames(this.host.activity), this.menu.getLogo());
                Integer maxDay7 = this.menu.getMaxDay();
                department6.setMax_day(maxDay7 != null ? maxDay7.intValue() : -1);
                envConfig.putSerializable("data", department6);
                envConfig.putSerializable("is_grid", Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
