/*
 * Caches the views of an article row: the constructor looks each one up by id once, so binding
 * code can use the final fields without searching the view tree again.
 */
package app.ui.viewholders;

import app.recycler.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kh.gov.information.app.R;
import kh.gov.information.app.common.views.KHBTextView;
import kh.gov.information.app.common.views.KHTextView;

public final class ArticleViewHolder extends BaseViewHolder {
    public final KHBTextView articleTitle;

    public final ImageView articleIcon;

    public final KHTextView articleSource;

    public final KHTextView articleSummary;

    public final KHTextView articleDate;

    public final ImageView articleImage;

    public final ImageView articleThumb;

    public final ImageView articleBadge;

    public final LinearLayout articleFooter;

    public ArticleViewHolder(View itemView) {
        super(itemView);
        // An id missing from the inflated layout leaves its field null, and a final field cannot
        // be filled in later.
        this.articleTitle = itemView.findViewById(R.id.item_title);
        this.articleIcon = itemView.findViewById(R.id.article_icon);
        // Ids and field names differ: item_caption fills articleSource, item_tag fills
        // articleSummary and item_subtitle fills articleDate; keep this mapping when editing the
        // layout.
        this.articleSource = itemView.findViewById(R.id.item_caption);
        this.articleSummary = itemView.findViewById(R.id.item_tag);
        this.articleDate = itemView.findViewById(R.id.item_subtitle);
        this.articleImage = itemView.findViewById(R.id.article_image);

        this.articleThumb = itemView.findViewById(R.id.article_thumb);
        this.articleBadge = itemView.findViewById(R.id.article_badge);
        this.articleFooter = itemView.findViewById(R.id.item_footer);
        LinearLayout articleLayout = itemView.findViewById(R.id.article_layout);
    }
}
