package kh.gov.information.app.ui.news.models.detail;

import kh.gov.information.app.common.models.news.ItemDetail;

/**
 * An audio file in a news detail, played as a one-entry podcast; only isSound answers true.
 */
public class NewsVoice implements ItemDetail {

    private String id;
    private String url;
    private String title;
    private String image;

    public NewsVoice(String id, String url, String title, String image) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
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
    public boolean isPdf() {
        return false;
    }

    @Override
    public boolean isSound() {
        return true;
    }

    @Override
    public boolean isTitle() {
        return false;
    }

    @Override
    public boolean isVideo() {
        return false;
    }
}
