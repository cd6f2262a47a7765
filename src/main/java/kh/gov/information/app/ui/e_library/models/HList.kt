/*
 * Bundles books with a section title and a type string as a BookItem that answers true only to
 * isHList; section and type are required, and books defaults to an empty mutable list.
 */
package kh.gov.information.app.ui.e_library.models

import java.io.Serializable

data class HList(
    var section: String,
    var books: MutableList<Book> = arrayListOf(),
    var type: String
) : Serializable, BookItem {
    override fun isBook(): Boolean {
        return false
    }

    override fun isHList(): Boolean {
        return true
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
