/*
 * Describes a labelled hyperlink inside an article's detail list, with a label, a display name and
 * a target link all passed to the constructor. Of its ten type checks, only isLink returns true,
 * letting a consumer of ItemDetail values cast to this class to read them.
 */
package kh.gov.information.app.ui.news.models.detail;

import kh.gov.information.app.common.models.news.ItemDetail;
import kh.gov.information.app.ui.news.models.NewsDetail;

public class NewsLink extends NewsDetail implements ItemDetail {
    private String label;
    private String name;
    private String link;

    public NewsLink(String label, String name, String link) {
        this.label = label;
        this.name = name;
        this.link = link;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Unlike label and link, name has no setter, so it keeps the value given to the constructor
     * for the object's whole life.
     */
    public String getName() {
        return name;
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
        return true;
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
