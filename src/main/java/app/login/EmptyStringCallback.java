package app.login;

import Fa.j_2;

import Ta.l;

import Ua.i_2;

public final class EmptyStringCallback extends i_2 implements l {
    /**
     * Single shared instance built with 1; every call returns j_2.a.
     */
    public static final EmptyStringCallback instance = new EmptyStringCallback(1);

    // Ignores the given string
    @Override
    public final Object invoke(Object value) {
        return j_2.a;
    }

    public EmptyStringCallback(int i) {
        super(i);
    }
}
