// Stand-in for an AppCompat-internal holder (package k) whose field D holds its delegate.
package k;

public class H_2 {
    public Object D;
}
