/*
 * Wraps a list of Station values as one EntItem whose only true flag is isSlider; as a data class,
 * equality compares the whole list.
 */
package kh.gov.information.app.ui.main.models

import kh.gov.information.app.ui.news.models.Station

data class EntSlider(
    var data: List<Station>
) : EntItem {
    override fun isSection(): Boolean {
        return false;
    }

    override fun isSlider(): Boolean {
        return true;
    }

    override fun isHList(): Boolean {
        return false;
    }

    override fun isVideo(): Boolean {
        return false;
    }

    override fun isLoading(): Boolean {
        return false;
    }

}
