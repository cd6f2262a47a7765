package kh.gov.information.app.ui.department.activities

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import api.DepartmentLoader
import app.adapters.MultiViewAdapter
import app.listeners.ClickDispatcher
import app.ui.binding.SearchInfoBinding
import departments.DepartmentScrollListener
import departments.LDepartmentsResultCallback
import kh.gov.information.app.base.BaseActivity
import kh.gov.information.app.ui.main.models.Menu
import structure.GridSpanSizeLookup
import app.version.MultiRoleAdapter

/**
 * LDepartmentsActivity class
 * @note department list
 */
class LDepartmentsActivity : BaseActivity() {

    // Default values
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Nullable so onDestroy can release the views; any binding!! after that throws.
     */
    var binding: SearchInfoBinding? = null
    var isLoading = false // Loading status
    lateinit var adapter: MultiViewAdapter
    var menu: Menu = Menu() // Selected [Menu] class
    var page = 1 // Current page of search data
    var searchQuery = "" // Current search query
    /**
     * Unlike DepartmentsActivity, page reloads from search go through MultiRoleAdapter.
     */
    val pageLoadListener = MultiRoleAdapter(this)
    /**
     * The second argument, 1, tells this screen apart from DepartmentsActivity, which passes 0.
     */
    val scrollListener = DepartmentScrollListener(this, 1)

    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Called when the activity is first created.
     * Here, we initialize the activity, inflate the layout, set up views, and handle user interactions.
     *
     * @param savedInstanceState The saved instance state of the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before the activity!! uses below, which would otherwise throw.
        activity = this

        // Inflate the layout
        binding = SearchInfoBinding.inflate(layoutInflater)
        setContentView(binding!!.rootLayout) // Set content view

        // Bind data
        menu = intent.getSerializableExtra("data") as Menu
        binding!!.contentBinding.titleText.text = menu.getNames(activity!!)

        // Initialize recycler view
        adapter = MultiViewAdapter(activity!!, 2)
        // Six spans per row, a finer grid than the three in DepartmentsActivity, with
        // GridSpanSizeLookup deciding each item's span.
        gridLayoutManager = GridLayoutManager(activity!!, 6)
        gridLayoutManager.spanSizeLookup = GridSpanSizeLookup(this, 2)

        binding!!.recyclerView.layoutManager = gridLayoutManager
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.addOnScrollListener(scrollListener)

        // Add event listeners
        // Back button
        binding!!.contentBinding.backButton.setOnClickListener(ClickDispatcher(this, 11))
        binding!!.searchView.pageLoadListener = pageLoadListener
        binding!!.searchView.queryListener = LDepartmentsResultCallback(this)

        // Load department data from server
        loadDepartments(true)
    }

    /**
     * Load department data
     *
     * @param isPullDown Whether the request is a pull-down request
     */
    fun loadDepartments(isPullDown: Boolean) {
        // isPullDown only chooses the loading state shown. A null menu id is sent as an empty
        // string.
        binding!!.infoView.setLoading(isPullDown)

        // Call API
        DepartmentLoader.getInstance(activity!!)
            .fetchDepartments(LDepartmentsResultCallback(this), menu.id ?: "",
                searchQuery, page)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
