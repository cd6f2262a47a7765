/*
 * Describes an embedded video in an article's detail list by its url, with optional image and
 * source strings. Unlike the sibling items, it extends neither News nor NewsDetail and implements
 * ItemDetail directly. Of its ten type checks, only isVideo returns true.
 */
package kh.gov.information.app.ui.news.models.detail;

import kh.gov.information.app.common.models.news.ItemDetail;

public class NewsVideo implements ItemDetail {
    /**
     * image and source start as empty strings, so their getters return "" rather than null until a
     * setter stores something else. url has no default and holds whatever the constructor
     * received.
     */
    private String image = "";
    private String source = "";
    private String url;

    public NewsVideo(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return this.url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUrl(String url) {
        this.url = url;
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
        return true;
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
