/*
 * Runs the agency licence wizard twice, through Step1 to Step5, and submits it. The test then
 * checks the submissions on the my-applications screen and in the server's in-progress list.
 * submit fills every step, chains each step's outgoing intent into the next AppHost.start, and
 * finishes on the success dialog. One test also checks that a cancelled result on any step leaves
 * that step open. A separate test takes the network away and expects the hub's Retry dialog.
 */
package kh.gov.information.app.ui.services.alcoholic.ad_agency.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.Step2Binding;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import host.AppHost;
import host.HostRunner;
import host.Hub;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import kh.gov.information.app.R;
import kh.gov.information.app.ui.services.alcoholic.activities.AlcoholicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The agency licence wizard, Step1..Step5, then my applications (under review); the hub offline. */
@RunWith(HostRunner.class)
public class AgencyWizardTest {
    @Test
    public void twoSubmittedCompaniesAreListedUnderReview() throws Exception {
        Activity main = AppHost.launch();
        Hub.signIn(main);
        AlcoholicActivity hub = (AlcoholicActivity) AppHost.start(new Intent(main, AlcoholicActivity.class));
        RecyclerView grid = hub.findViewById(R.id.recyclerView);
        // Storage and media read permissions are granted up front, so the document picks in step 3
        // go straight to the file picker without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");

        // place is used as the option index for every location picker and as a suffix on the
        // registration numbers, so the two runs differ in both.
        submit(grid, "Mekong Ads", 0);
        submit(grid, "Angkor Media", 1);

        // Child 4 is the hub's fifth item, my applications, and its page index 2 holds the
        // submitted companies.
        Activity mine = AppHost.start(Hub.tap(grid.getChildAt(4).findViewById(R.id.container)));
        ((ViewPager2) mine.findViewById(R.id.viewPager)).setCurrentItem(2);
        AppHost.idleUntil(() -> AppHost.dump(mine).contains("Mekong Ads") && AppHost.dump(mine).contains("Angkor Media"), 20000);
        // In both runs the applicant was picked as "Male" (option g2) and the village was picked last.
        String inReview = new String(new URL(System.getProperty("api.base.url") + "api/v1/inprogress_applications").openStream().readAllBytes(), "UTF-8");
        // Only the first two entries are checked, so the server must list at least two and put
        // this test's submissions first.
        for (JsonElement sent : JsonParser.parseString(inReview).getAsJsonArray().asList().subList(0, 2)) {
            assertEquals("Sok Dara", sent.getAsJsonObject().get("applicant_name_en").getAsString());
            assertEquals("male", sent.getAsJsonObject().get("applicant_gender").getAsString());
            // Only the shape of the village id is checked: eight digits.
            assertTrue(sent.toString(), sent.getAsJsonObject().get("applicant_add_village_id").getAsString().matches("\\d{8}"));
        }
    }

