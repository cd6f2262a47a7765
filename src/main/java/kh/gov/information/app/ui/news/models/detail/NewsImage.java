/*
 * Represents one image in an article's detail list. It builds on News rather than NewsDetail, so
 * the image link is handled by the News constructor. Of its ten type checks, only isImage returns
 * true.
 */
package kh.gov.information.app.ui.news.models.detail;

import kh.gov.information.app.common.models.news.ItemDetail;
import kh.gov.information.app.common.models.news.News;

public class NewsImage extends News implements ItemDetail {
    /**
     * Index of the image among the article's items, exactly as the caller supplies it. getPosition
     * and setPosition override accessors declared higher up, so they read and write this field
     * instead.
     */
    private int position;

    public NewsImage(String link, int position) {
        super(link);
        this.position = position;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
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
        return false;
    }

    @Override
    public boolean isImage() {
        return true;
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
