package lanrimex.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ValueCallback;
import events.Event;
import functions.ConfigListener;
import handlers.EventHandler;
import transport.IncludedFormBinding;

/**
 * Small callbacks with nothing to hold on to, told apart by kind:
 * <ul>
 * <li>0: the answer to the "request failed" dialog of the agency step 5; the screen stays, so
 * nothing more is done;</li>
 * <li>4: run inside an event-store transaction, lists the transport backends that still have
 * stored events (none when the store has no such tables);</li>
 * <li>16: listener of the data-collection default change on the event bus; the messaging
 * auto-init reads the flag again on its next use, so the event itself needs no action.</li>
 * </ul>
 */
public final class FailureCallback implements ValueCallback, ConfigListener, EventHandler {

    private final int kind;

    public FailureCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onValueSelected(Object value) {
        // kind 0: the dialog was dismissed; the form stays as it is for another try
    }

    @Override
    public Object apply(Object value) {
        List<IncludedFormBinding> contexts = new ArrayList<>();
        if (!(value instanceof SQLiteDatabase)) {
            return contexts;
        }
        SQLiteDatabase database = (SQLiteDatabase) value;
        try (Cursor cursor = database.rawQuery(
                "SELECT DISTINCT t.backend_name FROM transport_contexts t JOIN events e ON e.context_id = t._id", null)) {
            while (cursor.moveToNext()) {
                contexts.add(new IncludedFormBinding(cursor.getString(0)));
            }
        } catch (SQLiteException e) {
            // no event tables: nothing is pending
        }
        return contexts;
    }

    @Override
    public void handle(Event event) {
        // kind 16: see the class comment
    }
}
