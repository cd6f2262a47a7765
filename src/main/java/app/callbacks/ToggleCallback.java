/*
 * Declares one listener method, onToggled, that receives a single boolean argument.
 */
package app.callbacks;

public interface ToggleCallback {
    public void onToggled(boolean requierUpdate);
}
