/*
 * Wraps a list of books, empty by default, as a Serializable BookItem whose only true check is
 * isSlider, so it is told apart from Book, HList and Section.
 */
package kh.gov.information.app.ui.e_library.models

import java.io.Serializable

data class Slider(
    var books: MutableList<Book> = arrayListOf()
) : Serializable, BookItem {
    override fun isBook(): Boolean {
        return false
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
        return true
    }

}
