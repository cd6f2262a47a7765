/*
 * Represents the heading entry of an article's detail list, carrying the article's id, title,
 * link, category, author and department. Of its ten type checks, only isTitle returns true.
 */
package kh.gov.information.app.ui.news.models.detail;

import kh.gov.information.app.common.models.Category;
import kh.gov.information.app.common.models.Department;
import kh.gov.information.app.common.models.User;
import kh.gov.information.app.common.models.news.ItemDetail;
import kh.gov.information.app.common.models.news.News;

public class NewsTitle extends News implements ItemDetail {

    /**
     * Every value goes straight to the News constructor. This class adds no fields, so the stored
     * data and its accessors all come from News.
     */
    public NewsTitle(String id, String title, String link, Category category, User postBy, Department department) {
        super(id, title, link, category, postBy, department);
    }

    @Override
    public boolean isTitle() {
        return true;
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
        return false;
    }

    @Override
    public boolean isSound() {
        return false;
    }
}
