// Stand-in for Material ViewUtils.RelativePadding: start/top/end/bottom padding values.
package material;

public class RelativePadding {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public RelativePadding() {
    }
}
