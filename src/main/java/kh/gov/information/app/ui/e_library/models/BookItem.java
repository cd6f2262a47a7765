/*
 * Kind flags each entry reports, so callers can branch without instanceof.
 */
package kh.gov.information.app.ui.e_library.models;

public interface BookItem {
    boolean isSection();

    boolean isBook();

    boolean isSlider();

    boolean isHList();

    boolean isLoading();
}
