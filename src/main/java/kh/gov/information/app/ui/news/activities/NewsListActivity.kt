/*
 * Opens a department's news inside one fragment container. onCreate reads the Department and the
 * grid flag from the intent, then sets the title. setupView wires the back button and places
 * either DepartmentNewsFragment or NewsListFragment into R.id.container, and both fragments
 * receive the department under "types".
 */
package kh.gov.information.app.ui.news.activities

import app.listeners.ClickDispatcher

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.google.android.gms.internal.ads.qb_2

import app.ui.fragments.DepartmentNewsFragment
import app.ui.fragments.NewsListFragment

import kh.gov.information.app.R
import kh.gov.information.app.base.BaseActivity
import kh.gov.information.app.common.models.Ad
import kh.gov.information.app.common.models.Department
import kh.gov.information.app.common.views.AdView

import app.ui.support.ContentBinding

@SuppressLint("NonConstantResourceId")
class NewsListActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: qb_2
    var isGrid: Boolean = false
    /**
     * Starts as an empty Department, so the title line has a value even when there is no intent.
     */
    var department: Department = Department()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = qb_2.f(layoutInflater)
        setContentView(binding.E as LinearLayout)
        activity = this

        if (intent != null) {
            department = intent.getSerializableExtra("data") as Department
            isGrid = intent.getBooleanExtra("is_grid", false)
        }

        (binding.H as ContentBinding).titleText.setText(department.getName(activity))
        Ad()
        (binding.F as AdView).setContainerHeight(0)
        setupView()
    }

    private fun setupView() {
        (binding.H as ContentBinding).backButton.setOnClickListener(
            ClickDispatcher(this, 29)
        )

        val transaction = supportFragmentManager.beginTransaction()
        var fragment: Fragment
        // The grid fragment gets only the department; the list fragment also gets hide_author and
        // no_ads, both false.
        if (isGrid) {
            fragment = DepartmentNewsFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("types", department)
            }

        } else {
            fragment = NewsListFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("types", department)
                putSerializable("hide_author", false)
                putSerializable("no_ads", false)
            }
        }
        // replace removes any fragment already in the container before adding this one.
        transaction.replace(R.id.container, fragment).commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applied after the default back handling, so this pair of animations is the one used when
        // the screen closes.
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_fade_out);
    }
}
