/*
 * Supplies ThreadLocalRandom.current() as the Random, so each calling thread gets its own
 * generator.
 */
package app.random;

import checks.Checks;
import app.platform.PlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends PlatformRandom {
    @Override
    public final Random createRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
