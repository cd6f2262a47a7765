/*
 * Holds one block of article body text as a detail item. Of its ten type checks, only isContent
 * returns true, so code that walks a list of ItemDetail values can pick it out and cast it to read
 * the text.
 */
package kh.gov.information.app.ui.news.models.detail;

import kh.gov.information.app.common.models.news.ItemDetail;
import kh.gov.information.app.ui.news.models.NewsDetail;

public class NewsContent extends NewsDetail implements ItemDetail {
    /**
     * Text of this block, stored exactly as given. Neither the constructor nor the setter checks
     * it, so null is kept as null.
     */
    private String content;

    public NewsContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public boolean isTitle() {
        return false;
    }

    @Override
    public boolean isContent() {
        return true;
    }

    @Override
    public boolean isDelimiter() {
        return false;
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
