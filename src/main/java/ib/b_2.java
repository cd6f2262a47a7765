package ib;

/**
 * Abstract base holding an array of c_2 slots plus two int counters for subclasses to manage.
 */
public abstract class b_2 {
    public c_2[] D;
    public int E;
    public int F;
}
