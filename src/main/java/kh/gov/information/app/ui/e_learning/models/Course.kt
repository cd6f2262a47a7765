/*
 * Holds one course as parsed by Gson from the JSON keys named in @SerializedName. It is
 * Serializable so it can travel in an Intent extra, the way the lesson list screens read it from
 * "data".
 */
package kh.gov.information.app.ui.e_learning.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor, and keys absent from
 * the JSON leave 0 or null.
 */
data class Course(
    @Expose @SerializedName("id") var id: Int = 0,
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("linkage") val linkage: String? = null,
    @Expose @SerializedName("avatar_url") val avatarUrl: String? = null,
    @Expose @SerializedName("small_avatar_url") val smallAvatarUrl: String? = null,
    @Expose @SerializedName("position") val position: Any? = null,
    @Expose @SerializedName("grade_id") val gradeId: Int = 0,
    @Expose @SerializedName("subject_id") val subjectId: Int = 0,
    @Expose @SerializedName("grade") val grade: Grade? = null,
    @Expose @SerializedName("subject") val subject: Subject? = null,
    @Expose @SerializedName("status") val status: String? = null
) : Serializable
