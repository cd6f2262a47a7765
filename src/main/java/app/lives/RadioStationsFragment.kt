/*
 * Shows up to two live radio entries from the department passed in the fragment arguments, each as
 * a card with its title and icon, and hands playback to PlayerService when a card is tapped.
 * onCreateView reads the department, turns each entry into a Station appended to the stations
 * list, and wires each card's layout to playStation with that entry's index. playStation copies
 * the list into PlayerService's shared playlist, sets the position and then sends a local
 * broadcast, so the list must be filled before any tap. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package app.lives

import androidx.media3.exoplayer.ExoPlayer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.binding.RadioStationsBinding

import com.bumptech.glide.Glide

import kh.gov.information.app.R
import kh.gov.information.app.common.models.Department
import kh.gov.information.app.ui.news.models.Station
import kh.gov.information.app.ui.news.services.PlayerService

import androidx.fragment.app.Fragment

class RadioStationsFragment : Fragment() {
    /**
     * Nullable so onDestroyView can drop the view references; every use in onCreateView forces it
     * with !! because it was just inflated.
     */
    var binding: RadioStationsBinding? = null
    lateinit var dept: Department
    /**
     * Filled in the same order as the cards, so the index a card passes to playStation is that
     * card's position in this list.
     */
    val stations = ArrayList<Station>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = RadioStationsBinding.inflate(inflater, container, false)
        // Expects a Department stored under the "department" key; if the argument is missing, the
        // cast fails.
        dept = arguments?.getSerializable("department") as Department

        // A null list and an empty list both show the no-data message and leave both cards as the
        // layout defines them.
        if (dept.additional.isNullOrEmpty()) {
            binding!!.info.showMessage(getString(R.string.message_no_data))
        } else {
            binding!!.info.hide()

            // Only one or two entries get cards; any other size, which here means three or more
            // since empty is handled above, shows the no-data message.
            when (dept.additional.size) {
                2 -> {
                    binding!!.card1.visibility = View.VISIBLE
                    val data = this.dept.additional[0].data
                    val id = data.id
                    val name = data.text
                    val url = data.url
                    val logo = data.icon
                    // Every station built here gets the "live" category and the fixed "Live" and
                    // empty-string constructor values.
                    val category = "live"
                    val station = Station(
                        id,
                        name,
                        url,
                        "Live",
                        "",
                        logo,
                        category
                    )
                    // name_en is not a constructor argument, so it is set after the Station is
                    // built.
                    station.name_en = data.text_en
                    stations.add(
                        station
                    )
                    binding!!.title1.text = data.text

                    Glide.with(
                        binding!!.icon1
                    ).load(data.icon)
                        .into(binding!!.icon1)
                    // Index 0 matches the first station added to the list above.
                    binding!!.layout1.setOnClickListener {
                        playStation(0)
                    }

                    val data2 = this.dept.additional[1].data

                    val id2 = data2.id
                    val name2 = data2.text
                    val url2 = data2.url
                    val logo2 = data2.icon
                    val category2 =
                        "live"
                    val station2 = Station(
                        id2,
                        name2,
                        url2,
                        "Live",
                        "",
                        logo2,
                        category2
                    )

                    station2.name_en = data2.text_en
                    stations.add(
                        station2
                    )
                    binding!!.card2.visibility = View.VISIBLE
                    binding!!.title2.text = data2.text

                    Glide.with(
                        binding!!.icon2
                    ).load(data2.icon)
                        .into(binding!!.icon2)
                    binding!!.layout2.setOnClickListener {
                        // Index 1 is valid only because both stations were added in this branch.
                        playStation(1)
                    }
                }
                1 -> {
                    binding!!.card1.visibility = View.VISIBLE
                    val data = this.dept.additional[0].data

                    val id = data.id
                    val name = data.text
                    val url = data.url
                    val logo = data.icon
                    val category = "live"
                    val station = Station(
                        id,
                        name,
                        url,
                        "Live",
                        "",
                        logo,
                        category
                    )
                    station.name_en = data.text_en
                    stations.add(
                        station
                    )
                    binding!!.title1.text = data.text

                    Glide.with(
                        binding!!.icon1
                    ).load(data.icon)
                        .into(binding!!.icon1)

                    binding!!.layout1.setOnClickListener {
                        playStation(
                            0
                        )
                    }
                    // Hidden explicitly so that a single entry never leaves the second card
                    // showing.
                    binding!!.card2.visibility = View.GONE
                }
                else -> {
                    binding!!.card1.visibility = View.GONE
                    binding!!.card2.visibility = View.GONE
                    binding!!.info.showMessage(
                        getString(R.string.message_no_data)
                    )
                }
            }
        }

        return binding!!.root
    }

    /**
     * The argument is a position in stations, not a station id; tapping the second card passes 1,
     * so PlayerService.playPos points at the second playlist entry.
     */
    fun playStation(id: Int) {
        val player: ExoPlayer? = PlayerService.mediaPlayer
        PlayerService.forward = true

        stations.let {
            // The shared playlist is replaced, not extended, so afterward it holds only this
            // fragment's stations.
            PlayerService.playlist.clear()
            PlayerService.playlist.addAll(it)
        }

        PlayerService.playPos = id
        // Sent after the playlist and playPos are set, so any receiver of the broadcast sees the
        // new values.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent("com.radiokhmer.radiokhmerpro.LOADING_PLAY"))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references once the view is gone; onCreateView assigns a fresh binding if
        // the view is recreated.
        binding = null
    }
}
