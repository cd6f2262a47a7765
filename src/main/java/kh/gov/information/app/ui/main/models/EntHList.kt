/*
 * Holds section and seeAll strings; of its five EntItem flags only isHList returns true, which
 * sets it apart from EntSection's identical fields.
 */
package kh.gov.information.app.ui.main.models

data class EntHList(
    var section: String,
    var seeAll: String,
) : EntItem {
    override fun isSection(): Boolean {
        return false;
    }

    override fun isSlider(): Boolean {
        return false;
    }

    override fun isHList(): Boolean {
        return true;
    }

    override fun isVideo(): Boolean {
        return false;
    }

    override fun isLoading(): Boolean {
        return false;
    }
}
