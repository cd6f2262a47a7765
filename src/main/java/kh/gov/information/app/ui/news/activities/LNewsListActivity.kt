/*
 * Shows the news of one department. It reads the Department and a grid flag from the intent and
 * titles the toolbar with the department's name. It then puts either a DepartmentNewsFragment or a
 * NewsListFragment into the container, passing the department under "types". Going back adds a
 * reverse slide animation.
 */
package kh.gov.information.app.ui.news.activities

import android.os.Bundle
import com.google.android.gms.internal.ads.LNewsListBinding
import app.ui.fragments.DepartmentNewsFragment
import app.ui.fragments.NewsListFragment
import kh.gov.information.app.R
import kh.gov.information.app.base.BaseActivity
import kh.gov.information.app.common.models.Ad
import kh.gov.information.app.common.models.Department
import app.listeners.ClickDispatcher

class LNewsListActivity : BaseActivity() {

    lateinit var binding: LNewsListBinding

    /**
     * Stays an empty Department when no intent is present.
     */
    var department = Department()
    var isGrid = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LNewsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        activity = this

        if (intent != null) {
            department = intent.getSerializableExtra("data") as Department
            isGrid = intent.getBooleanExtra("is_grid", false)
        }

        binding.toolbar.titleText.text = department.getName(activity)

        Ad()
        // The bottom ad container is collapsed to zero height on this screen.
        binding.adView.setContainerHeight(0)

        binding.toolbar.backButton.setOnClickListener(ClickDispatcher(this, 26))

        // -------------------------------
        // Prepare news list fragment here
        // -------------------------------

        val transaction = supportFragmentManager.beginTransaction()

        // The grid flag picks the fragment type; both branches pass the department under the same
        // "types" key.
        val fragment = if (isGrid) {
            val type = department
            val data = Bundle()
            data.putSerializable("types", type)

            val gridFragment = DepartmentNewsFragment()
            gridFragment.arguments = data
            gridFragment
        } else {
            val type = department
            val data = Bundle()
            data.putSerializable("types", type)
            // The list fragment also gets "hide_author" and "no_ads", both false.
            data.putSerializable("hide_author", false)
            data.putSerializable("no_ads", false)

            val listFragment = NewsListFragment()
            listFragment.arguments = data
            listFragment
        }

        // Replaces whatever occupies the container with the chosen fragment.
        transaction.replace(2131361983, fragment)

        transaction.commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the slide-out animation applies to the closing transition.
        overridePendingTransition(R.anim.a_reverse_slide_in_right, R.anim.a_slide_out_right)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
