/*
 * Signs in, opens the services hub and checks it against the test server. The hub must show
 * exactly five items. The device registry read back from the server must hold the signed-in
 * session's token as an authorization value. Tapping the first item must start the agency wizard's
 * Step1Activity.
 */
package kh.gov.information.app.ui.services.alcoholic.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import host.AppHost;
import host.HostRunner;
import host.Hub;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The services hub, signed in: push token registered, five items, item 1 opens the wizard. */
@RunWith(HostRunner.class)
public class AlcoholicActivityTest {
    @Test
    public void signedInHubRegistersPushTokenAndOpensWizard() throws Exception {
        Activity main = AppHost.launch();
        // The token is read from the session created by Hub.signIn, so it can be looked up in the
        // server's device records below.
        String token = (String) Hub.signIn(main).getAuthManager().tokenType;

        Activity hub = AppHost.start(new Intent(main, AlcoholicActivity.class));
        RecyclerView grid = hub.findViewById(R.id.recyclerView);
        assertEquals(5, grid.getChildCount());
        // The server base URL comes from the api.base.url system property, and the device_infos
        // list is read as raw JSON text.
        String devices = new String(new URL(System.getProperty("api.base.url") + "api/v1/device_infos").openStream()
                .readAllBytes(), StandardCharsets.UTF_8);
        // A plain substring match, so the token must appear in exactly this key and value form in
        // the server's JSON.
        assertTrue(devices.contains("\"authorization\":\"" + token + "\""));
        // Child 0 is the first hub item.
        Intent opened = Hub.tap(grid.getChildAt(0).findViewById(R.id.container));
        assertEquals(Step1Activity.class.getName(), opened.getComponent().getClassName());
    }
}
