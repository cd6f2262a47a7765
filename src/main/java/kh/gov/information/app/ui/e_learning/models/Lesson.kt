/*
 * Describes one lesson as Gson reads it from JSON, binding each property to a server key through
 * @SerializedName. All parameters have defaults, so Kotlin provides a no-argument constructor:
 * keys absent from the payload leave null, or 0 for courseId.
 */
package kh.gov.information.app.ui.e_learning.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kh.gov.information.app.common.models.Additional
import kh.gov.information.app.common.models.User

/**
 * Java serialization also writes the nested course, author and contents, so it fails unless those
 * types are Serializable too.
 */
data class Lesson(
    @SerializedName("id")
    @Expose
    var id: String? = null,

    @SerializedName("title")
    @Expose
    val title: String? = null,

    @SerializedName("short_content")
    @Expose
    val shortContent: String? = null,

    @SerializedName("status")
    @Expose
    val status: String? = null,

    @SerializedName("published_at")
    @Expose
    val publishedAt: String? = null,

    @SerializedName("feature_image")
    @Expose
    val featureImage: String? = null,

    @SerializedName("lesson_url")
    @Expose
    val lessonUrl: String? = null,

    @SerializedName("course")
    @Expose
    val course: Course? = null,

    @SerializedName("author")
    @Expose
    val author: User? = null,

    @SerializedName("course_id")
    @Expose
    val courseId : Int = 0,

    @SerializedName("content")
    @Expose
    val contents: List<Additional>? = null

): Serializable
