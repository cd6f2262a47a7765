// Stand-in for ZXing's Data Matrix error-correction block count (Version.ECB): count blocks of a data size.
package app.blocks;

public final class Block {
    public final int count;
    public final int size;
    public final int kind;

    public Block(int count, int size, int kind) {
        this.count = count;
        this.size = size;
        this.kind = kind;
    }
}
