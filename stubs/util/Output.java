// Stand-in for Media3 Consumer (androidx.media3.common.util.Consumer): accepts values one at a time.
package util;

public interface Output {
    void accept(Object value);
}
