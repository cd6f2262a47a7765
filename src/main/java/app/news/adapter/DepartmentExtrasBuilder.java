/*
 * Fills an activity's launch Bundle from a Menu, acting as the one-argument Kotlin function that
 * AndroidUtils.startActivityWithExtras receives, with variant choosing what goes in. Variant 0
 * converts the menu and its direct children into a Serializable Department tree and turns ads off.
 * Variants 1 and 2 pass the Menu itself under "data", and any other variant passes only its name
 * as "title". MenuClickListener builds it with variants 0, 1 and 2.
 */
package app.news.adapter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.collections.SizeHelper;

import kh.gov.information.app.common.models.Additional;
import kh.gov.information.app.common.models.Data;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.ui.main.models.Menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepartmentExtrasBuilder extends Lambda implements Function1 {
    public final int variant;
    public final Menu menu;

    public DepartmentExtrasBuilder(Menu menu, int i) {
        // Arity 1 for the Kotlin Lambda base, matching the single Bundle argument.
        super(1);
        this.variant = i;
        this.menu = menu;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Bundle envConfig = (Bundle) obj;
        switch (this.variant) {
            case 0:
                Department department = new Department(this.menu.getId(), this.menu.getName(), this.menu.getLogo());
                department.setName_en(this.menu.getNameEn());
                department.setName_ch(this.menu.getNameCh());
                Integer maxDay = this.menu.getMaxDay();
                // A missing max day becomes -1, here and for each child, so the Department always
                // holds a plain int.
                department.setMax_day(maxDay != null ? maxDay.intValue() : -1);
                // Only one level of children is copied; a child's own children are not read.
                for (Menu menu : this.menu.getChild()) {
                    List<Department> children = department.getChildren();
                    Department department2 = new Department(menu.getId(), menu.getName(), menu.getLogo());
                    department2.setName_en(menu.getNameEn());
                    department2.setName_ch(menu.getNameCh());
                    String type = menu.getType();
                    if (type == null) {
                        // Children with no type are shown as display_list.
                        type = "display_list";
                    }
                    department2.setDisplayType(type);
                    Integer maxDay2 = menu.getMaxDay();
                    department2.setMax_day(maxDay2 != null ? maxDay2.intValue() : -1);
                    List<Data> data = menu.getData();
                    // Initial capacity comes from SizeHelper.collectionSize on the same data list;
                    // each Data becomes one Additional tagged with its own format.
                    ArrayList arrayList = new ArrayList(SizeHelper.collectionSize(data));
                    for (Data data2 : data) {
                        arrayList.add(new Additional(data2, data2.getFormat()));
                    }
                    department2.setAdditional(arrayList);
                    children.add(department2);
                }
                envConfig.putSerializable("department", department);
                envConfig.putSerializable("no_ads", Boolean.TRUE);
                return Unit.INSTANCE;
            // Variants 1 and 2 write the same extra, the whole Menu under "data".
            case 1:
                envConfig.putSerializable("data", this.menu);
                return Unit.INSTANCE;
            case 2:
                envConfig.putSerializable("data", this.menu);
                return Unit.INSTANCE;
            default:
                envConfig.putString("title", this.menu.getName());
                return Unit.INSTANCE;
        }
    }
}
