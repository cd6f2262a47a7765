/*
 * Connects a DepartmentSubdepartmentsFragment to two callbacks. Tab binding labels tabs from the
 * fragment's subDepartments list. onToggled either refreshes the fragment's department and tabs or
 * shows an error. Both callbacks go through the shared owner and call requireActivity, so the
 * fragment must be attached when they run.
 */
package app.department2;

import android.app.Activity;

import app.callbacks.ToggleCallback;

import com.google.android.gms.internal.ads.Ac;

import items.DepartmentCategoriesBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.views.InfoView;

import api.DepartmentLoader;

public final class DepartmentListener implements ToggleCallback, DepartmentCategoriesBinding {
    public final DepartmentSubdepartmentsFragment owner;

    public DepartmentListener(DepartmentSubdepartmentsFragment departmentSubdepartmentsFragment) {
        this.owner = departmentSubdepartmentsFragment;
    }

    /**
     * Position i indexes subDepartments directly and must lie in 0..size-1; for example, tab 2
     * gets the name of subDepartments.get(2), resolved against the host activity.
     */
    @Override
    public void bindSubDepartment(TabLayout.Tab itemHolder, int i) {
        DepartmentSubdepartmentsFragment departmentSubdepartmentsFragment = this.owner;
        List<? extends Department> list = departmentSubdepartmentsFragment.subDepartments;
        itemHolder.setText(list.get(i).getName(departmentSubdepartmentsFragment.requireActivity()));
    }

    /**
     * The info view is hidden in both outcomes; on failure it is shown again with a message.
     */
    @Override
    public void onToggled(boolean success) {
        DepartmentSubdepartmentsFragment departmentSubdepartmentsFragment = this.owner;
        Ac departmentSubdepartmentsBinding = departmentSubdepartmentsFragment.binding;
        ((InfoView) departmentSubdepartmentsBinding.E).hide();
        if (success) {
            Activity activity = departmentSubdepartmentsFragment.requireActivity();
            // The shared loader is created here on first use; later calls reuse the same instance.
            if (DepartmentLoader.mInstance == null) {
                DepartmentLoader.mInstance = new DepartmentLoader(activity);
            }
            DepartmentLoader departmentLoader = DepartmentLoader.mInstance;
            // The fragment's department is replaced first, and only then are the tabs rebuilt by
            // setupTabs.
            departmentSubdepartmentsFragment.department = (Department) departmentLoader.currentDepartment;
            departmentSubdepartmentsFragment.setupTabs();
            return;
        }
        Ac departmentSubdepartmentsBinding2 = departmentSubdepartmentsFragment.binding;
        ((InfoView) departmentSubdepartmentsBinding2.E).showMessage(departmentSubdepartmentsFragment.getString(2132017288));
    }
}
