package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * Views of the advertising-permit step 1 form: {@code a} category, {@code b} temp, {@code c}
 * info view, {@code d} form, {@code e} option container, {@code f} help, {@code g} toolbar
 * binding, {@code h} extra, {@code i} alcohol type, {@code j} date, {@code k} social media,
 * {@code l} file, {@code m} server, {@code n} size, {@code o} entity, {@code p} link; the root
 * is kept in {@code root}.
 */
public final class AdStep1Binding {

    public final Object root;
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;

    public AdStep1Binding(View root, View category, View temp, View infoView, View form, View optionContainer, View help,
              Object toolbar, View extra, View alcoholType, View date, View socialMedia, View file, View server,
              View size, View entity, View link) {
        this.root = root;
        this.a = category;
        this.b = temp;
        this.c = infoView;
        this.d = form;
        this.e = optionContainer;
        this.f = help;
        this.g = toolbar;
        this.h = extra;
        this.i = alcoholType;
        this.j = date;
        this.k = socialMedia;
        this.l = file;
        this.m = server;
        this.n = size;
        this.o = entity;
        this.p = link;
    }
}
