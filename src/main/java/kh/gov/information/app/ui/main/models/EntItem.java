/*
 * Flags that tell list code which kind of entry an item is.
 */
package kh.gov.information.app.ui.main.models;

public interface EntItem  {
    boolean isVideo();
    boolean isLoading();
    boolean isHList();
    boolean isSection();
    boolean isSlider();
}
