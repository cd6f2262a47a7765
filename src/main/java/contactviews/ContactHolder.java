package contactviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewUtils;

import kh.gov.information.app.common.views.KHBTextView;

/** Row of contact_expandable_list_item: name, content and the call / e-mail icons. */
public final class ContactHolder extends RecyclerView.ViewHolder {

    public KHBTextView nameText;
    public TextView contentText;
    public ImageView firstActionIcon;
    public ImageView secondActionIcon;

    public ContactHolder(View itemView) {
        super(itemView);
        nameText = ViewUtils.find(itemView, "txt_name", KHBTextView.class, 0);
        contentText = ViewUtils.find(itemView, "txt_input_7", TextView.class, 1);
        firstActionIcon = ViewUtils.find(itemView, "btnCall", ImageView.class, 0);
        secondActionIcon = ViewUtils.find(itemView, "btnEmail", ImageView.class, 1);
    }
}
