/*
 * Holds a shared static java.util.logging Logger named after this class and an atomic started flag
 * that begins false.
 */
package app.log;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

/**
 * Centralized logger holder for the app.
 */
public abstract class LoggerHolder {
    public static final Logger logger = Logger.getLogger(LoggerHolder.class.getName());
    public static final AtomicBoolean started = new AtomicBoolean(false);
}
