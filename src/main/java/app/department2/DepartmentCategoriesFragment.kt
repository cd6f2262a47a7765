/*
 * Shows a department's categories in a two-column grid. onCreate reads the Department from the
 * "department" argument. onCreateView inflates the binding and then takes one of two paths: if the
 * department already carries categories, it fills the grid at once; otherwise it asks
 * DepartmentLoader to load the children and report to loadCallback. populateCategories needs a
 * live binding, so it only works between onCreateView and onDestroyView, which clears the binding.
 */
package app.department2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import api.DepartmentLoader
import androidx.fragment.app.Fragment
import app.callback.CallbackDispatcher
import app.ui.binding.FrameInfoBinding
import app.elibrary.LibrarySectionAdapter
import kh.gov.information.app.common.models.Department

class DepartmentCategoriesFragment : Fragment() {
    lateinit var dept: Department
    private lateinit var hostContext: Context
    @JvmField var binding: FrameInfoBinding? = null
    val loadCallback = CallbackDispatcher(this, 18)

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding when the view is torn down stops the fragment from holding on to
        // the destroyed view hierarchy.
        binding = null
    }

    fun populateCategories() {
        val manager = GridLayoutManager(requireActivity(), 2)
        binding!!.recyclerView.layoutManager = manager
        val adapter = LibrarySectionAdapter(requireActivity(), dept)
        binding!!.recyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostContext = requireContext()
        // The non-null cast requires the "department" argument to be present when the fragment is
        // created.
        dept = arguments?.getSerializable("department") as Department
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FrameInfoBinding.inflate(inflater, container)

        if (this::dept.isInitialized && dept.categories.size > 0) {
            populateCategories()
        } else {
            DepartmentLoader.getInstance(requireActivity())
                .loadChildren(loadCallback, dept.id)
        }

        return binding!!.frameLayout
    }
}
