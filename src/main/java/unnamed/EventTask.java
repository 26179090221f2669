/*
 * Database job run by call() against an EventStore, chosen by type. Type 0 reads log_event_dropped
 * through a RowMapper and returns the resulting DroppedEvents. Any other type counts events older
 * than the configured maximum age, records them as dropped per transport, deletes them, and
 * returns the deleted row count. Each path runs inside its own transaction ended in finally. If
 * anything throws, setTransactionSuccessful is skipped and the transaction's changes are rolled
 * back.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventTask implements ResultTask {
    public final int type;
    public final EventStore store;

    public EventTask(EventStore store, int t) {
        this.type = t;
        this.store = store;
    }

    @Override
    public final Object call() {
        int e = this.type;
        switch (e) {
            case 0:
                store.getClass();
                int defaultCount = DroppedEvents.defaultCount;
                String eventTransportName = "";
                // The options start with an empty items list and an empty label. They and the
                // fresh map are handed to the RowMapper together with the store, and withCursor
                // applies it to the query cursor.
                LoaderOptions arguments = new LoaderOptions(6);
                arguments.value = null;
                arguments.items = new ArrayList();
                arguments.extra = null;
                arguments.label = eventTransportName;
                HashMap map = new HashMap();
                final SQLiteDatabase database3 = store.getDatabase();
                database3.beginTransaction();
                try {
                    DroppedEvents result = (DroppedEvents) EventStore.withCursor(database3.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                            new RowMapper(11, store, map, arguments));
                    database3.setTransactionSuccessful();
                    return result;
                } finally {
                    database3.endTransaction();
                }
            default:
                // Events older than this timestamp are counted as dropped and deleted
                long maxAge = store.clock.getTime() - store.config.maxAgeMs;
                // Example: with a clock time of 100000 and maxAgeMs of 60000, the cutoff is 40000,
                // and every event with timestamp_ms below 40000 is counted and then deleted.
                final SQLiteDatabase database2 = store.getDatabase();
                database2.beginTransaction();
                try {
                    final String[] selectionArgs = new String[]{
                            String.valueOf(maxAge),
                    };
                    // Grouping by transport_name gives one recordDropped call per transport.
                    // Reusing selectionArgs for the later delete keeps the counted rows and the
                    // deleted rows the same set within the transaction.
                    final Cursor backendLogEventDeletionCursor = database2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);
                    try {
                        while (backendLogEventDeletionCursor.moveToNext()) {
                            final int eventDeletionCount = backendLogEventDeletionCursor.getInt(0);
                            final String eventDeletionId = backendLogEventDeletionCursor.getString(1);
                            store.recordDropped(eventDeletionCount, DropReason.MESSAGE_TOO_OLD, eventDeletionId);
                        }
                    } finally {
                        // The cursor is closed even if recordDropped throws, before the
                        // transaction is ended.
                        backendLogEventDeletionCursor.close();
                    }
                    int n = database2.delete("events", "timestamp_ms < ?", selectionArgs);
                    database2.setTransactionSuccessful();
                    // Returns the number of rows deleted, boxed as an Integer.
                    return n;
                } finally {
                    database2.endTransaction();
                }
        }
    }
}
