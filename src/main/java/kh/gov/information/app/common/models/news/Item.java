/*
 * Flags that let mixed feed entries be told apart by type and text direction.
 */
package kh.gov.information.app.common.models.news;

public interface Item {

    boolean isAd();

    boolean isGallery();

    boolean isImage();

    boolean isNews();

    boolean isRTL();
}
