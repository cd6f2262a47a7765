package ib;

/**
 * Declares two Eb.e_2 constants named NULL and UNINITIALIZED, both created with the argument 5.
 */
public abstract class m {
    public static final Eb.e_2 a = new Eb.e_2("NULL", 5);
    public static final Eb.e_2 b = new Eb.e_2("UNINITIALIZED", 5);
}
