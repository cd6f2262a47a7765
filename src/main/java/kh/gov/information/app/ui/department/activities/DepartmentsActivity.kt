package kh.gov.information.app.ui.department.activities

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import api.DepartmentLoader
import app.adapters.MultiViewAdapter
import app.listeners.ClickDispatcher
import app.ui.binding.SearchInfoBinding
import departments.DepartmentScrollListener
import departments.ResultCallback
import kh.gov.information.app.base.BaseActivity
import kh.gov.information.app.ui.main.models.Menu
import structure.GridSpanSizeLookup

/**
 * DepartmentsActivity class
 * @note department list
 */
class DepartmentsActivity : BaseActivity() {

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

    // Reloads the list from the first page
    val pageLoadListener = {
        page = 1
        loadDepartments(false)
    }
    /**
     * The second argument, 0, tells this screen apart from LDepartmentsActivity, which passes 1.
     */
    val scrollListener = DepartmentScrollListener(this, 0)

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
        // Three spans per row, with GridSpanSizeLookup deciding how many spans each item takes.
        gridLayoutManager = GridLayoutManager(activity!!, 3)
        gridLayoutManager.spanSizeLookup = GridSpanSizeLookup(this, 1)

        binding!!.recyclerView.layoutManager = gridLayoutManager
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.addOnScrollListener(scrollListener)

        // Add event listeners
        // Back button
        binding!!.contentBinding.backButton.setOnClickListener(ClickDispatcher(this, 10))
        // A page load from search resets to page 1 and reloads without the pull-down loading
        // state.
        binding!!.searchView.pageLoadListener = pageLoadListener
        binding!!.searchView.queryListener = ResultCallback(this)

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
                .fetchDepartments(ResultCallback(this), menu.id ?: "",
                        searchQuery, page)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
