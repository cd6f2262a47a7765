/*
 * Carries the same section and seeAll strings as EntHList, but isSection is its only flag that
 * returns true, so the two types differ by flag alone.
 */
package kh.gov.information.app.ui.main.models

data class EntSection(
    var section: String,
    var seeAll: String,
) : EntItem {
    override fun isSection(): Boolean {
        return true;
    }

    override fun isSlider(): Boolean {
        return false;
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
