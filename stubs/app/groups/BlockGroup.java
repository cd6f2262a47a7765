// Stand-in for ZXing's Data Matrix error-correction block set (Version.ECBlocks): codewords per block and the blocks.
package app.groups;

import app.blocks.Block;

public final class BlockGroup {
    public int extra;
    public Object blocks;

    public BlockGroup() {
    }

    public BlockGroup(int extra, Block block) {
        this.extra = extra;
        this.blocks = new Block[]{block};
    }
}
