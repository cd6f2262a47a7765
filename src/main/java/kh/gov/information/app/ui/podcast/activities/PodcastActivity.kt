/*
 * Shows one station's podcasts in a list screen. It reads the Station from the launching intent,
 * puts its name in the title, and sets up a vertical list. It then asks the radio service for that
 * station's podcasts in the background, sending a remote-config header string and the station id.
 * The reply goes to a dispatcher bound to this activity. Pressing back returns RESULT_OK and
 * leaves with a slide animation.
 */
package kh.gov.information.app.ui.podcast.activities

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import api.ResponseCallback
import app.callback.CallbackDispatcher
import com.google.android.gms.internal.ads.jj
import config.RemoteConfig
import app.ui.binding.InfoRecyclerBinding
import kh.gov.information.app.R
import kh.gov.information.app.base.BaseActivity
import kh.gov.information.app.common.network.RadioService
import kh.gov.information.app.common.views.KHMoulTextView
import kh.gov.information.app.ui.news.models.Station
import app.news.listeners.ActionClickListener
import app.network.RetrofitClients

class PodcastActivity : BaseActivity() {

    lateinit var station: Station

    lateinit var binding: InfoRecyclerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InfoRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must be set before getName and LinearLayoutManager below, because both use it.
        activity = this

        intent?.let {
            // The intent must carry a Station under "data"; otherwise this cast throws.
            station = it.getSerializableExtra("data") as Station
        }

        val titleText = binding.contentBinding.titleText as KHMoulTextView
        titleText.text = station.getName(activity)

        val layoutManager = LinearLayoutManager(activity);
        binding.recyclerView.layoutManager = layoutManager

        binding.contentBinding.backButton.setOnClickListener(ActionClickListener(this, 9))

        val header = RemoteConfig.getInstance().getString("tv_header")

        // Creates the shared instance on first use
        if (jj.G == null) {
            val instance = jj(24, false)
            instance.E = ArrayList<Station>()
            instance.F = ArrayList<Station>()
            jj.G = instance
        }

        val stationId = station.id
        // enqueue runs asynchronously, so onCreate returns before any podcasts arrive.
        RetrofitClients
            .getInformationRetrofit()
            .create(RadioService::class.java)
            .getPodcasts(
                header,
                stationId
            ).enqueue(
                ResponseCallback(
                    CallbackDispatcher(this, 19),
                    2
                )
            )
    }

    override fun onBackPressed() {
        // This is set before super.onBackPressed, which finishes the activity, so the caller
        // receives the result.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_right, R.anim.dont_move)
    }

    companion object {
        const val NO_MODE = 0
    }
}
