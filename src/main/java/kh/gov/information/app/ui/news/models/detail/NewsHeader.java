/*
 * Holds a section heading inside an article's detail list. Of its ten type checks, only isHeader
 * returns true, so a consumer iterating ItemDetail values can recognise it and cast it to read the
 * heading text.
 */
package kh.gov.information.app.ui.news.models.detail;

import kh.gov.information.app.common.models.news.ItemDetail;
import kh.gov.information.app.ui.news.models.NewsDetail;

public class NewsHeader extends NewsDetail implements ItemDetail {
    /**
     * Heading text, set at construction and replaceable through setHeader. No trimming or null
     * check happens here.
     */
    private String header;

    public NewsHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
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
        return false;
    }

    @Override
    public boolean isHeader() {
        return true;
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
