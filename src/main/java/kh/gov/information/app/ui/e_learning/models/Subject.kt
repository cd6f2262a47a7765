/*
 * Describes one subject that Gson parses from JSON, with each property tied to a key through
 * @SerializedName and Serializable for Java serialization.
 */
package kh.gov.information.app.ui.e_learning.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An absent id becomes 0, while position stays null, so a missing position can be told apart from
 * position 0.
 */
data class Subject(
    @SerializedName("id")
    @Expose
    var id: Int = 0,

    @SerializedName("name")
    @Expose
    val name: String? = null,

    @SerializedName("linkage")
    @Expose
    val linkage: String? = null,

    @SerializedName("logo_url")
    @Expose
    val logoUrl: String? = null,

    @SerializedName("small_logo_url")
    @Expose
    val smallLogoUrl: String? = null,

    @SerializedName("position")
    @Expose
    val position: Int? = null

): Serializable
