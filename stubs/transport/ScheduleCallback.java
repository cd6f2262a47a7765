// Stand-in for Firebase DataTransport TransportScheduleCallback: told whether scheduling an event failed.
package transport;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
