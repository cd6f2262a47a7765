// Stand-in for AndroidX InputContentInfoCompat wrapper: holds the committed content info.
package widget;

public class InputContentHolder {
    public Object target;

    public InputContentHolder(Object target) {
        this.target = target;
    }
}
