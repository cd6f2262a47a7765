/*
 * Shows the lessons of one course passed in the intent. onCreate sets up the web view and the
 * header, sizes the player area from the screen width, then enqueues a lessons request.
 * fetchLessonDetail enqueues a detail request for a chosen lesson. Both first show the loading
 * view and use the shared LibraryStore instance. The lifecycle overrides pause or release the
 * player, and the binding lives from onCreate to onDestroy.
 */
package kh.gov.information.app.ui.e_learning.activities

import media.BasePlaybackControl
import app.listeners.ClickDispatcher
import Db.ApiClient
import androidx.media3.exoplayer.ExoPlayer
import lessons.BasicWebViewClient
import lessons.LLessonListCallback
import android.os.Bundle
import android.widget.ImageView
import app.collections.AppUtils
import com.google.android.gms.internal.ads.LibraryStore
import com.google.android.gms.internal.measurement.a2_2
import storage.LocalStorage
import app.ui.binding.PlayerWebBinding
import kh.gov.information.app.R
import kh.gov.information.app.base.BaseActivity
import kh.gov.information.app.common.views.KHMoulTextView
import kh.gov.information.app.ui.e_learning.models.Course
import kh.gov.information.app.ui.e_learning.models.Lesson

class LLessonListActivity : BaseActivity() {
    companion object {
        const val DEFAULT_TAB = 0
    }

    @JvmField var _binding : PlayerWebBinding ?= null
    /**
     * Throws if read before onCreate sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    lateinit var course: Course

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = PlayerWebBinding.bind(layoutInflater.inflate(2131558437, null, false))
        activity = this
        setContentView(binding.root)

        // A missing "data" extra, or one that is not a Course, makes this cast throw.
        course = intent.getSerializableExtra("data") as Course

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = BasicWebViewClient()

        (binding.contentBinding.titleView as KHMoulTextView).text = course.name
        (binding.contentBinding.backButton as ImageView).setOnClickListener(ClickDispatcher(this, 12))

        // The integer math runs left to right, giving a 1280:720 box at half the screen width; a
        // width of 1080 gives 540 * 720 / 1280 = 303.
        val height = AppUtils.getScreenWidth(getActivity()) / 2 * 720 / 1280
        val params = binding.playerContainer.layoutParams
        params.height = height
        binding.playerContainer.layoutParams = params

        binding.infoView.showLoading()
        // Create the shared instance on first use
        if (LibraryStore.instance == null) {
            LibraryStore.instance = LibraryStore()
        }
        val repository = LibraryStore.instance
        ApiClient.getClient().getLessons(course.id.toString()).enqueue(
            LocalStorage(repository, LLessonListCallback(this, 0), 21, false)
        )
    }

    fun fetchLessonDetail(lesson: Lesson) {
        binding.infoView.showLoading()
        // Create the shared instance on first use
        if (LibraryStore.instance == null) {
            LibraryStore.instance = LibraryStore()
        }
        val repository = LibraryStore.instance
        // A null lessonUrl throws here, after the loading view is shown and before any request is
        // sent.
        ApiClient.getClient().getLessonDetail(lesson.lessonUrl!!).enqueue(
            a2_2(repository, LLessonListCallback(this, 2), 23, false)
        )
        lesson.contents
    }
    override fun onPause() {
        (binding.playerView.player as BasePlaybackControl?)?.pause()
        super.onPause()
    }

    /**
     * The transition is overridden after super so that it applies to the finishing activity.
     */
    override fun onBackPressed() {

        (binding.playerView.player as ExoPlayer?)?.release()
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }


    /**
     * The player is released and detached while binding can still be read, and _binding is cleared
     * only after super.onDestroy.
     */
    public override fun onDestroy() {
        (binding.playerView.player as ExoPlayer?)?.release()
        binding.playerView.player = null
        super.onDestroy()
        _binding = null
    }
}
