// Stand-in for AndroidX RecyclerView.ItemAnimator.ItemHolderInfo: an item view's bounds before or after layout.
package animation;

/**
 * Lacks changeFlags and setFrom, unlike RecyclerView's ItemHolderInfo.
 */
public class HolderInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
