package app.clock;

/**
 * Abstracts the time source so callers can supply another clock.
 */
public interface Clock {

    /**
     * Get current time in milliseconds
     *
     * @return current time
     */
    long getCurrentTimeMillis();

}
