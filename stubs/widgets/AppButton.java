// Stand-in for AndroidX AppCompatButton (androidx.appcompat.widget.AppCompatButton) under the name widgets.AppButton: a plain Button.
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppButton extends Button {
    public AppButton(Context context) {
        super(context);
    }

    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