    @Test
    public void offlineHubOffersRetry() {
        Activity main = AppHost.launch();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the hub see no connection when it starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppHost.start(new Intent(main, AlcoholicActivity.class));
        AlertDialog offline = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        // The offline dialog's positive button must be labelled Retry.
        assertEquals("Retry", offline.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    /**
     * Fills and submits one application. grid is the hub's item list, company is the company's
     * name, and place is the option index used for the location pickers and the number suffixes.
     */
    private static void submit(RecyclerView grid, String company, int place) throws Exception {
        Activity step1 = AppHost.start(Hub.tap(grid.getChildAt(0).findViewById(R.id.container)));
        // The pickers read provinces from LocationApi's shared instance, so the list must be
        // filled before any pick is made.
        AppHost.idleUntil(() -> !api.LocationApi.instance.provinces.isEmpty(), 20000);
        // The step's screen must show the same title as the hub item that opened it.
        assertTrue(AppHost.dump(step1).contains(((TextView) grid.getChildAt(0).findViewById(R.id.titleText)).getText()));
        // values[i] goes into inputs[i], so both arrays must keep the same order and length.
        String[] values = {company, company + " Co.", "MOC-" + place, "TAX-" + place, "outdoor ads", "12", "St 51",
            "https://ads.example", "012345678", "office@ads.example"};
        int[] inputs = {R.id.txt_input_1, R.id.txt_input_2, R.id.txt_input_3, R.id.txt_input_4, R.id.txt_input_5,
            R.id.txt_input_6, R.id.txt_input_7, R.id.txt_input_8, R.id.txt_input_9, R.id.txt_input_10};
        for (int i = 0; i < inputs.length; i++) {
            ((TextView) step1.findViewById(inputs[i])).setText(values[i]);
        }
        // Picked top-down, province, district, commune, village, because each list depends on the
        // pick above it. The same index place is used at every level.
        for (int picker : new int[] {R.id.txt_select_1, R.id.txt_select_3, R.id.txt_select_2, R.id.txt_select_4}) {
            Hub.pick(step1.findViewById(picker), place);
        }

        Intent toStep2 = Hub.tap(step1.findViewById(R.id.nextButton));
        Step2Activity step2 = (Step2Activity) AppHost.start(toStep2);
        // Step2's form is reached through its public binding rather than by view ids.
        Step2Binding form = step2.binding;
        form.nameKHInput.setText("Sok Dara");
        form.nameENInput.setText("Sok Dara");
        form.nationalityInput.setText("Khmer");
        form.nidInput.setText("0101" + place);
        form.pobInput.setText("Phnom Penh");
        form.addressInput.setText("St 2");
        form.phoneInput.setText("099112233");
        form.emailInput.setText("dara@ads.example");
        // Option index 1 of the gender list is the male option that the server check later
        // expects.
        Hub.pick(form.genderText, 1);
        form.dobText.performClick();
        // The date field opens a DatePickerDialog. The test sets its date and confirms with the
        // positive button, the same way a user would.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1990, 4, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The applicant's city uses place, but the lower levels always take their first option.
        Hub.pick(form.cityText, place);
        Hub.pick(form.districtText, 0);
        Hub.pick(form.communeText, 0);
        Hub.pick(form.villageText, 0);

        Intent toStep3 = Hub.tap(form.nextButton);
        Activity step3 = AppHost.start(toStep3);
        // Each document button starts a picker for a result. A temporary file that starts with a
        // PDF header is returned as its data URI.
        for (int document : new int[] {R.id.optionOne4, R.id.optionOne2, R.id.optionOne5}) {
            File file = File.createTempFile("doc", ".pdf");
            Files.write(file.toPath(), "%PDF-1.4".getBytes());
            step3.findViewById(document).performClick();
            ShadowActivity.IntentForResult picker = shadowOf(step3).getNextStartedActivityForResult();
            shadowOf(step3).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }

        Intent toStep4 = Hub.tap(step3.findViewById(R.id.nextButton));
        Activity step4 = AppHost.start(toStep4);
        ((CheckBox) step4.findViewById(R.id.checkBox)).setChecked(true);
        Intent toStep5 = Hub.tap(step4.findViewById(R.id.nextButton));
        Activity step5 = AppHost.start(toStep5);
        // The summary shows the company's typed e-mail on its e-mail row, and the applicant's own
        // street leads their current address.
        AppHost.idleUntil(() -> AppHost.dump(step5).contains(company + " Co.") && AppHost.dump(step5).contains("office@ads.example")
                && AppHost.dump(step5).contains("dara@ads.example"), 20000);
        // The applicant's street followed by a space shows that the street comes first in the
        // address text.
        assertTrue(AppHost.dump(step5).contains("St 2 "));
        // Back on a step (a cancelled result) leaves the step before it open.
        Activity[] steps = {step1, step2, step3, step4};
        Intent[] next = {toStep2, toStep3, toStep4, toStep5};
        for (int i = 0; i < steps.length; i++) {
            // Each earlier step receives RESULT_CANCELED for the intent that opened the following
            // step, as if the user went back from it.
            shadowOf(steps[i]).receiveResult(next[i], Activity.RESULT_CANCELED, null);
            assertFalse(steps[i].getClass().getSimpleName(), steps[i].isFinishing());
        }
        step5.findViewById(R.id.nextButton).performClick();
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 20000);
        // Only the start of the message is compared, so text added after it does not matter.
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString()
                .startsWith("Your request has been submitted successfully."));
        // Dismissed so that the second submit's wait needs a newly shown dialog and is not
        // satisfied by this one.
        ShadowDialog.getLatestDialog().dismiss();
    }
}
