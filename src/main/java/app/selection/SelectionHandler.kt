/*
 * One spinner selection listener serves three kinds of target, chosen by the index given at
 * construction. 0 means a grade screen, 1 means a choice dialog, and any other value means a
 * search view. obj is cast to the type the index implies, so a mismatched pair throws
 * ClassCastException on the first selection.
 */
package app.selection

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SearchView
import app.ui.menu.GradeAdapter
import kh.gov.information.app.ui.e_learning.models.Grade
import popup.ChoiceDialog

class SelectionHandler<T>(
    instance: T,
    index: Int,
) : AdapterView.OnItemSelectedListener {
    val type = index
    val obj = instance

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, p: Int, id: Long) {
        when (type) {
            1 -> onDialogSelected(p)
            0 -> onGradeSpinnerSelected(p)
            else -> onSearchSelected()
        }
    }

    private fun onGradeSpinnerSelected(p: Int) {
        val screen = obj as GradeScreen
        // repository must be set before the first selection, or the !! throws. p indexes the
        // grades of the spinner's own GradeAdapter.
        val spinner = screen.repository!!.spinnerView as AppCompatSpinner
        screen.onGradeSelected((spinner.adapter as GradeAdapter).grades[p] as Grade)
    }

    private fun onDialogSelected(p: Int) {
        val dialog = obj as ChoiceDialog
        // An invalid position, or a dialog with no drop-down list, leaves everything unchanged.
        if (p != AdapterView.INVALID_POSITION) {
            val list = dialog.dropDownList
            if (list != null) {
                list.selectionHidden = false
            }
        }
    }

    private fun onSearchSelected() {
        val view = obj as SearchView
        view.S.text
        // Selecting a search suggestion always ends in a null dereference.
        throw NullPointerException()
    }

    /**
     * Clearing the selection does nothing.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
