// Stand-in for AndroidX AdapterHelper.UpdateOp: one adapter change (1 add, 2 remove, 4 update, 8 move).
package app.recycler;

public class UpdateOp {
    public int command;
    public int positionStart;
    public int itemCount;

    public UpdateOp(int command, int positionStart, int itemCount) {
        this.command = command;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }
}
