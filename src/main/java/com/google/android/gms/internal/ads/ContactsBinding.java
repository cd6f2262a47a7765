/*
 * Holds the contacts screen's five views as final untyped fields; the constructor only stores
 * them, and the toolbar argument is a binding object rather than a View.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

/** Views of the contacts screen: root, info view, tabs, toolbar binding and pager. */
public final class ContactsBinding {

    public final Object root;
    public final Object infoView;
    public final Object tabLayout;
    public final Object toolbar;
    public final Object pager;

    public ContactsBinding(View root, View infoView, View tabLayout, Object toolbar, View pager) {
        this.root = root;
        this.infoView = infoView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.pager = pager;
    }
}
