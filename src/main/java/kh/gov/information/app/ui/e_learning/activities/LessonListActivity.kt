/*
 * Shows the lessons of one course passed in the intent. onCreate fills the web view and the header
 * and enqueues a lessons request, and the player area is not resized here. fetchLessonDetail
 * enqueues a detail request for a chosen lesson. Both first show the loading view and pass the
 * shared LibraryStore instance into the object given to enqueue. The player is paused in onPause
 * and released on back press and on destroy.
 */
package kh.gov.information.app.ui.e_learning.activities

import media.BasePlaybackControl
import app.listeners.ClickDispatcher
import Db.ApiClient
import androidx.media3.exoplayer.ExoPlayer
import lessons.BasicWebViewClient
import lessons.LessonListCallback
import android.os.Bundle
import android.widget.ImageView
import com.google.android.gms.internal.ads.LibraryStore
import com.google.android.gms.internal.measurement.a2_2
import storage.LocalStorage
import app.ui.binding.PlayerWebBinding
import kh.gov.information.app.R
import kh.gov.information.app.base.BaseActivity
import kh.gov.information.app.common.views.KHMoulTextView
import kh.gov.information.app.ui.e_learning.models.Course
import kh.gov.information.app.ui.e_learning.models.Lesson

class LessonListActivity : BaseActivity() {
    companion object {
        const val DEFAULT_TAB = 0
    }

    @JvmField var _binding : PlayerWebBinding ?= null
    /**
     * Non-null only between onCreate and onDestroy, and reading it outside that span throws.
     */
    private val binding get() = _binding!!
    lateinit var course: Course

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = PlayerWebBinding.bind(layoutInflater.inflate(2131558436, null, false))
        activity = this
        setContentView(binding.root)

        // Callers must put a Course under "data", or this cast throws.
        course = intent.getSerializableExtra("data") as Course

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = BasicWebViewClient()

        (binding.contentBinding.titleView as KHMoulTextView).text = course.name
        (binding.contentBinding.backButton as ImageView).setOnClickListener(ClickDispatcher(this, 13))

        binding.infoView.showLoading()
        // Create the shared instance on first use
        if (LibraryStore.instance == null) {
            LibraryStore.instance = LibraryStore()
        }
        val repository = LibraryStore.instance
        ApiClient.getClient().getLessons(course.id.toString()).enqueue(
            LocalStorage(repository, LessonListCallback(this, 0), 21, false)
        )
    }

    fun fetchLessonDetail(lesson: Lesson) {
        binding.infoView.showLoading()
        // Create the shared instance on first use
        if (LibraryStore.instance == null) {
            LibraryStore.instance = LibraryStore()
        }
        val repository = LibraryStore.instance
        // The !! requires lessonUrl to be set, and a null one throws after the loading view is
        // already shown.
        ApiClient.getClient().getLessonDetail(lesson.lessonUrl!!).enqueue(
            a2_2(repository, LessonListCallback(this, 2), 23, false)
        )
        lesson.contents
    }
    /**
     * The player must be null or a BasePlaybackControl; any other type makes the cast throw.
     */
    override fun onPause() {
        (binding.playerView.player as BasePlaybackControl?)?.pause()
        super.onPause()
    }

    /**
     * Releases the player before the default back handling, then overrides the transition after
     * super so that it affects the finishing activity.
     */
    override fun onBackPressed() {

        (binding.playerView.player as ExoPlayer?)?.release()
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }


    /**
     * _binding is cleared after super.onDestroy, so the release step before it can still read
     * binding.
     */
    public override fun onDestroy() {
        (binding.playerView.player as ExoPlayer?)?.release()
        super.onDestroy()
        _binding = null
    }
}
