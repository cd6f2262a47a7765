/*
 * Declares one listener method, onValueSelected, that receives any Object as the value.
 */
package app.callbacks;

public interface ValueCallback {
    public void onValueSelected(Object value);
}
