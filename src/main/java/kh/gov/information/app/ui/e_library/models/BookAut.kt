/*
 * Holds an id and a name read from JSON by Gson; both default to null.
 */
package kh.gov.information.app.ui.e_library.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BookAut(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null
) : Serializable
