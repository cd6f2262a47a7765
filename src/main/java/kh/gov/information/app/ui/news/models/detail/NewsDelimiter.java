/*
 * Marks a break between parts of an article's detail list. Of its ten type checks, only
 * isDelimiter returns true, which is how a consumer of ItemDetail values tells it apart from the
 * other items.
 */
package kh.gov.information.app.ui.news.models.detail;

import kh.gov.information.app.common.models.news.ItemDetail;
import kh.gov.information.app.ui.news.models.NewsDetail;

public class NewsDelimiter extends NewsDetail implements ItemDetail {
    /**
     * Although the item marks a break, it carries a link string, which is set in the constructor
     * and can be replaced through setLink. Nothing in this class reads or checks it.
     */
    private String link;

    public NewsDelimiter(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public boolean isTitle() {
        return false;
    }

    @Override
    public boolean isContent() {
        return false;
    }

    @Override
    public boolean isDelimiter() {
        return true;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public boolean isImage() {
        return false;
    }

    @Override
    public boolean isLink() {
        return false;
    }

    @Override
    public boolean isList() {
        return false;
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public boolean isPdf() {
        return false;
    }

    @Override
    public boolean isSound() {
        return false;
    }
}
