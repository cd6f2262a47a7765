/*
 * Drives the advertising permit form, opened as the third item of the signed-in services hub.
 * openPermitForm signs in, starts the hub, follows the tapped item's intent and waits until the
 * form has stopped loading. Option and entity fields open SelectOptionActivity for a result.
 * Robolectric never returns results between activities, so each result is started, picked and
 * passed back by hand with receiveResult. The location pickers go province, district, commune,
 * village: each lists what belongs under the pick above it, and a new province empties the lower
 * three.
 */
package kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import host.AppHost;
import host.HostRunner;
import host.Hub;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.services.alcoholic.activities.AlcoholicActivity;
import kh.gov.information.app.ui.services.alcoholic.dialog.SelectOptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The advertising permit form (hub item 3): its option lists, provinces and countries. */
@RunWith(HostRunner.class)
public class AdStep1ActivityTest {
    /**
     * Each test calls this from scratch, so every form starts with nothing picked and a fresh
     * signed-in session.
     */
    private static AdStep1Activity openPermitForm() {
        Activity main = AppHost.launch();
        Hub.signIn(main);
        Activity hub = AppHost.start(new Intent(main, AlcoholicActivity.class));
        RecyclerView grid = hub.findViewById(R.id.recyclerView);
        // Child index 2 is the hub's third item, and the intent it starts must name
        // AdStep1Activity.
        Intent form = Hub.tap(grid.getChildAt(2).findViewById(R.id.container));
        assertEquals(AdStep1Activity.class.getName(), form.getComponent().getClassName());
        AdStep1Activity step1 = (AdStep1Activity) AppHost.start(form);
        // The form fetches its option data on start. Until the busy indicator is gone, the fields
        // have nothing to offer.
        AppHost.idleUntil(() -> !Hub.busy(step1.getWindow().getDecorView()), 20000);
        return step1;
    }

    @Test
    public void optionListsProvincesAndCountriesFill() {
        AdStep1Activity step1 = openPermitForm();

        TextView category = step1.findViewById(R.id.txt_ad_file);
        category.performClick();
        ShadowActivity.IntentForResult options = shadowOf(step1).getNextStartedActivityForResult();
        assertEquals(SelectOptionActivity.class.getName(), options.intent.getComponent().getClassName());
        Activity list = AppHost.start(options.intent);
        RecyclerView rows = Hub.find(list.getWindow().getDecorView(), RecyclerView.class);
        // The category list must hold exactly four options.
        assertEquals(4, rows.getChildCount());
        String chosen = ((TextView) rows.getChildAt(2)).getText().toString();
        rows.getChildAt(2).performClick();
        // Picking a row must finish the list activity, which sets the result code and intent that
        // the form reads back.
        assertTrue(list.isFinishing());
        // The list's result is handed to the form against the original request intent, because
        // Robolectric does not route it by itself.
        shadowOf(step1).receiveResult(options.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals(chosen, category.getText().toString());

        // The entity picker (request 20002) writes its own field and leaves the category as chosen.
        TextView entity = step1.findViewById(R.id.txt_ad_server);
        // The entity field opens its own list. Its result has to reach only the entity field, and
        // the category checked afterwards must keep its earlier choice.
        entity.performClick();
        ShadowActivity.IntentForResult entities = shadowOf(step1).getNextStartedActivityForResult();
        Activity entityList = AppHost.start(entities.intent);
        RecyclerView entityRows = Hub.find(entityList.getWindow().getDecorView(), RecyclerView.class);
        String entityChosen = ((TextView) entityRows.getChildAt(0)).getText().toString();
        entityRows.getChildAt(0).performClick();
        shadowOf(step1).receiveResult(entities.intent, shadowOf(entityList).getResultCode(), shadowOf(entityList).getResultIntent());
        assertEquals(entityChosen, entity.getText().toString());
        assertEquals(chosen, category.getText().toString());

        TextView province = step1.findViewById(R.id.txt_select_1);
        // Hub.pick chooses the option at the given index from the field's option sheet. Index 1 of
        // the provinces must be the expected province name.
        Hub.pick(province, 1);
        assertEquals("សៀមរាប", province.getText().toString());

        TextView origin = step1.findViewById(R.id.txt_ad_size);
        // The origin field lists countries, and index 1 must be the expected country.
        Hub.pick(origin, 1);
        assertEquals("ថៃ", origin.getText().toString());
    }

    /** The names an option sheet offered. */
    private static String options(ListView list) {
        // Joins every adapter item with a trailing '|', so two items A and B give "A|B|". Two
        // lists compare equal only if they hold the same items in the same order.
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.append(list.getAdapter().getItem(i)).append('|');
        }
        return names.toString();
    }

    @Test
    public void locationPickersListTheLevelBelowEachPick() {
        AdStep1Activity step1 = openPermitForm();
        TextView province = step1.findViewById(R.id.txt_select_1);
        // The ids do not follow the hierarchy: txt_select_3 is the district and txt_select_2 the
        // commune.
        TextView district = step1.findViewById(R.id.txt_select_3);
        TextView commune = step1.findViewById(R.id.txt_select_2);
        TextView village = step1.findViewById(R.id.txt_select_4);

        Hub.pick(province, 0);
        // The first province's district list is kept so that it can be compared with the second
        // province's list below.
        String districts = options(Hub.pick(district, 0));
        Hub.pick(commune, 0);
        Hub.pick(village, 0);
        assertTrue(!district.getText().toString().isEmpty() && !commune.getText().toString().isEmpty()
                && !village.getText().toString().isEmpty());

        // Another province clears the levels below it and offers its own districts.
        Hub.pick(province, 1);
        // Concatenating the three fields gives the empty string only if district, commune and
        // village are all empty.
        assertEquals("", district.getText().toString() + commune.getText() + village.getText());
        // Different option strings show that the district list was rebuilt for the newly picked
        // province.
        assertNotEquals(districts, options(Hub.pick(district, 0)));
    }

    @Test
    public void districtBeforeProvinceStopsWithItsMessage() {
        AdStep1Activity step1 = openPermitForm();
        // The dialog shown before the click is kept, so the check below can tell a newly shown
        // alert from an old one.
        Dialog before = ShadowDialog.getLatestDialog();

        step1.findViewById(R.id.txt_select_3).performClick();

        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert != before && alert instanceof AlertDialog && alert.isShowing());
        assertEquals(step1.getString(R.string.please_select_province_first),
                shadowOf((AlertDialog) alert).getMessage().toString());
        // No fragment may be added, so the district sheet must not open when no province has been
        // picked.
        assertEquals(0, step1.getSupportFragmentManager().getFragments().size());
    }
}
