package app.listeners

import media.PlaybackControl
import config.RemoteConfig
import androidx.media3.exoplayer.ExoPlayer
import controls.AnimationController
import controls.FragmentHolder
import controls.ItemPopupHolder
import controls.TrackSelectionFragment
import trackselection.TrackSelectionParameters
import trackselection.TrackSelectionParametersBuilder
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.elibrary.LibraryAdapter
import app.lives.VideoPlayerFragment
import app.selection.SelectionFragment
import app.ui.dialogs.ImagePreviewDialog
import app.ui.dialogs.SwitchableDialog
import app.utils.AndroidUtils
import app.utils.AndroidUtils.Companion.openUrl
import app.utils.AndroidUtils.Companion.startActivityWithExtras
import kh.gov.information.app.R
import kh.gov.information.app.common.models.Additional
import kh.gov.information.app.common.models.Data
import kh.gov.information.app.common.models.Department
import kh.gov.information.app.ui.about.activities.AboutActivity
import kh.gov.information.app.ui.contacts.activities.ContactsActivity
import kh.gov.information.app.ui.department.activities.DepartmentDetailActivity
import kh.gov.information.app.ui.department.activities.DepartmentsActivity
import kh.gov.information.app.ui.department.activities.LDepartmentsActivity
import kh.gov.information.app.ui.e_learning.activities.LLessonListActivity
import kh.gov.information.app.ui.e_learning.activities.LessonListActivity
import kh.gov.information.app.ui.e_library.activities.EBooksActivity
import kh.gov.information.app.ui.e_library.activities.ELibraryActivity
import kh.gov.information.app.ui.entertainment.activities.EntertainmentActivity
import kh.gov.information.app.ui.lives.activities.TVChannelActivity
import kh.gov.information.app.ui.main.activities.LWebViewActivity
import kh.gov.information.app.ui.main.activities.SearchActivity
import kh.gov.information.app.ui.main.activities.WebViewActivity
import kh.gov.information.app.ui.news.activities.LNewsDetailActivity
import kh.gov.information.app.ui.news.activities.LNewsListActivity
import kh.gov.information.app.ui.news.activities.LPDFViewerActivity
import kh.gov.information.app.ui.news.activities.NewsDetailActivity
import kh.gov.information.app.ui.news.activities.NewsListActivity
import kh.gov.information.app.ui.structure.activities.StructureDetailActivity
import kh.gov.information.app.ui.structure.activities.StructuresActivity

/**
 * One listener serves many screens, and switchIndex picks the branch and the type that target must
 * have. A mismatched pair fails only at click time, with a ClassCastException.
 */
