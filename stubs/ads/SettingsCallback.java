// Stand-in for the Google Mobile Ads initialization-complete callback stub handed to the settings manager.
package ads;

public class SettingsCallback {
    public final AdsManager manager;

    public SettingsCallback(AdsManager manager, int kind) {
        this.manager = manager;
    }
}
