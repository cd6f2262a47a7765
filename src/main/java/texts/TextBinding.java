/*
 * Holds a footer row's title view as an Object, so callers cast it to the view type they need.
 */
package texts;

import android.view.View;

/**
 * Views of the footer row of an option list: its title text.
 */
public final class TextBinding {

    public final Object titleText;

    public TextBinding(View titleText, int kind) {
        this.titleText = titleText;
    }
}
