/*
 * Builds a service menu screen. It inflates a layout and binds its required child views by hand,
 * then sets the toolbar title and back button. From there onCreate takes one of three paths. If
 * the network is connected and the auth manager holds a valid token, it registers the stored push
 * token with the account service and fills a grid with five menu entries. If the token is not
 * valid, it starts authorization instead; onActivityResult passes request code 1001 back to the
 * auth manager. If there is no network, it shows a blocking alert. The binding field is set once
 * and read back with a null check before each use.
 */
package kh.gov.information.app.ui.services.alcoholic.activities;

import app.dialog.DialogDispatchLambda;

import app.ui.util.DialogButtonListener;
import app.ui.util.DialogDismissListener;

import app.login.AuthState;

import app.ui.menu.MainMenuAdapter;

import S0.GsonHolder;

import checks.Checks;
import kotlin.jvm.internal.Ref.IntRef;

import app.playback.DispatchHandler;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.collections.AppUtils;

import app.news.listeners.ActionClickListener;

import com.google.gson.Gson;

import app.network.RetrofitClients;

import storage.LocalStorage;

import api.ResponseCallback;

import java.util.ArrayList;

import app.ui.binding.InfoRecyclerBinding;

import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.network.AccountService;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHMoulTextView;
import kh.gov.information.app.ui.main.models.Menu;

import androidx.viewbinding.ViewBindings;

import ra.MenuSpanSizeLookup;

import app.ui.support.ContentBinding;

