/*
 * Builds the home screen from a live TV player, an ad banner and a NewsListFragment child.
 * onCreateView binds the views and picks the ad. It sizes the player to 16:9 and stores that
 * height in playerHeight, then passes the height to the news list and links the list back to this
 * fragment. applyVideoSize relies on that stored height. The player stops playing in onPause and
 * is released in onDestroy.
 */
package kh.gov.information.app.ui.home

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ui.support.PlayerBinding
import com.google.android.gms.internal.ads.a3_2
import androidx.fragment.app.BackStackRecord
import kh.gov.information.app.R
import kh.gov.information.app.common.models.Ad
import kh.gov.information.app.common.views.AdView
import kh.gov.information.app.common.views.TVPlayer
import app.ui.fragments.NewsListFragment
import config.RemoteConfig
import storage.LocalStorage
import app.collections.AppUtils
import androidx.viewbinding.ViewBindings

class HomeFragment : Fragment() {

    lateinit var newsListFragment: NewsListFragment
    /**
     * Player height in pixels; left at 0 on tablets, where the player is hidden.
     */
    var playerHeight: Int = 0
    lateinit var binding: PlayerBinding

    /**
     * Resizes the container to videoHeight at the player's width-to-height ratio, and uses a left
     * margin to put its right edge at the screen width. On a 1080 px screen playerHeight is 607,
     * so videoHeight 300 gives width 300*1080/607 = 533 and margin 1080-533 = 547; multiplying
     * before dividing keeps integer precision.
     */
    fun applyVideoSize(container: View, videoHeight: Int) {
        val videoWidth = videoHeight * (AppUtils.getScreenWidth(requireContext())) / playerHeight
        val params = container.layoutParams as FrameLayout.LayoutParams
        params.height = videoHeight
        params.width = videoWidth
        val margin = (AppUtils.getScreenWidth(requireContext()) - videoWidth)
        params.setMargins(margin, 0, 0, 0)  // apply left margin
        container.layoutParams = params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.player, container, false)
        val adView = ViewBindings.findChildViewById(view, R.id.adView) as AdView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adView))
        val fragmentContainer = ViewBindings.findChildViewById(view, R.id.fragmentContainer) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fragmentContainer))
        val tvPlayer = ViewBindings.findChildViewById(view, R.id.tvPlayer) as TVPlayer?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvPlayer))
        binding = PlayerBinding(view as FrameLayout, adView, fragmentContainer, tvPlayer)

        val sharedPref = LocalStorage.getInstance(requireContext()).preferences as SharedPreferences
        sharedPref.getBoolean("ad_status", false)
        // An ad is shown only when "ad_status" is stored as true; otherwise showAd gets null.
        if (sharedPref.getBoolean("ad_status", false)) {
            // A new a3_2 is stored in a3_2.l the first time it is needed and reused after that.
            if (a3_2.l == null) {
                a3_2.l = a3_2()
            }
            val adRepository = a3_2.l!!
            (binding.first as AdView).showAd(adRepository.e as Ad?)
        } else {
            (binding.first as AdView).showAd(null)
        }

        if (resources.getBoolean(R.bool.isTablet)) {
            (binding.third as TVPlayer).setVisibility(View.GONE)
        } else {
            // setup tv player
            val url = RemoteConfig.getInstance().getString("mo_info_tv")
            // Integer division, e.g. 1080 * 720 / 1280 = 607.
            playerHeight = (AppUtils.getScreenWidth(requireContext())) * 720/1280
            (binding.third as TVPlayer).layoutParams.height = playerHeight
            (binding.third as TVPlayer).requestLayout()
            (binding.third as TVPlayer).setVideoUrl(url)
        }

        // setup news list
        newsListFragment = NewsListFragment()
        // The child transaction is committed without allowing state loss and runs later, so the
        // fragment is configured below before it attaches.
        BackStackRecord(childFragmentManager).apply {
            replace(R.id.fragmentContainer, newsListFragment)
            commitInternal(false)
        }
        newsListFragment.setOffset(playerHeight)
        newsListFragment.homeFragment = this
        return binding.root as FrameLayout
    }

    override fun onDestroy() {
        (binding.third as TVPlayer).player.release()
        super.onDestroy()
    }

    /**
     * Only play-when-ready is cleared; onResume does not set it again.
     */
    override fun onPause() {
        (binding.third as TVPlayer).player.setPlayWhenReady(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
