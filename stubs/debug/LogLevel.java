// Stand-in for OneSignal com.onesignal.debug.LogLevel: SDK log verbosity.
package debug;

public enum LogLevel {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
