/*
 * Acts on a tapped link inside news detail, with variant choosing how. Variants 0 and 1 treat a
 * link of exactly 9 or 10 digits as a phone number and pass it to the adapter's makeCall.
 * Otherwise variant 0 fires an ACTION_VIEW intent for the link and variant 1 hands it to the
 * adapter's openLink. Any other variant composes an email with the link as address.
 */
package app.news.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.base.BaseAdapter;

import java.util.regex.Pattern;

import kh.gov.information.app.ui.news.models.detail.NewsLink;

public final class NewsLinkClickListener implements View.OnClickListener {
    public final int variant;
    public final NewsLink link;
    public final NewsDetailAdapter owner;

    public NewsLinkClickListener(NewsLink newsLink, NewsDetailAdapter newsDetailAdapter, int i) {
        this.variant = i;
        this.link = newsLink;
        this.owner = newsDetailAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                NewsLink link = this.link;
                NewsDetailAdapter adapter = this.owner;
                // For example "012345678" matches and is dialled, while "+85512345678" fails on
                // the plus sign and is opened as a URI instead.
                try {
                    // 9-10 digit links are phone numbers
                    if (Pattern.compile("^[0-9]{9,10}$").matcher(link.getLink()).matches()) {
                        String link2 = link.getLink();
                        adapter.makeCall(link2);
                    } else {
                        adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.getLink())));
                    }
                    return;
                } catch (Exception e) {
                    // The exception text is built and discarded, so a failed launch, such as no
                    // app able to handle the intent, ends the tap silently.
                    e.toString();
                    return;
                }
            case 1:
                NewsLink link3 = this.link;
                NewsDetailAdapter adapter2 = this.owner;
                try {
                    // Same 9 to 10 digit test as variant 0; only the non-phone path differs.
                    if (Pattern.compile("^[0-9]{9,10}$").matcher(link3.getLink()).matches()) {
                        String link4 = link3.getLink();
                        adapter2.makeCall(link4);
                    } else {
                        String link5 = link3.getLink();
                        adapter2.openLink(link5);
                    }
                    return;
                } catch (Exception e2) {
                    e2.toString();
                    return;
                }
            default:
                NewsLink link6 = this.link;
                BaseAdapter adapter3 = this.owner;
                try {
                    // The link is prefixed with mailto: so it becomes the recipient address; the
                    // subject is fixed to Contact and the body is empty.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + link6.getLink()));
                    intent.putExtra("android.intent.extra.SUBJECT", "Contact");
                    intent.putExtra("android.intent.extra.TEXT", "");
                    adapter3.activity.startActivity(intent);
                    return;
                } catch (Exception e3) {
                    e3.toString();
                    return;
                }
        }
    }
}
