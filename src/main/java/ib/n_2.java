package ib;

/**
 * Singleton two-argument function that ignores its second argument and returns the first, an
 * Integer count, plus one. For example, (3, x) gives 4.
 */
public final class n_2 extends kotlin.jvm.internal.Lambda implements Ta.p_2 {
    public static final n_2 D = new n_2(2);

    public n_2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return Integer.valueOf(intValue + 1);
    }
}
