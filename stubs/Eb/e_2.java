// Stand-in for kotlinx.coroutines' internal Symbol (R8-renamed): a named marker object.
package Eb;

public final class e_2 {
    public final String symbol;
    public final int kind;

    public e_2(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
