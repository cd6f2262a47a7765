// Stand-in for the Firebase DataTransport store function (SQLiteEventStore.Function): maps one value to another.
package functions;

public interface ConfigListener {
    Object apply(Object value);
}
