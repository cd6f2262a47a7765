/*
 * Checks that push messages become notifications. message builds a MESSAGING_EVENT intent with a
 * title and an optional body. push finds the service the manifest declares for that action, runs
 * it through create and startCommand, and reads notification 0 back from the shadow
 * NotificationManager. Each test launches the app first, so the Application is up before the
 * service runs.
 */
package kh.gov.information.app.common.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import host.AppHost;
import host.HostRunner;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.main.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Push messages handed to the app's messaging service become notifications. */
@RunWith(HostRunner.class)
public class MyFirebaseMessagingServiceTest {

    /** Hands a message to the service the manifest names for MESSAGING_EVENT, as the push service does. */
    @SuppressWarnings("unchecked")
    private static Notification push(Intent message) throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // The package limits resolveService to this app's own service for the action.
        message.setPackage(app.getPackageName());
        String service = app.getPackageManager().resolveService(message, 0).serviceInfo.name;
        // The class is loaded by the name the manifest gives, so the test runs whatever service is
        // registered there; startCommand gets flags 0 and start id 1.
        Robolectric.buildService((Class<? extends Service>) Class.forName(service), message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each push reads id 0 right after its own message, so it gets that message's notification
        // even though a later push posts under the same id.
        return shadowOf(manager).getNotification(0);
    }

    private static Intent message(String body) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender").putExtra("gcm.n.title", "News");
        // A null body leaves gcm.n.body out entirely, which is how the second test reaches the
        // service's no-body text.
        return body == null ? intent : intent.putExtra("gcm.n.body", body);
    }

    @Test
    public void twoPushedMessagesGiveTwoNotificationsWithTheirTexts() throws Exception {
        AppHost.launch();
        Notification first = push(message("Ministry briefing at 9"));
        Notification second = push(message("Live: press conference"));

        // The expected title is the service's own fixed text, not the pushed gcm.n.title "News".
        assertEquals("FCM Message", shadowOf(first).getContentTitle().toString());
        assertEquals("Ministry briefing at 9", shadowOf(first).getContentText().toString());
        assertEquals("Live: press conference", shadowOf(second).getContentText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.default_notification_channel_id), second.getChannelId());
        Intent tap = shadowOf(second.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void aMessageWithNoBodyShowsNoMessageBody() throws Exception {
        AppHost.launch();
        assertEquals("No message body", shadowOf(push(message(null))).getContentText().toString());
    }
}
