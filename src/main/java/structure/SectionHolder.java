/*
 * Holds the view of one section heading row; sectionText stays null until the code that inflates
 * the row assigns it.
 */
package structure;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kh.gov.information.app.common.views.KHMoulTextView;

/**
 * Section heading row of a structure list.
 */
public final class SectionHolder extends RecyclerView.ViewHolder {

    public KHMoulTextView sectionText;

    public SectionHolder(View itemView) {
        super(itemView);
    }
}
