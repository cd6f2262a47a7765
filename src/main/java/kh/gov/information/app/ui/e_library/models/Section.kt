/*
 * Carries only a required section title as a Serializable BookItem; of its five type checks, only
 * isSection returns true.
 */
package kh.gov.information.app.ui.e_library.models

import java.io.Serializable

data class Section(var section: String) : Serializable, BookItem {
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
        return true
    }

    override fun isSlider(): Boolean {
        return false
    }
}
