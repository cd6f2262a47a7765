// Stand-in for OneSignal IDebugManager (also named diagnostics.DebugOptions): the SDK's log level.
package debug;

public class DebugManager {
    private volatile LogLevel logLevel = LogLevel.WARN;

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }
}
