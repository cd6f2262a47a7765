/*
 * Shows a department's subdepartments as swipeable pages with a tab bar. onCreate reads the
 * department from the "data" argument and the "no_ads" flag. onCreateView inflates the layout,
 * checks that its info view, tab layout and view pager exist, and builds the binding from them. If
 * the department already has children, setupTabs runs at once. Otherwise a loading state is shown
 * and DepartmentLoader is asked for the children with loadCallback. setupTabs takes its pages from
 * department.children at the moment it runs.
 */
package app.department2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import api.DepartmentLoader
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.ads.Ac
import com.google.android.material.tabs.TabLayout
import kh.gov.information.app.R
import kh.gov.information.app.common.models.Department
import kh.gov.information.app.common.views.InfoView
import pager.SubDepartmentPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewbinding.ViewBindings

class DepartmentSubdepartmentsFragment : Fragment() {
    lateinit var department: Department
    lateinit var subDepartments: List<Department>

    var noAds = false
    lateinit var hostContext: Context
    lateinit var binding: Ac

    val loadCallback = DepartmentListener(this)

    fun setupTabs() {
        subDepartments = department.children

        (binding.E as InfoView).hide()

        var adapter = SubDepartmentPagerAdapter(subDepartments, noAds, childFragmentManager, lifecycle)
        (binding.G as ViewPager2).adapter = adapter

        // Every page is kept alive off screen. ViewPager2 rejects an offscreen limit below 1
        // (other than its default constant), so this step needs at least one subdepartment.
        var tabCount = subDepartments.size

        (binding.G as ViewPager2).offscreenPageLimit = tabCount
        // A new DepartmentListener serves as the tab configuration strategy that labels each tab.
        // attach() then keeps tab selection and page position in step.
        val tabMediator = TabLayoutMediator(
            binding.F as TabLayout,
            binding.G as ViewPager2,
            DepartmentListener(this)
        )

        tabMediator.attach()

        // A single subdepartment needs no tab bar. Otherwise, for example, 3 children give fixed
        // tabs and 4 children give scrolling tabs.
        if (subDepartments.size == 1) {
            (binding.F as TabLayout).visibility = View.GONE
        } else {
            // Few tabs fit side by side; more tabs need scrolling
            if (subDepartments.size <= 3) {
                (binding.F as TabLayout).tabMode = TabLayout.MODE_FIXED
            } else {
                (binding.F as TabLayout).tabMode = TabLayout.MODE_SCROLLABLE
            }
            (binding.F as TabLayout).visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostContext = requireContext()
        // Without arguments, department stays unset and must be assigned before onCreateView reads
        // its children.
        if (arguments != null) {
            department = requireArguments().getSerializable("data") as Department
            noAds = requireArguments().getBoolean("no_ads")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var inflater: LayoutInflater? = layoutInflater
        if (inflater == null) {
            inflater = onGetLayoutInflater(null)
        }
        val view: View = inflater.inflate(R.layout.department_subdepartments, null, false)

        // missingViewId moves on past each view that is found, so the exception below names the
        // first missing one. For example, a missing tab layout leaves it at R.id.tabLayout.
        var missingViewId = R.id.modelInfoView
        val infoView: InfoView? = ViewBindings.findChildViewById(view, R.id.modelInfoView)
        if (infoView != null) {
            missingViewId = R.id.tabLayout
            val tabLayout: TabLayout? = ViewBindings.findChildViewById(view, R.id.tabLayout)
            if (tabLayout != null) {
                missingViewId = R.id.viewPager
                val viewPager: ViewPager2? = ViewBindings.findChildViewById(view, R.id.viewPager)
                if (viewPager != null) {
                    binding = Ac(view as FrameLayout, infoView, tabLayout, viewPager)

                    subDepartments = department.children

                    if (subDepartments.isNotEmpty()) {
                        setupTabs()
                    } else {
                        // Exceptions thrown while starting the load are caught, so the inflated
                        // view is still returned.
                        try {
                            (binding.E as InfoView).showLoading()
                            DepartmentLoader.getInstance(requireActivity())
                                .loadChildren(loadCallback, department.id)
                        } catch (ex: Exception) {
                            ex.toString()
                        }
                    }

                    return binding.D as FrameLayout
                }
            }
        }
        // getResourceName gives the full package:type/name form of the ID for the error message.
        val missingId: String = view.getResources().getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
