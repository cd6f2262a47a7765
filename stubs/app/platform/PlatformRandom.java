// Stand-in for the Kotlin stdlib's AbstractPlatformRandom: a kotlin.random.Random drawing from a java.util.Random.
package app.platform;

import java.util.Random;

public abstract class PlatformRandom extends kotlin.random.Random {
    public abstract Random createRandom();

    @Override
    public int nextBits(int bitCount) {
        return createRandom().nextInt() >>> (32 - bitCount) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return createRandom().nextInt();
    }
}
