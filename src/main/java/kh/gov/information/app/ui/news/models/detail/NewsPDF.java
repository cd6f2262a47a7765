/*
 * Describes an attached PDF document in an article's detail list by an id, a title and a link. Of
 * its ten type checks, only isPdf returns true, so a consumer of ItemDetail values can detect the
 * attachment and cast to read these fields.
 */
package kh.gov.information.app.ui.news.models.detail;

import kh.gov.information.app.common.models.news.ItemDetail;
import kh.gov.information.app.ui.news.models.NewsDetail;

public class NewsPDF extends NewsDetail implements ItemDetail {
    /**
     * id and title live in this class's own fields. getId, getTitle, setId and setTitle override
     * accessors declared higher up so they read and write these fields, while link has plain
     * accessors of its own.
     */
    private String id;
    private String title;
    private String link;

    public NewsPDF(String id, String title, String link) {
        this.id = id;
        this.title = title;
        this.link = link;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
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
        return false;
    }

    @Override
    public boolean isPdf() {
        return true;
    }

    @Override
    public boolean isSound() {
        return false;
    }
}