public final class AlcoholicActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;

    /**
     * Assigned once in onCreate, only after every required child view has been found. Each later
     * read checks it for null and throws through Checks.throwUninitialized if it is unset.
     */
    public InfoRecyclerBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Inflated with no parent, so the root is standalone; it is cast to LinearLayout below and
        // becomes the content view.
        View view = getLayoutInflater().inflate(2131558456, null, false);
        // id of the child view being looked up, reported if it is missing
        int missingId = 2131361982;
        // Required children are looked up in nesting order, and missingId is advanced before each
        // lookup. If any one is absent, control drops out of the nested ifs to the throw at the
        // end, which names that id. The two LinearLayouts are only checked for presence and are
        // not kept in the binding.
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131361982) != null) {
            missingId = 2131362175;
            InfoView infoView = (InfoView) ViewBindings.findChildViewById(view, 2131362175);
            if (infoView != null) {
                missingId = 2131362380;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362380);
                if (recyclerView != null) {
                    missingId = 2131362385;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362385) != null) {
                        missingId = 2131362512;
                        View toolbarView = ViewBindings.findChildViewById(view, 2131362512);
                        if (toolbarView != null) {
                            // The toolbar include gets its own ContentBinding; its titleText and
                            // backButton are used below.
                            ContentBinding contentBinding = ContentBinding.bind(toolbarView);
                            LinearLayout rootView = (LinearLayout) view;
                            this.binding = new InfoRecyclerBinding(rootView, infoView, recyclerView, contentBinding);
                            setContentView(rootView);
                            activity = this;

                            // When the intent carries no title extra, a fixed default label is
                            // shown instead of null.
                            String str = getIntent().getStringExtra("title");
                            if (str == null) {
                                str = "ក.គ.ផ.ស.";
                            }
                            InfoRecyclerBinding recyclerBinding = this.binding;
                            if (recyclerBinding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            ((KHMoulTextView) recyclerBinding.contentBinding.titleText).setText(str);
                            recyclerBinding = this.binding;
                            if (recyclerBinding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            // The info view starts hidden, and nothing in this method shows it
                            // again.
                            recyclerBinding.infoView.hide();
                            recyclerBinding = this.binding;
                            if (recyclerBinding == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            ((ImageView) recyclerBinding.contentBinding.backButton)
                                    .setOnClickListener(new ActionClickListener(this, 11));

                            // Only the path that is connected and has a valid token registers the
                            // push token and builds the menu grid. The other two paths leave the
                            // recycler view without an adapter.
                            boolean checkNetwork = AppUtils.isNetworkConnected(getActivity());
                            if (checkNetwork) {
                                if (getAuthManager().hasValidToken()) {
                                    // Creates the shared GsonHolder instance only if none exists
                                    // yet. The second null check guards the read that follows.
                                    if (GsonHolder.instance == null) {
                                        GsonHolder holder = new GsonHolder();
                                        new Gson();
                                        GsonHolder.instance = holder;
                                    }
                                    if (GsonHolder.instance == null) {
                                        Checks.throwUninitialized("mInstance");
                                        throw null;
                                    }
                                    // The auth manager's tokenType is sent as the token argument,
                                    // and the push token comes from local storage under
                                    // push_token. If that stored value is null,
                                    // checkNotNullExpressionValue throws before any request is
                                    // made.
                                    String token = (String) getAuthManager().tokenType;
                                    String data = LocalStorage.getInstance(getActivity()).getString("push_token");
                                    Checks.checkNotNullExpressionValue(data, "getString(...)");
                                    DispatchHandler dispatchHandler = new DispatchHandler(27);
                                    Checks.checkNotNullParameter(token, "token");
                                    // The request is enqueued asynchronously and handled by a
                                    // ResponseCallback wrapping the DispatchHandler. The menu
                                    // below is built without waiting for the reply. The literal
                                    // "2" is passed as the third argument as given.
                                    RetrofitClients.getServiceRetrofit().create(AccountService.class)
                                            .addPushToken(token, data, "2")
                                            .enqueue(new ResponseCallback(dispatchHandler, 0));

                                    // Five entries with ids "1" to "5", in display order. Only the
                                    // fifth entry sets fullWidth to 1. The primary constructor is called, so the
                                    // child and data lists are passed as the empty lists Menu uses by default.
                                    ArrayList menuList = new ArrayList();
                                    menuList.add(new Menu("1",
                                            "\u1785\u17bb\u17c7\u1794\u1789\u17d2\u1787\u17b8\u1787\u17b6\u1797\u17d2\u1793\u17b6\u1780\u17cb\u1784\u17b6\u179a\u1795\u17d2\u179f\u1796\u17d2\u179c\u1795\u17d2\u179f\u17b6\u1799\u1796\u17b6\u178e\u17b7\u1787\u17d2\u1787\u1780\u1798\u17d2\u1798\u1782\u17d2\u179a\u17bf\u1784\u179f\u17d2\u179a\u179c\u17b9\u1784",
                                            null, null, null, null, null, null, null, null, null, new ArrayList(), new ArrayList(),
                                            Integer.valueOf(2131231032)));
                                    menuList.add(new Menu("2",
                                            "\u1785\u17bb\u17c7\u1794\u1789\u17d2\u1787\u17b8\u1787\u17b6\u1780\u17d2\u179a\u17bb\u1798\u17a0\u17ca\u17bb\u1793\u1795\u17d2\u179f\u1796\u17d2\u179c\u1795\u17d2\u179f\u17b6\u1799\u1796\u17b6\u178e\u17b7\u1787\u17d2\u1787\u1780\u1798\u17d2\u1798\u1782\u17d2\u179a\u17bf\u1784\u179f\u17d2\u179a\u179c\u17b9\u1784",
                                            null, null, null, null, null, null, null, null, null, new ArrayList(), new ArrayList(),
                                            Integer.valueOf(2131230993)));
                                    menuList.add(new Menu("3",
                                            "\u179f\u17d2\u1793\u17be\u179f\u17bb\u17c6\u1795\u17d2\u179f\u1796\u17d2\u179c\u1795\u17d2\u179f\u17b6\u1799\u1796\u17b6\u178e\u17b7\u1787\u17d2\u1787\u1780\u1798\u17d2\u1798\u1782\u17d2\u179a\u17bf\u1784\u179f\u17d2\u179a\u179c\u17b9\u1784",
                                            null, null, null, null, null, null, null, null, null, new ArrayList(), new ArrayList(),
                                            Integer.valueOf(2131230969)));
                                    menuList.add(new Menu("4",
                                            "\u1794\u1789\u17d2\u1787\u179a\u1796\u17d0\u178f\u17cc\u1798\u17b6\u1793",
                                            null, null, null, null, null, null, null, null, null, new ArrayList(), new ArrayList(),
                                            Integer.valueOf(2131231005)));
                                    menuList.add(new Menu("5",
                                            "\u1796\u17b6\u1780\u17d2\u1799\u179f\u17d2\u1793\u17be\u179f\u17bb\u17c6\u179a\u1794\u179f\u17cb\u1781\u17d2\u1789\u17bb\u17c6",
                                            null, null, null, null, null, Integer.valueOf(1), null, null, null, new ArrayList(), new ArrayList(),
                                            Integer.valueOf(2131231014)));
                                    // The adapter receives the menu list together with a
                                    // DialogDispatchLambda bound to this activity and tag 16.
                                    DialogDispatchLambda dialogDispatchLambda = new DialogDispatchLambda(this, 16);
                                    MainMenuAdapter menuAdapter = new MainMenuAdapter(this, menuList, dialogDispatchLambda);
                                    // The column count sits in an IntRef so that one mutable
                                    // holder is shared by the grid and MenuSpanSizeLookup. For
                                    // example, it ends as 3 when the boolean resource is true and
                                    // 2 when it is false.
                                    IntRef spanCount = new IntRef();
                                    spanCount.element = 2;
                                    boolean isTablet = getResources().getBoolean(2131034117);
                                    spanCount.element = isTablet ? 3 : 2;
                                    getActivity();

                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount.element);
                                    // The lookup is given both the adapter and the shared count,
                                    // so item spans are worked out against the same column count
                                    // the grid was built with.
                                    gridLayoutManager.setSpanSizeLookup(new MenuSpanSizeLookup(menuAdapter, spanCount));
                                    recyclerBinding = this.binding;
                                    if (recyclerBinding == null) {
                                        Checks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    RecyclerView menuRecyclerView = recyclerBinding.recyclerView;
                                    menuRecyclerView.setLayoutManager(gridLayoutManager);
                                    menuRecyclerView.setAdapter(menuAdapter);
                                } else {
                                    // No push registration or menu setup happens on this path.
                                    // Results arriving with request code 1001 are forwarded to the
                                    // same auth manager in onActivityResult.
                                    getAuthManager().startAuthorization(getActivity());
                                }
                            } else {
                                // Offline path: the dialog cannot be cancelled, so it can only be
                                // left through its Retry or Close button. The menu is not built.
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                                alertDialogBuilder.setCancelable(false);
                                alertDialogBuilder.setTitle(getString(2132017194));
                                alertDialogBuilder.setMessage(getString(2132017287));
                                alertDialogBuilder.setPositiveButton("Retry", new DialogButtonListener(1, null));
                                alertDialogBuilder.setNegativeButton("Close", new DialogDismissListener(1));
                                AlertDialog alertDialog = alertDialogBuilder.create();
                                Checks.checkNotNullExpressionValue(alertDialog, "create(...)");
                                alertDialog.show();
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required child view was not found. The message gives the resource
        // name of the last id tried.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onActivityResult(int paramInt1, int paramInt2, Intent intent) {
        super.onActivityResult(paramInt1, paramInt2, intent);
        // Only request code 1001 is handled, and the result code is not checked. The intent must
        // be non-null, or Checks.checkNotNull throws before handleRedirect runs.
        if (paramInt1 == 1001) {
            AuthState authState = getAuthManager();
            Checks.checkNotNull(intent);
            authState.handleRedirect(intent);
        }
    }
}
