/*
 * Applies a single-argument function whose behaviour is chosen by an integer kind fixed at
 * construction, combining two captured values with the call argument. invoke switches on kind and
 * casts first, second and the argument to the types that branch expects. It then either forwards
 * to a library helper or works inline: writing through a delegate onto a Connection, updating a
 * workspec row, adding key and value descriptor elements, or emitting to a flow. The casts run
 * only at call time, so values of the wrong type fail as ClassCastException inside invoke. Every
 * throwable leaves through sneakyThrow unchanged, so checked exceptions escape undeclared.
 */
package unnamed;

import com.google.firebase.ai.common.APIController;

import io.ktor.client.engine.UtilsKt;
import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HeaderValueParam;
import io.ktor.http.Headers;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.auth.HeaderValueEncoding;
import io.ktor.http.auth.HttpAuthHeader;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.BufferViewJvmKt;
import io.ktor.util.ByteChannelsKt;
import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteWriteChannel;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.Map;
import java.util.Objects;

public final class BoundDispatcher implements UnaryFunction {
    /**
     * Kinds 0 to 18 each have a case; any other value, negative ones included, runs the default
     * Notifier branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The parameter order differs from the field order: bound is stored in first and eventType in
     * second, and every branch reads them in that order.
     */
    public BoundDispatcher(Object bound, int listenerKind, Object eventType) {
        this.kind = listenerKind;
        this.first = bound;
        this.second = eventType;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.kind) {
                case 0:
                    return APIController.e((APIController) this.first, (Map) this.second, (HttpRequestBuilder) p0);
                case 1:
                    return BufferViewJvmKt.a((BufferView) this.first, (WritableByteChannel) this.second, (ByteBuffer) p0);
                case 2:
                    return BufferViewJvmKt.b((BufferView) this.first, (ReadableByteChannel) this.second, (ByteBuffer) p0);
                case 3:
                    return BuildersKt.m((Integer) this.first, (UnaryFunction) this.second, (HttpRequestBuilder) p0);
                case 4:
                    return ByteChannelsKt.a((ByteWriteChannel) this.first, (ByteWriteChannel) this.second, (Throwable) p0);
                case 5:
                    return ByteChannelsKt.b((ByteChannel) this.first, (ByteChannel) this.second, (Throwable) p0);
                case 6: {
                    Dispatch listener = (Dispatch) this.first;
                    Plan bs = (Plan) this.second;
                    Connection ls = (Connection) p0;
                    // A null connection throws NullPointerException here, before the delegate
                    // writes anything; kinds 12, 13, 15, 18 and the default branch follow the same
                    // pattern with a different second value.
                    Objects.requireNonNull(ls);
                    listener.handler.write(ls, bs);
                    return VoidResult.INSTANCE;
                }
                case 7: {
                    HandlerHolder executor = (HandlerHolder) this.first;
                    Task task = (Task) this.second;
                    executor.handler.removeCallbacks(task);
                    return VoidResult.INSTANCE;
                }
                case 8:
                    return HttpAuthHeader.Parameterized.a((HttpAuthHeader.Parameterized) this.first, (HeaderValueEncoding) this.second, (HeaderValueParam) p0);
                case 9: {
                    // Both captured values are cast to ElementSerializer; the builder gets an
                    // element named key from the first and one named value from the second, in
                    // that order.
                    TypedSerializer keySerializer = (ElementSerializer) this.first;
                    TypedSerializer valueSerializer = (ElementSerializer) this.second;
                    SerialBuilder builder = (SerialBuilder) p0;
                    Objects.requireNonNull(builder);
                    builder.element("key", keySerializer.getDescriptor());
                    builder.element("value", valueSerializer.getDescriptor());
                    return VoidResult.INSTANCE;
                }
                case 10: {
                    File file = (File) this.first;
                    Flow flow = (Flow) this.second;
                    String it = (String) p0;
                    // Emits once only when Comparisons.equalNames matches the string against the
                    // file's name; with no match nothing is emitted, and the result is VoidResult
                    // either way.
                    boolean equalNames = Comparisons.equalNames(it, file.getName());
                    if (equalNames) {
                        Flows.emit(flow, VoidResult.INSTANCE);
                    }
                    return VoidResult.INSTANCE;
                }
                case 11: {
                    Subscriber listener = (ActiveSubscriber) this.first;
                    Flow flow = (Flow) this.second;
                    Event event = (Event) p0;
                    // The subscriber is reset with null before the event reaches the flow, so the
                    // reset always comes first.
                    listener.reset(null);
                    ((EventSink) flow).accept(event);
                    return VoidResult.INSTANCE;
                }
                case 12: {
                    Action action = (Action) this.first;
                    Options options = (Options) this.second;
                    Connection connection = (Connection) p0;
                    Objects.requireNonNull(connection);
                    action.delegate.write(connection, options);
                    return VoidResult.INSTANCE;
                }
                case 13: {
                    Step step = (Step) this.first;
                    Config config = (Config) this.second;
                    Connection connection = (Connection) p0;
                    Objects.requireNonNull(connection);
                    step.delegate.write(connection, config);
                    return VoidResult.INSTANCE;
                }
                case 14:
                    return UtilsKt.b((Headers) this.first, (OutgoingContent) this.second, (HeadersBuilder) p0);
                case 15: {
                    Cleanup result = (Cleanup) this.first;
                    Settings settings = (Settings) this.second;
                    Connection connection = (Connection) p0;
                    Objects.requireNonNull(connection);
                    result.delegate.write(connection, settings);
                    return VoidResult.INSTANCE;
                }
                case 16: {
                    WorkState state = (WorkState) this.first;
                    String id = (String) this.second;
                    Connection db = (Connection) p0;
                    Objects.requireNonNull(db);
                    // The placeholders are bound by 1-based index: index 1 takes the integer from
                    // State.stateToInt and index 2 takes the id.
                    String query = "UPDATE workspec SET state=? WHERE id=?";
                    Statement statement = db.prepare(query);
                    int updates;
                    // The finally block closes the statement even when binding or the update
                    // throws; in that case updates is never returned and the exception propagates.
                    try {
                        statement.bindLong(1, State.stateToInt(state));
                        statement.bindText(2, id);
                        statement.executeUpdateDelete();
                        updates = Preconditions.countUpdates(db);
                    } finally {
                        statement.close();
                    }
                    // Unlike the other inline branches, this one returns the count from
                    // Preconditions.countUpdates, boxed as an Integer.
                    return updates;
                }
                case 17: {
                    Data data = (Data) this.first;
                    String id = (String) this.second;
                    Connection db = (Connection) p0;
                    Objects.requireNonNull(db);
                    String query = "UPDATE workspec SET output=? WHERE id=?";
                    Statement statement = db.prepare(query);
                    try {
                        // The Data value is turned into bytes by DataConverters and stored as a
                        // blob; no count is read, so the branch returns VoidResult.
                        statement.bindBlob(1, DataConverters.toBytes(data));
                        statement.bindText(2, id);
                        statement.executeUpdateDelete();
                    } finally {
                        statement.close();
                    }
                    return VoidResult.INSTANCE;
                }
                case 18: {
                    Cleaner result = (Cleaner) this.first;
                    Prefs prefs = (Prefs) this.second;
                    Connection connection = (Connection) p0;
                    Objects.requireNonNull(connection);
                    result.delegate.write(connection, prefs);
                    return VoidResult.INSTANCE;
                }
                default: {
                    Notifier result = (Notifier) this.first;
                    Args args = (Args) this.second;
                    Connection connection = (Connection) p0;
                    Objects.requireNonNull(connection);
                    result.delegate.write(connection, args);
                    return VoidResult.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // The catch also takes the ClassCastException from a mismatched cast; the throw
            // keyword only satisfies the compiler, because sneakyThrow never returns normally.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so the original throwable is thrown as
        // it is, with no wrapping.
        throw (T) thrown;
    }
}
