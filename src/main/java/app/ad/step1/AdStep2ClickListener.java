/*
 * One click listener serves several views of AdStep2Activity, and caseId chooses the handler. Each
 * branch reads and writes the activity's own state: binding, advertisePerson, the options lists
 * and the four Address fields firstAttachment to fourthAttachment. The location branches (5, 6, 7
 * and the default) open an options sheet tied to one label of the form when the chosen Address has
 * two or more children. Branches 6, 7 and the default instead call removeAttachment,
 * uploadAttachment or uploadAttachments when that Address has no children or just one. Branch 2
 * checks media read permissions before the file picker, and branch 4 opens a birth-date picker.
 */
package app.ad.step1;

import app.utils.AndroidUtils;
import app.ui.binding.DetailFormBinding;
import address.Address;

import android.app.DatePickerDialog;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kh.gov.information.app.common.views.KHTextView;
import kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities.AdStep1Activity;
import kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities.AdStep2Activity;

public final class AdStep2ClickListener implements View.OnClickListener{
/**
 * This selects the branch in onClick. Values 0 to 7 each have their own case, and any other value
 * runs the default branch.
 */
public final int caseId;
public final AdStep2Activity activity;

public AdStep2ClickListener(AdStep2Activity activity2 , int i) {
    this.caseId = i;
    this.activity = activity2;
}

@Override
public final void onClick(View view) {
    AdStep2Activity activity2 = this.activity;
    switch(caseId){
        case 0:
    int defaultValue200 = AdStep2Activity.DEFAULT_VALUE;
    checks.Checks.e(activity2, "this$0");
    activity2.onBackPressed();
            break;
        case 1:
    int defaultValue201 = AdStep2Activity.DEFAULT_VALUE;
    checks.Checks.e(activity2, "this$0");
    // The person is stored as JSON under "ADVERTISE_PERSON" before AdStep1Activity starts. The
    // case-0 lambda also puts the same object into the extras Bundle it receives.
    AndroidUtils.storeObjectAsJson(activity2, activity2.getActivity(), "ADVERTISE_PERSON", activity2.advertisePerson);
    AndroidUtils.startActivityWithExtras(activity2, AdStep1Activity.class, new AdStep2ActionLambda(activity2 , 0));
            break;
        case 2:
    int defaultValue202 = AdStep2Activity.DEFAULT_VALUE;
    checks.Checks.e(activity2, "this$0");
    // Any granted gallery read permission is enough to open the picker
    if (Build.VERSION.SDK_INT >= 33 && androidx.core.content.ContextCompat.checkSelfPermission(activity2.getActivity(), "android.permission.READ_MEDIA_IMAGES") == 0
            || Build.VERSION.SDK_INT >= 34 && androidx.core.content.ContextCompat.checkSelfPermission(activity2.getActivity(), "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0
            || androidx.core.content.ContextCompat.checkSelfPermission(activity2.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
        activity2.openFilePicker();
    } else {
        // None of the read checks above passed. Each API level asks only for the permissions it
        // has. API 34 and up asks for both media permissions in one request, API 33 asks for
        // READ_MEDIA_IMAGES, and older levels ask for READ_EXTERNAL_STORAGE. When shouldShowRequestPermissionRationale returns
        // true for the checked permission, no request is sent and the dialog is shown instead.
        androidx.activity.result.ActivityResultLauncher permissionLauncher = activity2.permissionLauncher;

        if (Build.VERSION.SDK_INT >= 34) {
            if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity2, "android.permission.READ_MEDIA_IMAGES")) {
                permissionLauncher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"});
                return;
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity2, "android.permission.READ_MEDIA_IMAGES")) {
                permissionLauncher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES"});
                return;
            }
        } else if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity2, "android.permission.READ_EXTERNAL_STORAGE")) {
            permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
            return;
        }
        activity2.showCameraPermissionDialog();
    }
            break;
        case 3:
    int defaultValue203 = AdStep2Activity.DEFAULT_VALUE;
    checks.Checks.e(activity2, "this$0");
    // The gender choices fill the fifth label, and showOptionsSheet gets both the list and the
    // view it writes into.
    ArrayList<Address> arrayList = activity2.genderOptions;
    DetailFormBinding detailFormBinding = activity2.binding;
    if (detailFormBinding != null) {
        KHTextView kHTextView = detailFormBinding.fifthLabel;
        checks.Checks.d(kHTextView, "txtGender");
        activity2.showOptionsSheet(arrayList, kHTextView);
        return;
    }
    checks.Checks.j("binding");
    throw null;
        case 4:
    int defaultValue2 = AdStep2Activity.DEFAULT_VALUE;
    AdStep2Activity activity22 = this.activity;
    checks.Checks.e(activity22, "this$0");
    Calendar instance = Calendar.getInstance();
    // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, so the dialog opens
    // on today.
    int i2 = instance.get(1);
    int i3 = instance.get(2);
    int i4 = instance.get(5);
    DatePickerDialog datePickerDialog = new DatePickerDialog(activity22, new AdStep2DateListener(activity22 , 0), i2, i3, i4);
    // The latest selectable date is 18 years before today
    instance.set(i2 - 18, i3, i4);
    // Only the year moves back by 18 while month and day stay the same, so the cap is the same
    // calendar day 18 years earlier. The max is set after the dialog is built from today's values.
    datePickerDialog.getDatePicker().setMaxDate(instance.getTimeInMillis());
    datePickerDialog.show();
            break;
        case 5:
    int defaultValue204 = AdStep2Activity.DEFAULT_VALUE;
    checks.Checks.e(activity2, "this$0");
    // The options list feeds the first label; this sheet does not depend on any earlier choice.
    List<Address> list = activity2.options;
    DetailFormBinding detailFormBinding2 = activity2.binding;
    if (detailFormBinding2 != null) {
        KHTextView kHTextView2 = detailFormBinding2.firstLabel;
        checks.Checks.d(kHTextView2, "txtCity");
        activity2.showOptionsSheet(list, kHTextView2);
        return;
    }
    checks.Checks.j("binding");
    throw null;
        case 6:
    int defaultValue205 = AdStep2Activity.DEFAULT_VALUE;
    checks.Checks.e(activity2, "this$0");
    Address address = activity2.fourthAttachment;
    // When fourthAttachment has two or more children, the sheet opens on the third label. When its
    // children are null, empty or exactly one, removeAttachment runs below instead.
    boolean isNullOrEmpty = address.children == null || address.children.isEmpty();
    List<Address> list2 = activity2.fourthAttachment.children;
    boolean z = false;
    if (list2 != null && list2.size() == 1) {
        z = true;
    }
    if (!isNullOrEmpty && !z) {
        List<Address> list3 = activity2.fourthAttachment.children;
        DetailFormBinding detailFormBinding3 = activity2.binding;
        if (detailFormBinding3 != null) {
            KHTextView kHTextView3 = detailFormBinding3.thirdLabel;
            checks.Checks.d(kHTextView3, "txtDistict");
            activity2.showOptionsSheet(list3, kHTextView3);
            return;
        }
        checks.Checks.j("binding");
        throw null;
    }
    DetailFormBinding detailFormBinding4 = activity2.binding;
    if (detailFormBinding4 != null) {
        Object tag = detailFormBinding4.thirdLabel.getTag();
        String str;
        // A missing tag becomes the empty string, so removeAttachment always receives a non-null
        // code string.
        if (tag == null || (str = tag.toString()) == null) {
            str = "";
        }
        activity2.removeAttachment(activity2.fourthAttachment, str, true);
        return;
    }
    checks.Checks.j("binding");
    throw null;
        case 7:
    int defaultValue206 = AdStep2Activity.DEFAULT_VALUE;
    checks.Checks.e(activity2, "this$0");
    Address address2 = activity2.thirdAttachment;
    boolean isNullOrEmpty2 = address2.children == null || address2.children.isEmpty();
    List<Address> list4 = activity2.thirdAttachment.children;
    boolean z2 = false;
    if (list4 != null && list4.size() == 1) {
        z2 = true;
    }
    // With no children or a single child, no sheet is shown. thirdAttachment goes to
    // uploadAttachment together with fourthAttachment.
    if (isNullOrEmpty2 || z2) {
        activity2.uploadAttachment(activity2.fourthAttachment, activity2.thirdAttachment, true);
        return;
    }
    List<Address> list5 = activity2.thirdAttachment.children;
    DetailFormBinding detailFormBinding5 = activity2.binding;
    if (detailFormBinding5 != null) {
        KHTextView kHTextView4 = detailFormBinding5.secondLabel;
        checks.Checks.d(kHTextView4, "txtCommune");
        activity2.showOptionsSheet(list5, kHTextView4);
            // Leaving the switch here has the same effect as the returns in the other branches.
            break;
    }
    checks.Checks.j("binding");
    throw null;
        default:
            // Any caseId above 7 lands here. It works on secondAttachment's children and shows
            // them in the note label when there are two or more.
            int defaultValue = AdStep2Activity.DEFAULT_VALUE;
            checks.Checks.e(activity2, "this$0");
            List<Address> list22 = activity2.secondAttachment.children;
            boolean isNullOrEmpty3 = list22 == null || list22.isEmpty();
            boolean z22 = false;
            if (list22 != null && list22.size() == 1) {
                z22 = true;
            }
            if (!isNullOrEmpty3 && !z22) {
                List<Address> list32 = activity2.secondAttachment.children;
                DetailFormBinding detailFormBinding32 = activity2.binding;
                if (detailFormBinding32 != null) {
                    KHTextView kHTextView5 = detailFormBinding32.noteText;
                    checks.Checks.d(kHTextView5, "txtVillage");
                    activity2.showOptionsSheet(list32, kHTextView5);
                    return;
                }
                checks.Checks.j("binding");
                throw null;
            }
            // This rebuilds the chain before uploading. thirdAttachment's children become a
            // one-element list holding secondAttachment, and fourthAttachment's become a list
            // holding thirdAttachment, replacing what they held.
            activity2.thirdAttachment.children = collections.CollectionUtils.arrayListOf(new Address[]{activity2.secondAttachment});
            activity2.fourthAttachment.children = collections.CollectionUtils.arrayListOf(new Address[]{activity2.thirdAttachment});
            activity2.uploadAttachments(activity2.fourthAttachment, activity2.thirdAttachment, activity2.secondAttachment, true);
            break;
    }
}
}
