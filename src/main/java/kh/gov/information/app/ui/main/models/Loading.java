/*
 * List entry whose only true EntItem flag is isLoading, so code that checks the flags can treat it
 * as a loading row; it holds no state of its own.
 */
package kh.gov.information.app.ui.main.models;

import java.io.Serializable;

public final class Loading implements EntItem, Serializable {

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return true;
    }

    @Override
    public boolean isHList() {return false;}

    @Override
    public boolean isSection() { return false; }

    @Override
    public boolean isSlider() {
        return false;
    }
}
