// Stand-in for AndroidX ViewPager.LayoutParams: whether a child is a decor view rather than a page.
package pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class PageLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;
    public int position;

    public PageLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }

    public PageLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
