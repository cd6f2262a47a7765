// Stand-in for the Kotlin stdlib's EmptyList (kotlin.collections.EmptyList) under its R8 name.
package Ga;

import java.util.List;

import kotlin.collections.EmptyList;

public final class t_2 {
    public static final List D = EmptyList.INSTANCE;

    private t_2() {
    }
}
