/*
 * Holds one e-library book read from JSON by Gson, with each property bound to its key by
 * SerializedName; it is Serializable and, as a BookItem, reports itself as a book.
 */
package kh.gov.information.app.ui.e_library.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, except viewCount, which starts at 0, so a key
 * absent from the JSON keeps that default.
 */
data class Book(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("cover_url")
    var coverUrl: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("publication_by")
    var publicationBy: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("file_source_url")
    var fileSourceUrl: String? = null,
    @SerializedName("view_count")
    var viewCount: Int? = 0,
    @SerializedName("p_cover_url")
    var pCoverUrl: String? = null
) : Serializable, BookItem {
    /**
     * Only this check returns true, so list code can tell a Book from the other item kinds.
     */
    override fun isBook(): Boolean {
        return true
    }

    override fun isHList(): Boolean {
        return false
    }

    override fun isLoading(): Boolean {
        return false
    }

    override fun isSection(): Boolean {
        return false
    }

    override fun isSlider(): Boolean {
        return false
    }

}
