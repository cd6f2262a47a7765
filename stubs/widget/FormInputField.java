// Stand-in for AndroidX AppCompatEditText (androidx.appcompat.widget.AppCompatEditText) under the name widget.FormInputField: a plain EditText.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class FormInputField extends EditText {
    public FormInputField(Context context) {
        super(context);
    }

    public FormInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
