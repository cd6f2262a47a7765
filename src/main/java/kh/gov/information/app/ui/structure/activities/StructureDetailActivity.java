/*
 * Shows the detail of one User passed in the "data" extra. The toolbar shows its title and name
 * and a loading state appears; then the user's id is sent in a request through the shared
 * DepartmentLoader. The request's callback is a MultiHolder holding the loader and backListener,
 * an IndexedListener bound to this activity, so onCreate itself handles no response.
 * DepartmentLoader is a static singleton created on first use and shared with StructuresActivity;
 * each request here replaces its items list before the call.
 */
package kh.gov.information.app.ui.structure.activities;

import app.listeners.IndexedListener;
import app.listeners.ClickDispatcher;

import checks.Checks;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import api.DepartmentLoader;

import app.news.adapter.NewsDetailAdapter;
import app.ui.binding.InfoRecyclerBinding;
import app.ui.support.ContentBinding;
import app.util.MultiHolder;

import network.ApiClient;

import java.util.ArrayList;
import java.util.Arrays;

import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.models.User;
import kh.gov.information.app.common.views.AdView;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHMoulTextView;

import androidx.viewbinding.ViewBindings;

public final class StructureDetailActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public InfoRecyclerBinding binding;
    /**
     * Read from the "data" extra; onCreate requires it to be non-null before using its title, name
     * and id.
     */
    public User user;
    public int position;
    public NewsDetailAdapter adapter;
    /**
     * Created with this activity and code 0 when the activity is constructed, then passed to the
     * request callback in onCreate.
     */
    public final IndexedListener backListener = new IndexedListener(this, 0);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558448, null, false);
        int i4 = 2131361900;
        // The AdView is only checked for presence; it is not kept in the binding.
        if (((AdView) ViewBindings.findChildViewById(inflate, 2131361900)) != null) {
            i4 = 2131362175;
            InfoView infoView = (InfoView) ViewBindings.findChildViewById(inflate, 2131362175);
            if (infoView != null) {
                i4 = 2131362380;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362380);
                if (recyclerView != null) {
                    i4 = 2131362512;
                    View findChildView = ViewBindings.findChildViewById(inflate, 2131362512);
                    if (findChildView != null) {
                        ContentBinding bind = ContentBinding.bind(findChildView);
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        this.binding = new InfoRecyclerBinding(linearLayout, infoView, recyclerView, bind);
                        setContentView((View) linearLayout);
                        // Sets the inherited activity field to this screen before getActivity is
                        // used below.
                        this.activity = this;
                        // The cast throws ClassCastException if "data" holds another Serializable
                        // type, and the requireNotNull call that follows stops the method when the
                        // extra is absent.
                        User serializableExtra = (User) getIntent().getSerializableExtra("data");
                        this.user = serializableExtra;
                        InfoRecyclerBinding infoRecyclerBinding = this.binding;
                        String str = "binding";
                        if (infoRecyclerBinding != null) {
                            KHMoulTextView kHMoulTextView = (KHMoulTextView) infoRecyclerBinding.contentBinding.titleView;
                            Checks.requireNotNull(serializableExtra);
                            Object[] objArr = new Object[2];
                            objArr[0] = serializableExtra.getTitle();
                            User l10 = this.user;
                            Checks.requireNotNull(l10);
                            objArr[1] = l10.getName();
                            // Title and name joined by one space: title "Director" and name
                            // "Office" give "Director Office".
                            kHMoulTextView.setText(String.format("%s %s", Arrays.copyOf(objArr, 2)));
                            InfoRecyclerBinding infoRecyclerBinding2 = this.binding;
                            if (infoRecyclerBinding2 != null) {
                                ((ImageView) infoRecyclerBinding2.contentBinding.actionView).setOnClickListener(new ClickDispatcher(this, 0));
                                InfoRecyclerBinding infoRecyclerBinding3 = this.binding;
                                if (infoRecyclerBinding3 != null) {
                                    // The loading state is shown before the request starts;
                                    // nothing in onCreate clears it.
                                    infoRecyclerBinding3.infoView.showLoading();
                                    Activity activity = getActivity();
                                    // Creates the shared loader on first use with the current
                                    // activity; later calls from either structure screen reuse
                                    // that same instance.
                                    if (DepartmentLoader.mInstance == null) {
                                        DepartmentLoader.mInstance = new DepartmentLoader(activity);
                                    }
                                    DepartmentLoader departmentLoader = DepartmentLoader.mInstance;
                                    if (departmentLoader != null) {
                                        User currentUser = this.user;
                                        Checks.requireNotNull(currentUser);
                                        String id = currentUser.getId();
                                        // The loader's items list is replaced with a new empty
                                        // list before each request, so results from an earlier
                                        // request are not mixed in.
                                        departmentLoader.items = new ArrayList();
                                        // enqueue returns at once and onCreate ends; the
                                        // MultiHolder is also given the code 24 and false.
                                        ApiClient.getApi().getUser(id).enqueue(new MultiHolder(departmentLoader, this.backListener, 24, false));
                                        return;
                                    }
                                    Checks.throwUninitialized("mInstance");
                                    throw null;
                                }
                            }
                        }
                        Checks.throwUninitialized(str);
                        throw null;
                    }
                }
            }
        }
        // Names the resource of the first view whose lookup failed, taken from i4.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the back press, finishes through getActivity and applies the two animation
        // resources to the closing transition.
        getActivity().finish();
        getActivity().overridePendingTransition(2130772003, 2130771999);
    }
}
