// Stand-in for the Firebase Analytics/GMS measurement session manager: its host, preferences, log and event sink.
package app.shared.core;

public class MeasurementSession {
    public final Object host;
    private final SessionPrefs prefs;
    private final MeasurementLog log = new MeasurementLog();
    private final EventSink events = new EventSink();

    public MeasurementSession(MeasurementHost host, SessionPrefs prefs) {
        this.host = host;
        this.prefs = prefs;
    }

    // There is no separate measurement worker here: every thread counts as the worker.
    public void checkOnWorker() {
    }

    public void ensureInitialized() {
    }

    public SessionPrefs prefs() {
        return prefs;
    }

    public MeasurementLog log() {
        return log;
    }

    public EventSink events() {
        return events;
    }
}
