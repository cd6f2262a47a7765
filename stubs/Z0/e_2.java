// Stand-in for Google Mobile Ads (touch counters, renamed): counts of the touches an ad view saw.
package Z0;

public final class e_2 {
    public long a;
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
}
