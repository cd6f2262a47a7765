/*
 * Callbacks for a trigger that changed or completed, and for any change in trigger conditions.
 */
package app.inapp.triggers;

public interface TriggerListener {
    void onTriggerChanged(String str);

    void onTriggerCompleted(String str);

    void onTriggerConditionChanged();
}
