// Stand-in for a Google Mobile Ads internal consumer callback (R8-renamed).
package J3;

public interface Consumer {
    void accept(Object value);
}
