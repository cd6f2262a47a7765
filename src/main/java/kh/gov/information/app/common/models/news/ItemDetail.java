/*
 * Lets a news detail screen pick a row's layout by asking the row which single kind it is, with
 * one boolean method per kind.
 */
package kh.gov.information.app.common.models.news;

/**
 * A row of a news detail screen. Each kind of row answers true to exactly one of these.
 */
public interface ItemDetail {

    boolean isContent();

    boolean isDelimiter();

    boolean isHeader();

    boolean isImage();

    boolean isLink();

    boolean isList();

    boolean isPdf();

    boolean isSound();

    boolean isTitle();

    boolean isVideo();
}
