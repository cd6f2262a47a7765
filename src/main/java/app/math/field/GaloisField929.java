/*
 * Does arithmetic in the prime field of 929 elements using lookup tables: powersOf3 holds 3^i mod
 * 929, and discreteLog inverts it. multiply and inverse turn products into sums of logarithms. The
 * zero and one MultiHolder values are built last so they see finished tables. Arguments must lie
 * in 0..928.
 */
package app.math.field;

import app.util.MultiHolder;

public final class GaloisField929
{
    public static final GaloisField929 instance = new GaloisField929();

    public final MultiHolder zeroElement;
    public final MultiHolder oneElement;
    public final int[] discreteLog = new int[929];
    public final int[] powersOf3 = new int[929];

    public GaloisField929()
    {
        int num = 1;
        for (int i = 0; i < 929; i++) {
            powersOf3[i] = num;
            // num stays below 929, so num * 3 never exceeds 2784 and cannot overflow.
            num = num * 3 % 929;
        }
        // Stops at 928 because 3^928 wraps back to 1. discreteLog[0] stays 0 and is never read,
        // since multiply and inverse handle zero first.
        for (int i = 0; i < 928; i++) {
            discreteLog[powersOf3[i]] = i;
        }
        zeroElement = new MultiHolder(this, new int[] {0});
        oneElement = new MultiHolder(this, new int[] {1});
    }

    public final int add(int i, int j)
    {
        // For example, add(900, 50) gives 21.
        return (i + j) % 929;
    }

    public final int inverse(int i)
    {
        if (i == 0) {
            throw new ArithmeticException();
        } else {
            // For example, inverse(3): log 1 gives powersOf3[927] = 310, and 3·310 = 930 ≡ 1.
            return powersOf3[928 - discreteLog[i]];
        }
    }

    public final int multiply(int i, int j)
    {
        if (i == 0 || j == 0) {
            return 0;
        } else {
            int[] k = discreteLog;
            // Exponents repeat every 928 steps, so the log sum is taken mod 928. For example,
            // multiply(3, 9) = powersOf3[1 + 2] = 27.
            return powersOf3[(k[i] + k[j]) % 928];
        }
    }
}
