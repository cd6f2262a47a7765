/*
 * Models a menu entry that Gson fills from the JSON keys in its annotations: names in several
 * languages, logos, nested child menus and Data items. drawable has no annotation and defaults to
 * 0. Menu is Serializable, and getNames picks a name for the activity's language.
 */
package kh.gov.information.app.ui.main.models

import android.app.Activity
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kh.gov.information.app.common.models.Data
import app.utils.AndroidUtils.Companion.isEnglish
import app.utils.AndroidUtils.Companion.isKhmer

data class Menu(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("name_en")
    var nameEn: String? = null,

    @SerializedName("name_fr")
    var nameFr: String? = null,

    @SerializedName("name_ch")
    var nameCh: String? = null,

    @SerializedName("logo")
    var logo: String? = null,

    @SerializedName("logo_dark")
    var logoDark: String? = null,

    @SerializedName("full_width")
    var fullWidth: Int? = null,

    @SerializedName("max")
    var maxDay: Int? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("value")
    var value: Int? = null,

    @SerializedName("child")
    var child: ArrayList<Menu> = arrayListOf(),

    @SerializedName("data")
    var data: ArrayList<Data> = arrayListOf(),

    var drawable: Int? = 0
) : Serializable, EntItem {
    /**
     * All five EntItem flags return false for Menu, so none of these type checks picks it out.
     */
    override fun isSection(): Boolean {
        return false
    }

    override fun isSlider(): Boolean {
        return false
    }

    override fun isHList(): Boolean {
        return false
    }

    override fun isVideo(): Boolean {
        return false
    }

    override fun isLoading(): Boolean {
        return false
    }

    /**
     * Khmer tries name then nameEn, English tries nameEn then name, and any other language tries
     * nameCh then name, ending in "" when both are null; for example, English with nameEn null and
     * name "X" gives "X".
     */
    fun getNames(activity: Activity): String {
        return if (activity.isKhmer()) {
            name ?: nameEn ?: ""
        } else if (activity.isEnglish()) {
            nameEn ?: name ?: ""
        } else {
            nameCh ?: name ?: ""
        }
    }
}
