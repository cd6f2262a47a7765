/*
 * Opens the contacts screen from the main screen and waits for the hotline number. It checks the
 * tab and label texts, then grants the call permission and taps the call button to check the call
 * intent.
 */
package kh.gov.information.app.ui.contacts.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import host.AppHost;
import host.HostRunner;
import host.Screen;

import java.util.List;

import kh.gov.information.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The contacts drawer item: tabs of contacts, and the call icon places the call. */
@RunWith(HostRunner.class)
public class ContactsActivityTest {

    @Test
    public void contactsShowTheirTabsAndTheCallIconCalls() {
        Activity main = AppHost.launch();
        Activity contacts = Screen.tapAndFollow(main, "Contacts");
        assertTrue(contacts instanceof ContactsActivity);
        Screen.waitFor(contacts, "+855 23 000 000");
        assertTrue(Screen.texts(contacts).containsAll(List.of("Hotline", "Offices", "Phone", "Email")));

        // The permission is granted before the tap, and the test expects the call intent to be
        // started at once, with no wait.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        contacts.findViewById(R.id.btnCall).performClick();

        Intent call = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number shown with spaces is dialed with the spaces removed.
        assertEquals("tel:+85523000000", call.getDataString());
    }
}
