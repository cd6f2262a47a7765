// Stand-in for AndroidX ViewPager.PagerObserver: re-populates its pager when the adapter's data changes.
package pager;

import android.database.DataSetObserver;

import viewpager.BaseViewPager;

public class PageChangeListener extends DataSetObserver {
    public final BaseViewPager pager;
    public final int tag;

    public PageChangeListener(BaseViewPager pager, int tag) {
        this.pager = pager;
        this.tag = tag;
    }

    @Override
    public void onChanged() {
        pager.dataSetChanged();
    }

    @Override
    public void onInvalidated() {
        pager.dataSetChanged();
    }
}
