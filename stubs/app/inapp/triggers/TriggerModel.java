// Stand-in for OneSignal in-app-messages TriggerModel: one trigger (no fields are read by the app).
package app.inapp.triggers;

public class TriggerModel {
    public TriggerModel() {
    }
}
