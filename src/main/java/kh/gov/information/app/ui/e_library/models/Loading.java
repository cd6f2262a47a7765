/*
 * Marker entry whose only true flag is isLoading; it has no fields, so every instance, serialized
 * copies included, is interchangeable.
 */
package kh.gov.information.app.ui.e_library.models;

import java.io.Serializable;

public final class Loading implements Serializable, BookItem {
    @Override
    public final boolean isBook() {
        return false;
    }

    @Override
    public final boolean isSection() {
        return false;
    }

    @Override
    public final boolean isSlider() {
        return false;
    }

    @Override
    public final boolean isHList() {
        return false;
    }

    @Override
    public final boolean isLoading() {
        return true;
    }
}
