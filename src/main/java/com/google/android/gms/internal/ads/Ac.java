/*
 * The four-view constructor stores views in D to G, while the empty constructor puts a map in G
 * and collects named values through v; o returns an independent copy.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.HashMap;

/**
 * Four-slot view holder: {@code D} root, {@code E} the info view, {@code F} and {@code G} the
 * screen's content (tabs and pager, or recycler and swipe refresh). As a parameter set it keeps
 * named values ({@link #v}) and the names set so far in {@code G}; {@link #o()} copies it.
 */
public final class Ac {

    public Object D;
    public Object E;
    public Object F;
    public Object G;

    public final HashMap<String, Object> values = new HashMap<>();

    public Ac() {
        this.G = new HashMap();
    }

    public Ac(View root, View e, View f, View g) {
        this.D = root;
        this.E = e;
        this.F = f;
        this.G = g;
    }

    public Ac o() {
        Ac copy = new Ac();
        copy.D = D;
        copy.E = E;
        copy.F = F;
        // The copy gets its own map in G, so later changes do not reach the original; a G that
        // holds a view becomes an empty map in the copy.
        copy.G = G instanceof HashMap ? new HashMap((HashMap) G) : new HashMap();
        copy.values.putAll(values);
        return copy;
    }

    public void v(String name, Object value) {
        values.put(name, value);
    }
}
