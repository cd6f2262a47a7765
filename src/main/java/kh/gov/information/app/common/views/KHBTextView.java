/*
 * Text view whose constructor replaces its typeface with the one FontLoader loads from
 * fonts/font.ttf.
 */
package kh.gov.information.app.common.views;

import android.content.Context;
import android.util.AttributeSet;

import fonts.FontLoader;

import widgets.AppTextView;

public class KHBTextView extends AppTextView {
    public KHBTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontLoader.loadFont(context, "fonts/font.ttf"));
    }
}
