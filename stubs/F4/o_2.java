// Stand-in for a Google Mobile Ads (GASS) optional result (R8-renamed): present or absent.
package F4;

public final class o_2 {
    private final Object value;

    public o_2(Object value) {
        this.value = value;
    }

    public boolean k() {
        return value != null;
    }

    public Object i() {
        if (value == null) {
            throw new IllegalStateException("No value present");
        }
        return value;
    }
}
