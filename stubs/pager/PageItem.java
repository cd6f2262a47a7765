// Stand-in for AndroidX ViewPager.ItemInfo: one instantiated page and its position.
package pager;

public class PageItem {
    public Object object;
    public int position;
    public boolean scrolling;
    public float widthFactor = 1f;
    public float offset;
}
