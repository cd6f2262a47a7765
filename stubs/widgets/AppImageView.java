// Stand-in for AndroidX AppCompatImageView (androidx.appcompat.widget.AppCompatImageView) under the name widgets.AppImageView: a plain ImageView.
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AppImageView extends ImageView {
    public AppImageView(Context context) {
        super(context);
    }

    public AppImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
