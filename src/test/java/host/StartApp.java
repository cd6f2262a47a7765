/*
 * Runs the app once in the host as a single test. An optional app.qualifiers property sets the
 * device, AppHost.launch brings up the main screen, and AppHost.dump's text for that screen is
 * printed to standard output.
 */
package host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in Robolectric (its host here): README's start command runs this. It starts the
 * launcher activity, follows it to the main screen and prints what that screen shows. The system
 * property app.qualifiers (e.g. sw600dp) picks the device.
 */
@RunWith(HostRunner.class)
public class StartApp {
    @Test
    public void start() {
        String qualifiers = System.getProperty("app.qualifiers");
        // An unset or empty property leaves the device as the runner configures it.
        if (qualifiers != null && !qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        Activity main = AppHost.launch();
        System.out.println(AppHost.dump(main));
    }
}
