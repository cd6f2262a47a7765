/*
 * Shows one department's video channel: a toolbar with the department name and a back button,
 * above a VideoPlayerFragment in fragmentContainer. onCreate binds the layout and reads the
 * Department passed as the "data" extra. It fills the toolbar from it, then hands the same
 * Department to the fragment under the "department" argument key.
 */
package kh.gov.information.app.ui.lives.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import bindings.ChannelBinding
import app.ui.support.ContentBinding
import app.listeners.ClickDispatcher
import androidx.fragment.app.BackStackRecord
import kh.gov.information.app.R
import kh.gov.information.app.base.BaseActivity
import kh.gov.information.app.common.models.Department
import kh.gov.information.app.common.views.KHMoulTextView
import app.lives.VideoPlayerFragment
import androidx.viewbinding.ViewBindings

class TVChannelActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    lateinit var dept: Department
    var binding: ChannelBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_channel, null, false)
        val fragmentContainer = ViewBindings.findChildViewById(view, R.id.fragmentContainer) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fragmentContainer))
        val toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar) as View?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        // The toolbar view gets its own ContentBinding, stored as the binding's content and read
        // below for the title and back button.
        val toolbar = ContentBinding.bind(toolbarView)
        val container = view as LinearLayout
        binding = ChannelBinding(container, fragmentContainer, toolbar)
        setContentView(container)

        val serializableExtra = intent.getSerializableExtra("data")
        // The intent must carry a Department under "data"; a missing or different extra fails this
        // cast.
        dept = serializableExtra as Department

        // The back button is handled by a ClickDispatcher built with this activity and code 19.
        binding!!.run {
            ((content as ContentBinding).titleView as KHMoulTextView).text = dept.getName(activity)
            ((content as ContentBinding).backButton as ImageView).setOnClickListener(ClickDispatcher(this@TVChannelActivity, 19))
        }

        // This runs on every onCreate, so after recreation a fresh fragment replaces the restored
        // one; it is committed without allowing state loss.
        BackStackRecord(supportFragmentManager).apply {
            val bundle = Bundle().apply {
                putSerializable("department", dept)
            }

            val graphFragment = VideoPlayerFragment().apply {
                arguments = bundle
            }
            replace(R.id.fragmentContainer, graphFragment)
            commitInternal(false)
        }
    }
}
