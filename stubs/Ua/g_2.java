// Stand-in for the Kotlin runtime's FunctionReferenceImpl under its R8 name: a reference to a named function.
package Ua;

public abstract class g_2 extends kotlin.jvm.internal.Lambda {
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public g_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
