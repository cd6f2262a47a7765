package ib;

/**
 * Three-argument function reference to hb.h_2.emit. invoke casts the first argument to hb.h_2 and
 * calls its b with the value and continuation, returning b's result unchanged.
 */
public final class p_2 extends Ua.g_2 implements Ta.q_2 {
    public static final p_2 L = new p_2(3, hb.h_2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public p_2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // Ta.q_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((hb.h_2) obj).b(obj2, (Ka.d_2) obj3);
    }
}
