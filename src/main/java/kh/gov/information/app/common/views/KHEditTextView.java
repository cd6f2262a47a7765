/*
 * Form input field built with a default style attribute of 0, then given the typeface FontLoader
 * loads from fonts/font.ttf.
 */
package kh.gov.information.app.common.views;

import android.content.Context;
import android.util.AttributeSet;

import fonts.FontLoader;

import widget.FormInputField;

public class KHEditTextView extends FormInputField {
    public KHEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setTypeface(FontLoader.loadFont(context, "fonts/font.ttf"));
    }
}