class ClickDispatcher(@JvmField val target: Any, @JvmField val switchIndex: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (switchIndex) {
            // Branches 0–3, 9–13, 15, 16, 18–22 and 25 onward act as back buttons by calling
            // onBackPressed on the cast target.
            0 -> {
                StructureDetailActivity.REQUEST_CODE
                (target as StructureDetailActivity).onBackPressed()
            }
            1 -> {
                StructuresActivity.REQUEST_CODE
                (target as StructuresActivity).onBackPressed()
            }
            2 -> {
                AboutActivity.STABLE
                (target as AboutActivity).onBackPressed()
            }
            3 -> {
                ContactsActivity.NONE
                (target as ContactsActivity).onBackPressed()
            }
            4 -> {
                target as TrackSelectionFragment
            }
            5 -> {
                with(target as FragmentHolder) {
                    val player = fragment.player
                    // With no player, or with the command unavailable, the click does nothing and
                    // the dialog stays open.
                    if (player != null && (player as PlaybackControl).isCommandAvailable(29)) {
                        val trackSelectionParameters = (fragment.player as ExoPlayer).trackSelectionParameters
                        // Clear the overrides of track type 1 and enable that type again
                        val builder = TrackSelectionParametersBuilder(trackSelectionParameters)
                        // Overrides are cleared before the type is enabled again, so selection for
                        // type 1 is rebuilt without any track forced earlier.
                        builder.clearOverridesOfType(1)
                        builder.enableTrackType(1)
                        (fragment.player as ExoPlayer).trackSelectionParameters = TrackSelectionParameters(builder)
                        // The label at index 1 changes only after the new parameters are applied,
                        // so items needs at least two entries.
                        fragment.labels.items[1] = fragment.resources.getString(R.string.caption_disable)
                        fragment.dialog.dismiss()
                    }
                }
            }
            6 -> {
                with(target as ItemPopupHolder) {
                    val position = bindingAdapterPosition

                    val popupView = fragment.anchorView
                    // Positions 0 and 1 open a sub-list anchored at anchorView, which must then be
                    // non-null. Any other position, including -1 during a layout change, closes
                    // the dialog.
                    when (position) {
                        0 -> {
                            fragment.showItems(fragment.firstAdapter, popupView!!)
                        }
                        1 -> {
                            fragment.showItems(fragment.secondAdapter, popupView!!)
                        }
                        else -> fragment.dialog.dismiss()
                    }
                }
            }
            7 -> {
                with(target as FragmentHolder) {
                    val player = fragment.player
                    if (player != null && (player as PlaybackControl).isCommandAvailable(29)) {
                        val trackSelectionParameters = (fragment.player as ExoPlayer).trackSelectionParameters
                        // Clear the overrides of track type 3 and set the ignored text selection flags
                        val builder = TrackSelectionParametersBuilder(trackSelectionParameters)
                        builder.clearOverridesOfType(3)
                        // The value is copied as given into the rebuilt parameters, which replace
                        // the player's parameters as a whole.
                        builder.ignoredTextSelectionFlags = -3
                        (fragment.player as ExoPlayer).trackSelectionParameters = TrackSelectionParameters(builder)
                        fragment.dialog.dismiss()
                    }
                }
            }
            8 -> with(target as AnimationController) {
                resetState()
                // view must be non-null here. State is reset first, so a click on any other id
                // only resets.
                if (view!!.id == R.id.sidebar_btn_expand) expandAnimator.start()
                else if (view.id == R.id.sidebar_btn_close) collapseAnimator.start()
            }
            9 -> {
                DepartmentDetailActivity.DEFAULT_INDEX
                (target as DepartmentDetailActivity).onBackPressed()
            }
            10 -> {
                DepartmentsActivity.DEFAULT_INDEX
                (target as DepartmentsActivity).onBackPressed()
            }
            11 -> {
                LDepartmentsActivity.DEFAULT_INDEX
                (target as LDepartmentsActivity).onBackPressed()
            }
            12 -> {
                LLessonListActivity.DEFAULT_TAB
                (target as LLessonListActivity).onBackPressed()
            }
            13 -> {
                LessonListActivity.DEFAULT_TAB
                (target as LessonListActivity).onBackPressed()
            }
            14 -> with(target as SelectionFragment) {
                // The stream URL is read from remote config on every click, so a changed value
                // applies without a restart.
                val tvUrl = RemoteConfig.instance().getValue("e_learning_tv")
                val department = Department("1001", getString(R.string.caption_krek_education_tv), "")
                department.additional.add(Additional(Data(tvUrl), "stream"))
                val args = Bundle().apply {
                    putSerializable("department", department)
                }
                VideoPlayerFragment().setArguments(args)
                // The department, with its one stream entry, reaches the new activity only through
                // these extras.
                requireActivity().startActivityWithExtras(TVChannelActivity::class.java) {
                    putSerializable("data", department)
                }
            }
            15 -> {
                EBooksActivity.DEFAULT_INDEX
                (target as EBooksActivity).onBackPressed()
            }
            16 -> {
                ELibraryActivity.DEFAULT_INDEX
                (target as ELibraryActivity).onBackPressed()
            }
            17 -> {
                val activity = (target as LibraryAdapter).activity
                // The page changes only when the adapter belongs to ELibraryActivity. Page 1 is
                // reached with smooth scrolling.
                if (activity is ELibraryActivity) {
                    (activity.binding.viewPager as ViewPager2).setCurrentItem(1, true)
                }
            }
            18 -> {
                EntertainmentActivity.defaultCode
                (target as EntertainmentActivity).onBackPressed()
            }
            19 -> {
                TVChannelActivity.DEFAULT_VALUE
                (target as TVChannelActivity).onBackPressed()
            }
            20 -> {
                LWebViewActivity.defaultCode
                (target as LWebViewActivity).onBackPressed()
            }
            21 -> {
                SearchActivity.defaultCode
                (target as SearchActivity).onBackPressed()
            }
            22 -> {
                WebViewActivity.defaultCode
                (target as WebViewActivity).onBackPressed()
            }
            23 -> with (target as ImagePreviewDialog) {
                // activity is null once the dialog is detached, and the click is then ignored.
                activity?.let { it.openUrl(caption) }
            }
            24 -> with (target as SwitchableDialog) {
                // state must hold a String here, or the cast throws.
                activity?.let { it.openUrl(state as String) }
            }
            25 -> {
                LNewsDetailActivity.DEFAULT_VALUE
                (target as LNewsDetailActivity).onBackPressed()
            }
            26 -> {
                LNewsListActivity.DEFAULT_VALUE
                (target as LNewsListActivity).onBackPressed()
            }
            27 -> {
                LPDFViewerActivity.DEFAULT_VALUE
                (target as LPDFViewerActivity).onBackPressed()
            }
            28 -> {
                NewsDetailActivity.DEFAULT_VALUE
                (target as NewsDetailActivity).onBackPressed()
            }
            else -> {
                // Every index outside 0–28, negative ones included, lands here and needs a
                // NewsListActivity target.
                NewsListActivity.DEFAULT_VALUE
                (target as NewsListActivity).onBackPressed()
            }
        }
    }
}
