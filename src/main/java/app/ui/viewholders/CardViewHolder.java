/*
 * Caches the views of a card row, looking each one up once in the constructor and storing it in a
 * final field for binding code.
 */
package app.ui.viewholders;

import app.recycler.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import kh.gov.information.app.R;
import kh.gov.information.app.common.views.KHTextView;

public final class CardViewHolder extends BaseViewHolder {
    public final CardView card;
    public final LinearLayout cardFooter;
    public final KHTextView cardTitle;
    public final KHTextView cardDate;
    public final KHTextView cardSubtitle;
    public final KHTextView cardCaption;
    public final ImageView cardImage;
    public final ImageView cardBadge;
    public final View cardDivider;

    public CardViewHolder(View itemView) {
        super(itemView);
        // A missing id leaves null in that final field for the whole life of the holder.
        this.card = itemView.findViewById(R.id.card);
        this.cardImage = itemView.findViewById(R.id.card_image);
        this.cardBadge = itemView.findViewById(R.id.card_badge);
        // The item_title, item_caption and item_subtitle ids are the same R ids that
        // ArticleViewHolder reads, so renaming them affects both holders.
        this.cardTitle = itemView.findViewById(R.id.item_title);
        this.cardCaption = itemView.findViewById(R.id.item_caption);
        this.cardSubtitle = itemView.findViewById(R.id.item_subtitle);

        this.cardFooter = itemView.findViewById(R.id.item_footer);
        ImageView cardIcon = itemView.findViewById(R.id.card_icon);
        KHTextView cardTag = itemView.findViewById(R.id.item_tag);

        LinearLayout cardHeader = itemView.findViewById(R.id.card_header);
        LinearLayout cardBody = itemView.findViewById(R.id.card_body);
        // cardDate comes from card_date, not item_tag; here item_tag goes to the local cardTag.
        this.cardDate = itemView.findViewById(R.id.card_date);

        this.cardDivider = itemView.findViewById(R.id.card_divider);
    }
}
