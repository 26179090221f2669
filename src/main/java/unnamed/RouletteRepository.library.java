/*
 * Gives one class many unrelated roles. Each instance holds a kind code and one untyped target.
 * Every method casts target to the type its role expects, so a method called on an instance built
 * for another role fails with ClassCastException at its first cast. The int constructor builds the
 * target itself: a buffer pool, a tracked-item set, a ten-byte scratch buffer or a main-looper
 * handler. The other constructors store or wrap a given object. The roles include a parser from
 * maps, lists and field sentinels to value messages (recording field paths and transforms in a
 * shared accumulator), an ID3 tag scanner over a peekable input, billing result relays, menu open
 * and close callbacks, layout bounds helpers, content-info builder setters and ad signal
 * callbacks.
 */
package unnamed;

// Library internals that the minifier merged into RouletteRepository and that nothing in the app
// reaches, moved here verbatim. This file stays out of the build.

import android.animation.Animator;
import android.content.ClipData;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Each interface method here depends on the constructor having put that interface's companion
 * object into target. No method checks kind before casting, except notifyClosed and onOpen, which
 * branch on it.
 */
public final class RouletteRepository implements ObjectFactory, MenuPresenterCallback, BillingResultListener,
        ContentInfoBuilder, ViewBoundsCallback, ThumbnailQuery, BillingResponseListener, ByteTransform, LoadCallback {
    /**
     * Projection for queryThumbnail: only the file-path column is requested, so the returned
     * cursor has exactly one column.
     */
    public static final String[] DATA_COLUMNS = {
            MediaStore.Images.Thumbnails.DATA
    };

    /**
     * The kind chooses what target becomes. Kind 9 gives the deque that obtainBuffer and
     * releaseBuffer share. Kind 17 gives the insertion-ordered set that removeItem edits. Kind 24
     * gives the scratch buffer parseId3 reads headers into. Every other kind gets a handler on the
     * main looper.
     */
    public RouletteRepository(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                target = new ArrayDeque<>();
                return;
            case 17:
                target = new LinkedHashSet<>();
                return;
            case 24:
                target = new ParsableBytes(10);
                return;
            default:
                {
                    // The handler is bound to the main looper, whatever thread runs this
                    // constructor, so its messages run on the UI thread.
                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler;
                    // From API 28 on, a factory method builds the asynchronous handler. Older
                    // platforms have no public way to do this, so the hidden three-argument
                    // constructor is reached by reflection, with true as its async argument.
                    if (Build.VERSION.SDK_INT >= 28) {
                        handler = HandlerFactory.createAsync(mainLooper);
                    } else {
                        try {
                            handler = (Handler) Handler.class
                                    .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                    .newInstance(mainLooper, null, Boolean.TRUE);
                        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                            handler = new Handler(mainLooper);
                        } catch (InvocationTargetException e) {
                            Throwable cause = e.getCause();
                            if (cause instanceof RuntimeException) {
                                throw (RuntimeException) cause;
                            }
                            if (cause instanceof Error) {
                                throw (Error) cause;
                            }
                            Checks.throwUnchecked(cause);
                            throw null;
                        }
                    }
                    target = handler;
                    return;
                }
        }
    }

    /**
     * Hands the stored stream to the caller and clears target. The caller then owns the stream and
     * must close it, and a second call returns null.
     */
    public InputStream takeInputStream() {
        InputStream stream = (InputStream) this.target;
        this.target = null;
        return stream;
    }

    /**
     * Takes a pooled buffer under the deque's own lock, so threads can share one pool. An empty
     * pool gives a fresh buffer, so the result is never null.
     */
    public ReusableBuffer obtainBuffer() {
        ReusableBuffer buffer;
        synchronized ((ArrayDeque) target) {
            buffer = (ReusableBuffer) ((ArrayDeque) target).poll();
        }
        return buffer == null ? new ReusableBuffer() : buffer;
    }

    /**
     * Puts a buffer back under the same lock obtainBuffer uses. Once the pool holds ten, extra
     * buffers are not kept and are left to the garbage collector.
     */
    public void releaseBuffer(ReusableBuffer buffer) {
        synchronized ((ArrayDeque) target) {
            // Keeps at most 10 buffers for reuse.
            if (((ArrayDeque) target).size() < 10) {
                ((ArrayDeque) target).offer(buffer);
            }
        }
    }

    /**
     * Passes the billing result unchanged to the listener proxy kept in target.
     */
    @Override
    public void dispatch(BillingOutcome result) {
        ((BillingListenerProxy) target).dispatch(result);
    }

    /**
     * Turns one user value into a value message and records what it touches in the scope's
     * accumulator. The accumulator's first element collects field paths, and its second collects
     * field transforms. A null return means nothing should be written at this position, as for a
     * merge-mode delete or a server timestamp. Inside arrays the scope path is null, so array
     * elements never add paths.
     */
    public ValueMessage parseValue(Object o, ParseScope scope) {
        FieldPathRef path = (FieldPathRef) scope.path;
        DataHolder accumulator = (DataHolder) scope.accumulator;
        boolean isMap = o instanceof Map;
        boolean pathCheck = true;
        // An empty map still records its own path, so a merge of {"a": {}} puts "a" in the field
        // set and writes an empty map there. It does not leave "a" untouched.
        if (isMap) {
            Map map = (Map) o;
            if (map.isEmpty()) {
                if (path != null && !path.isEmpty()) {
                    ((HashSet) accumulator.first).add(path);
                }
                ValueBuilder builder = ValueMessage.newBuilder();
                builder.setMapValue(MapValueMessage.defaultInstance());
                return (ValueMessage) builder.build();
            }
            // For a non-empty map only its leaves add paths: each entry recurses with the parent
            // path extended by its key and with inArray false. For example, {"a": {"b": 1}}
            // records a.b but not a.
            MapValueBuilder fields = MapValueMessage.newBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw scope.createError(String.format("Non-String Map key (%s) is not allowed", entry.getValue()));
                }
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                FieldPathRef childPath = path == null ? null : (FieldPathRef) path.append(key);
                ParseScope childScope = new ParseScope(8, accumulator, childPath, false);
                // Empty keys are rejected in every scope. Keys such as "__name__", which begin and
                // end with two underscores, are rejected only when the scope is a write.
                if (key.isEmpty()) {
                    throw childScope.createError("Document fields must not be empty");
                }
                if (childScope.isWrite() && key.startsWith("__") && key.endsWith("__")) {
                    throw childScope.createError("Document fields cannot begin and end with \"__\"");
                }
                // A child that returns null, such as a delete or a server timestamp, is left out
                // of the built map. Its path or transform has already gone into the accumulator.
                ValueMessage parsed = parseValue(value, childScope);
                if (parsed != null) {
                    fields.putField(parsed, key);
                }
            }
            ValueBuilder builder = ValueMessage.newBuilder();
            builder.setMapBuilder(fields);
            return (ValueMessage) builder.build();
        }
        // Sentinels need a write scope and a real path. Inside a list the path is null, so a
        // sentinel in an array is rejected here before any type-specific handling.
        if (o instanceof SentinelValue) {
            SentinelValue sentinel = (SentinelValue) o;
            if (!scope.isWrite()) {
                throw scope.createError(sentinel.methodName().concat("() can only be used with set() and update()"));
            }
            if (path == null) {
                throw scope.createError(sentinel.methodName().concat("() is not currently supported inside arrays"));
            }
            // In accumulator mode 2 a delete adds its path to the field set but returns no value,
            // so the field is named in the mask yet absent from the data. Mode 3 and every other
            // mode raise an error.
            if (sentinel instanceof DeleteSentinel) {
                int mode = accumulator.mode;
                if (mode == 2) {
                    ((HashSet) accumulator.first).add(path);
                    return null;
                }
                if (mode == 3) {
                    // Reaching this point with an empty path would mean a top-level delete got
                    // past the caller's own handling, so that case is a hard assertion. A nested
                    // delete gets the user-facing error below.
                    Asserts.hardAssert(path.segments.size() <= 0 ? false : pathCheck,
                            "FieldValue.delete() at the top level should have already been handled.");
                    throw scope.createError("FieldValue.delete() can only appear at the top level of your update data");
                }
                throw scope.createError("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
            }
            // Only the delete and server-timestamp sentinels are handled. Any other sentinel
            // subclass is an internal failure, and the throw null ends the branch.
            if (!(sentinel instanceof ServerTimestampSentinel)) {
                Asserts.fail("Unknown FieldValue type: %s", sentinel.getClass().getName());
                throw null;
            }
            ((ArrayList) accumulator.second).add(new FieldTransformSpec(path, ServerTimestampTransform.INSTANCE));
            return null;
        }
        // Every plain value, including lists and null, records its path before encoding, unless it
        // sits inside an array.
        if (path != null) {
            ((HashSet) accumulator.first).add(path);
        }
        // A list inside a list is refused unless the accumulator is in mode 5. Elements are parsed
        // with a null path and inArray true, so they add no paths and cannot hold sentinels.
        if (o instanceof List) {
            if (scope.inArray && accumulator.mode != 5) {
                throw scope.createError("Nested arrays are not supported");
            }
            List list = (List) o;
            ArrayValueBuilder values = ArrayValueMessage.newBuilder();
            for (Object element : list) {
                ValueMessage parsed = parseValue(element, new ParseScope(8, accumulator, null, true));
                // An element that parses to null is replaced by an explicit null value, so the
                // list keeps its length and each value stays at its index.
                if (parsed == null) {
                    MessageBuilder nullBuilder = ValueMessage.newBuilder();
                    nullBuilder.copyOnWrite();
                    ValueMessage.setNullValue((ValueMessage) nullBuilder.instance);
                    parsed = (ValueMessage) nullBuilder.build();
                }
                values.copyOnWrite();
                ArrayValueMessage.addValue((ArrayValueMessage) values.instance, parsed);
            }
            ValueBuilder builder = ValueMessage.newBuilder();
            builder.setArrayValue(values);
            return (ValueMessage) builder.build();
        }
        // A Java null gives the shared null value. Its path was already recorded above, so a merge
        // writes null to the field and does not skip it.
        if (o == null) {
            return ValueEncoder.NULL_VALUE;
        }
        // Plain Java arrays, such as int[] or String[], are refused because only List is walked
        // element by element.
        if (o.getClass().isArray()) {
            throw scope.createError("Arrays are not supported; use a List instead");
        }
        // In this role target holds the identity of the database being written. A reference to a
        // document in another project or database is refused, and both project and database names
        // go into the message.
        if (o instanceof DocumentRef) {
            DocumentRef reference = (DocumentRef) o;
            DatabaseIdentity referenced = reference.store.databaseId;
            DatabaseIdentity own = (DatabaseIdentity) this.target;
            if (!referenced.equals(own)) {
                throw scope.createError("Document reference is for database " + referenced.projectId + "/"
                        + referenced.databaseName + " but should be for database " + own.projectId + "/"
                        + own.databaseName);
            }
            return ValueEncoder.encodeReference(reference);
        }
        if (o instanceof PipelineExpression) {
            throw scope.createError("Pipeline expressions are not supported user objects");
        }
        // Every remaining type goes to the general encoder. If that encoder refuses a type with
        // IllegalArgumentException, the error is reported as a scope error naming the class, so
        // the user sees where in the data it failed.
        try {
            return ValueEncoder.encode(o);
        } catch (IllegalArgumentException e) {
            throw scope.createError("Unsupported type: ".concat(o.getClass().getName()));
        }
    }

    /**
     * Builds the request path from the stream's route, for example "/svc/Call". When a payload is
     * given, it is Base64-encoded and added as a query string, as in "/svc/Call?<encoded>", and
     * the stream is marked as carrying a query. The stream is then started while holding the
     * transport lock.
     */
    public void sendRequest(RequestMessage message, byte[] payload) {
        Tracer.begin();
        try {
            String path = "/" + (String) ((ClientStream) target).route.path;
            if (payload != null) {
                ((ClientStream) target).hasQuery = true;
                path = path + "?" + Encodings.BASE64.encode(payload);
            }
            // Holding the transport's lock keeps two starts on the same transport from running at
            // once.
            synchronized (((ClientStream) target).transport.lock) {
                StreamStarter.start(((ClientStream) target).transport, message, path);
            }
        } catch (Throwable e) {
            try {
                Tracer.INSTANCE.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracer.INSTANCE.getClass();
    }

    /**
     * Scans forward from the input's peek position, reading ID3 tags back to back. Only the first
     * tag is decoded; later tags are measured and skipped. The scan stops at the first window that
     * holds no ID3 marker, either when that window passes as an audio frame header or when
     * maxSearch one-byte slides are used up. On return, the peek position sits just past the tags
     * found. The result is the first tag's metadata, or null when none could be decoded.
     */
    public TagMetadata parseId3(PeekableInput input, FramePredicate predicate, int maxSearch) throws IOException {
        ParsableBytes scratch = (ParsableBytes) this.target;
        int peekedBytes = 0;
        TagMetadata metadata = null;
        while (true) {
            int searched = 0;
            // searched counts the one-byte slides. The scratch buffer holds a sliding ten-byte
            // window. The first read fills bytes 0 to 9; each slide peeks one more byte and moves
            // the window start by one.
            while (true) {
                int offset = searched % 10;
                int frameHeaderSize = 10;
                int position;
                // Trace: at searched 1 the new byte goes to index 10 and the window is 1 to 10. At
                // searched 10 the bytes at indexes 10 to 18 are first copied down to 0 to 8, the
                // new byte lands at index 9, and the window returns to 0 to 9. This keeps the
                // 20-byte buffer from overflowing.
                if (offset == 0) {
                    if (searched != 0) {
                        byte[] data = scratch.data;
                        System.arraycopy(data, 10, data, 0, 9);
                    }
                    position = 0;
                } else {
                    position = offset;
                }
                boolean unsignedSizes = true;
                int readLength;
                if (searched == 0) {
                    readLength = 10;
                } else {
                    readLength = 1;
                }
                try {
                    byte[] data = scratch.data;
                    offset += 10;
                    input.peekFully(data, offset - readLength, readLength);
                } catch (EOFException e) {
                    input.resetPeek();
                    input.advancePeek(peekedBytes);
                    return metadata;
                }
                scratch.setPosition(position);
                scratch.setLimit(offset);
                if (scratch.bytesLeft() < 3) {
                    int pos = scratch.position;
                    int lim = scratch.limit;
                    int posLength = String.valueOf(pos).length();
                    int limLength = String.valueOf(lim).length();
                    Errors.failState(StringFormat.join(new StringBuilder(posLength + 17 + limLength), "position=", pos,
                            ", limit=", lim));
                    return null;
                }
                // Reads the three-byte marker, then moves position back three bytes, so tagStart
                // points at the first header byte for the copy below.
                int header = scratch.readUnsignedInt24();
                int tagStart = scratch.position -= 3;
                // 4801587 is 0x494433, the "ID3" marker.
                if (header == 4801587) {
                    // Position is back at the marker, so skipping six bytes passes the three
                    // marker bytes, two version bytes and the flags byte. The next four bytes are
                    // the synch-safe size, which uses seven bits per byte. For example, bytes 00
                    // 00 02 01 give 2*128+1 = 257, so the whole tag is 267 bytes with its ten-byte
                    // header.
                    scratch.skipBytes(6);
                    int tagSize = scratch.readSynchSafeInt();
                    int tagLength = tagSize + 10;
                    decode: {
                        // Only the first tag found is decoded. Any later tag is skipped by
                        // advancing the peek past its body, but its length still counts toward the
                        // final advance.
                        if (metadata == null) {
                            byte[] tagData = new byte[tagLength];
                            // The ten header bytes are already in scratch, so only the body is
                            // peeked. It lands directly after the header in a buffer sized to the
                            // whole tag.
                            System.arraycopy(scratch.data, tagStart, tagData, 0, 10);
                            input.peekFully(tagData, 10, tagSize);
                            ArrayList entries = new ArrayList<>();
                            ParsableBytes tagBuffer = new ParsableBytes(tagData, tagLength);
                            TagHeader tagHeader;
                            readHeader: {
                                if (tagBuffer.bytesLeft() < 10) {
                                    Logs.warn("Id3Decoder", "Data too short to be an ID3 tag");
                                    tagHeader = null;
                                } else {
                                    int signature = tagBuffer.readUnsignedInt24();
                                    if (signature == 4801587) {
                                        int majorVersion = tagBuffer.readUnsignedByte();
                                        tagBuffer.skipBytes(1);
                                        int flags = tagBuffer.readUnsignedByte();
                                        int framesSize = tagBuffer.readSynchSafeInt();
                                        // Version 2 tags with the compression flag (0x40) are
                                        // skipped, because that scheme is undefined. Otherwise
                                        // version 2 has no extended header to remove.
                                        if (majorVersion == 2) {
                                            if ((flags & 0x40) != 0) {
                                                Logs.warn("Id3Decoder",
                                                        "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                                tagHeader = null;
                                                break readHeader;
                                            }
                                        } else if (majorVersion == 3) {
                                            // For version 3 the extended-header size is a plain
                                            // four-byte int that does not count its own four
                                            // bytes. Both the header and its length field are
                                            // therefore taken off framesSize. Example: size 6
                                            // removes 10 bytes.
                                            if ((flags & 0x40) != 0) {
                                                int extendedHeaderSize = tagBuffer.readInt();
                                                tagBuffer.skipBytes(extendedHeaderSize);
                                                framesSize -= extendedHeaderSize + 4;
                                            }
                                        } else {
                                            if (majorVersion != 4) {
                                                int digits = String.valueOf(majorVersion).length();
                                                LogMessages.warnNumber(new StringBuilder(digits + 46),
                                                        "Skipped ID3 tag with unsupported majorVersion=", majorVersion,
                                                        "Id3Decoder");
                                                tagHeader = null;
                                                break readHeader;
                                            }
                                            // For version 4 the extended-header size is synch-safe
                                            // and counts its own four bytes. Only size minus 4 is
                                            // skipped after reading it, and exactly size is taken
                                            // off. The footer flag (0x10) removes a further ten
                                            // bytes.
                                            if ((flags & 0x40) != 0) {
                                                int extendedSize = tagBuffer.readSynchSafeInt();
                                                tagBuffer.skipBytes(extendedSize - 4);
                                                framesSize -= extendedSize;
                                            }
                                            if ((flags & 0x10) != 0) {
                                                framesSize -= 10;
                                            }
                                        }
                                        // Whole-tag unsynchronization is applied only below
                                        // version 4. A version 4 tag with that flag bit set is
                                        // still read without it here.
                                        boolean unsynchronized = majorVersion < 4 && (flags & 0x80) != 0;
                                        tagHeader = new TagHeader(majorVersion, unsynchronized, framesSize);
                                    } else {
                                        Logs.warn("Id3Decoder",
                                                "Unexpected first three bytes of ID3 tag header: 0x"
                                                .concat(String.format("%06X", Integer.valueOf(signature))));
                                        tagHeader = null;
                                    }
                                }
                            }
                            if (tagHeader != null) {
                                int version = tagHeader.majorVersion;
                                int framesStart = tagBuffer.position;
                                // Version 2 frame headers are six bytes long, while versions 3 and
                                // 4 use ten. This size also sets how many bytes must remain for
                                // another frame to be read.
                                if (version == 2) {
                                    frameHeaderSize = 6;
                                }
                                boolean isUnsynchronized = tagHeader.unsynchronized;
                                int size = tagHeader.framesSize;
                                // Removing unsynchronization shrinks the data in place. The
                                // shrunken size is used so the limit below does not reach past the
                                // real frames.
                                if (isUnsynchronized) {
                                    size = TagFrames.removeUnsynchronization(size, tagBuffer);
                                }
                                tagBuffer.setLimit(framesStart + size);
                                // Frames are first validated with the flag false. On success they
                                // are decoded with false. A version 4 tag that fails gets a second
                                // try with true and then decodes with true. Any other failure logs
                                // a warning and gives null metadata, without throwing.
                                if (!TagFrames.validateFrames(tagBuffer, version, frameHeaderSize, false)) {
                                    if (version != 4 || !TagFrames.validateFrames(tagBuffer, 4, frameHeaderSize, true)) {
                                        int digits = String.valueOf(version).length();
                                        LogMessages.warnNumber(new StringBuilder(digits + 45),
                                                "Failed to validate ID3 tag with majorVersion=", version, "Id3Decoder");
                                        metadata = null;
                                        break decode;
                                    }
                                } else {
                                    unsignedSizes = false;
                                }
                                // Frames are decoded until fewer bytes than one frame header
                                // remain. Frames the decoder returns as null, for example ones the
                                // predicate rejects, are left out of the list.
                                while (tagBuffer.bytesLeft() >= frameHeaderSize) {
                                    TagEntry frame = TagFrames.decodeFrame(version, tagBuffer, unsignedSizes, predicate);
                                    if (frame != null) {
                                        entries.add(frame);
                                    }
                                }
                                metadata = new TagMetadata(entries);
                            } else {
                                metadata = null;
                            }
                        } else {
                            input.advancePeek(tagSize);
                        }
                    }
                    // Every tag's full length, decoded or skipped, adds to peekedBytes. Breaking
                    // out restarts the inner loop with searched 0, so another tag directly after
                    // this one is looked for with a fresh ten-byte read.
                    peekedBytes += tagLength;
                    break;
                }
                // No marker here. When the window does not parse as an audio frame header, the
                // window slides one byte. The first miss resets scratch to 20 bytes to make room
                // for sliding. Once maxSearch slides are used up, or a frame header is found, the
                // scan ends.
                if (AudioHeaders.frameSize(scratch.readHeader()) == -1) {
                    if (searched == 0) {
                        scratch.reset(20);
                    }
                    if (++searched <= maxSearch) {
                        continue;
                    }
                }
                // The slide bytes were only peeked. Rewinding and advancing by peekedBytes moves
                // the peek position past the ID3 tags alone.
                input.resetPeek();
                input.advancePeek(peekedBytes);
                return metadata;
            }
        }
    }

    /**
     * Clears the media content on the holder's delegate. With no delegate nothing happens. A
     * RemoteException from the delegate is only logged, so the caller never sees it.
     */
    public void setMediaContent() {
        MediaDelegate delegate = ((MediaViewHolder) this.target).delegate;
        if (delegate == null) {
            return;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            delegate.setMediaContent(null);
            return;
        } catch (RemoteException e) {
            AdLogger.warn("Unable to call setMediaContent on delegate", e);
            return;
        }
    }

    // Bit-sliced permutation over the shared state words.
    @Override
    public void permute(byte[] input, byte[] output) {
        // Every step below is 32-bit bitwise logic (and, or, xor, not), with no shifts, additions
        // or array access, so each bit position is updated independently of the others. The state
        // object is both the input and the output.
        PermutationState v = (PermutationState) this.target;
        int d = v.d;
        // Statement order matters: many fields are read into locals near the top and overwritten
        // further down in the same call. Moving a write earlier would feed the new value into
        // steps that expect the old one.
        int x0 = v.j2 = v.j2 & d ^ v.n;
        int x1 = v.X;
        int f0 = v.f0;
        int x2 = ~f0;
        int x3 = x1 & x2;
        int w2 = v.w2;
        int x4 = (~w2 & f0 ^ v.s1) & d;
        int u0 = v.u0;
        int x5 = u0 & f0;
        v.s1 = x5;
        int x6 = v.H;
        int x7 = ~x5;
        int x8 = x1 & x7;
        int x9 = ~(v.q1 ^ x8) & d;
        int x10 = v.h1 ^ x9;
        int x11 = x7 & u0;
        int x12 = v.r0 ^ x11 | x6;
        int x13 = x2 & u0 ^ x1;
        int d2 = v.d2;
        int x14 = d & (v.P ^ ~d2 & f0);
        int x15 = f0 ^ u0;
        int x16 = v.T0 ^ x15 | x6;
        int x17 = v.w0 = x6 & x7 ^ (x15 ^ x1);
        int l0 = v.l0;
        int x18 = d & ~(~(x1 & x15) & x6 ^ ~x11 & x1);
        int x19 = v.b1 ^ f0 & l0;
        int x20 = v.J1 & f0;
        int u1 = v.u1;
        int x21 = v.i2 ^ d & (u1 ^ x20);
        int l = v.l;
        int x22 = ~l;
        int x23 = v.D1 & f0;
        int x24 = d & ~(v.L1 ^ x23);
        // Chained assignments store an intermediate value in a field and go on using it within the
        // same expression, so one computed value ends up in several fields at once.
        int x25 = (v.J1 = (v.D1 = v.P0 ^ x24) ^ x21 & x22) ^ v.M;
        v.M = x25;
        int x26 = ~v.p2 & f0;
        int x27 = d & ~(v.n0 ^ x26);
        int x28 = x1 & f0;
        int x29 = x5 ^ x28;
        int x30 = v.r0 = x29 ^ x12;
        int x31 = v.Q1 ^ x29;
        int x32 = x29 ^ x16;
        int x33 = d & x32;
        int x34 = d & ~x32;
        int x35 = v.R1;
        int x36 = x11 ^ x8;
        int x37 = x0 ^ ((v.l0 = w2 ^ (f0 | l0)) ^ x14) & x22 ^ v.y;
        v.y = x37;
        int x38 = d2 ^ ~u1 & f0;
        int x39 = x19 ^ x27 ^ (l | x38 ^ d & x38) ^ v.S;
        v.S = x39;
        int x41 = f0 | u0;
        int x42 = x41 ^ x3;
        int x43 = ~x42 & x6;
        int x44 = x3 ^ x43 ^ x18;
        int x45 = x15 ^ x42 & x6;
        int x46 = d & (x43 ^ x13);
        int x47 = ~u0;
        int x48 = x41 & x47;
        int x49 = f0 & x47;
        int x50 = x6 & x49;
        int x51 = x13 ^ x50;
        int x52 = x31 ^ d & ~(x48 ^ x28 ^ x50);
        int x53 = (x49 ^ v.h2) & x6;
        int x54 = d & ~(x48 ^ x1 & x41 ^ x53);
        int x55 = v.D0 & f0 ^ v.B0 ^ v.q0 ^ (~x35 & f0 ^ x4 | l) ^ v.Z0;
        v.Z0 = x55;
        int x56 = v.G0;
        int x57 = d & ~(x53 ^ x36);
        int x58 = v.I;
        int x59 = f0 ^ x1 & ~x48 ^ x6;
        int x60 = ~x58;
        int x61 = v.T1 ^ x56 & x60;
        int s = v.s;
        int x62 = s | x61;
        int y1 = v.y1;
        int x63 = x58 | y1;
        int x64 = v.J0 ^ s & ~(y1 ^ x63);
        int k = v.k;
        int x65 = v.h0 ^ ~x64 & k;
        int x66 = x58 | v.B1;
        int x67 = v.g1 ^ x66 ^ v.V;
        int x68 = v.A1;
        int x69 = y1 ^ (x58 | x68);
        int x70 = k & x69;
        int x71 = ~x69 & k;
        int x72 = v.Z1;
        int x73 = x51 ^ x54;
        int x74 = x45 ^ x46;
        int x75 = (x72 ^ s & x60) & k ^ v.e2;
        int c1 = v.c;
        int x76 = x65 ^ ~x75 & c1 ^ v.z;
        v.z = x76;
        int x77 = ~x76;
        // This xor-assignment, like the many later steps of the form "... ^ v.field" stored back
        // into that field, folds new bits into the field's previous value instead of replacing it.
        v.o ^= x33 ^ x17 ^ (x30 ^ x34) & x77;
        int m2 = v.m2;
        int x78 = x76 & ~m2 ^ v.x0;
        int x110 = v.i1;
        int x79 = x76 & x110;
        int b = v.b;
        int j = v.j;
        int x80 = j | b ^ x79;
        int x81 = v.a ^ (x74 ^ x10 & x77);
        v.a = x81;
        int x82 = ~v.z2;
        int l2 = v.l2;
        int x83 = ~j;
        int x84 = v.C0 ^ (x76 & x82 ^ l2) & x83;
        int x85 = v.A0;
        int x86 = v.q2 ^ x76 & ~x110;
        int x87 = v.N1;
        int x88 = v.v1 ^ x76 & x87;
        int x89 = ~v.f2;
        int x90 = v.F0 ^ x76 & x89;
        v.D = x73 ^ (x76 | x44) ^ s;
        int x91 = v.x2 ^ x79;
        int x92 = x88 ^ (j | v.I0 ^ x76 & l2) | x85;
        v.m = ~(v.L0 & x77 ^ x87 ^ x91 & x83) & x85 ^ (x86 ^ x80) ^ v.m;
        int x93 = v.M0;
        int x94 = v.O = (j | x76 & x93) ^ x78 ^ ~x84 & x85 ^ v.O;
        int x95 = ~(x76 & v.X1 ^ v.W0 ^ (j | m2 ^ x76 & ~v.p0)) & x85;
        int x96 = v.E;
        int x97 = x90 ^ (b ^ x76 & ~x93) & x83;
        int x98 = x59 ^ x57;
        int x99 = x97 ^ x95 ^ x96;
        v.E = x99;
        int x100 = x25 & x99;
        int x101 = ~x100;
        int x102 = v.f2 = x99 & x101;
        int x103 = x99 | x25;
        int x104 = ~x99;
        int x105 = x25 & x104;
        int x106 = x25 ^ x99;
        int x107 = ~x25;
        int x108 = v.i1 = x99 & x107;
        int x109 = v.v0 = x97 ^ x92 ^ v.v0;
        int x111 = v.K ^ (x98 ^ (x76 | x52));
        v.K = x111;
        int x112 = v.Y1 & x60;
        int x113 = k & ~(x112 ^ v.l1);
        int x114 = x112 ^ x62 ^ x70 ^ (s & ~(x68 ^ x112) ^ (y1 ^ x58) ^ x71) & c1 ^ v.T;
        v.T = x114;
        int o0 = v.o0;
        int x115 = ~x114;
        int x116 = ~v.G1;
        int a1 = v.a1;
        int x117 = x114 & x116;
        int x118 = v.Q;
        int h = v.h;
        int x119 = ~h;
        int x120 = v.L;
        int x121 = x120 | o0 & x115 ^ (x118 ^ x117) & x119;
        int x122 = h | v.H1 & x115;
        int x123 = x114 & v.c2;
        int x124 = v.s0 ^ x123;
        int x125 = ~v.K0;
        int x126 = v.U1 ^ x114 & x125;
        int x127 = ~x120;
        int x128 = a1 ^ x117 ^ x122 ^ (x126 ^ x124 & x119) & x127 ^ v.e;
        v.e = x128;
        int x129 = ~v.t0;
        int f1 = v.f1;
        int x130 = x114 & ~v.X0;
        int x131 = h | f1 ^ x114 & ~v.Q0;
        int x132 = x120 | v.O0 ^ x131;
        int x133 = x114 & v.C1;
        int x134 = (v.g0 ^ x133) & x119;
        int x135 = h | v.k1 ^ x114;
        int x136 = x118 ^ x130 ^ (h | x130) ^ (v.S1 ^ x135) & x127 ^ v.w;
        v.w = x136;
        int x137 = x136 | x99;
        int x138 = v.R0 ^ x114 ^ (f1 ^ x114 & x129) & x119 ^ x132 ^ c1;
        v.Q0 = x138;
        int x139 = x37 ^ x138;
        int x140 = ~x37;
        int x141 = x138 & x140;
        int x142 = x37 | x138;
        int x143 = ~x141;
        int x144 = v.g0 = x37 & x138;
        int x145 = x37 & ~x138;
        int j0 = v.j0;
        int x146 = v.q = v.p1 ^ x114 & ~j0 ^ x134 ^ x121 ^ v.q;
        int x147 = x58 | v.b2;
        int x148 = v.O1 ^ x147 ^ v.v;
        int f = v.f;
        int x149 = f | x148;
        int x150 = x120 | x149;
        int x151 = x149 & x127;
        int x152 = f ^ x148;
        int x153 = x152 & x127;
        int x154 = ~x148;
        int x155 = v.I1;
        int x156 = x155 & (x148 ^ x153);
        int x157 = x155 & ~(x152 ^ x153);
        int g2 = v.g2;
        int x158 = x155 & ~x152;
        int x159 = f & x148;
        int x160 = x120 | x159;
        int x161 = x159 & x127;
        int x162 = x149 & x154 ^ x161;
        int x163 = g2 & ~(x161 ^ x158);
        int x164 = g2 & ~(x148 ^ x161 ^ x156);
        int j1 = v.j1;
        int x165 = x148 & ~f ^ x160;
        int x166 = x165 ^ x155 & (x148 ^ x160) ^ g2 & (x159 ^ x150 ^ x158);
        int x167 = v.W;
        int x168 = x162 ^ x157 ^ g2 & ~(x153 ^ x156);
        int x169 = v.W = x168 ^ j1 & x166 ^ x167;
        int x170 = x169 & x138;
        int x171 = ~x145;
        int x172 = x37 ^ x170;
        int x173 = x138 & x143;
        int x174 = x169 & x139;
        int x175 = v.X0 = x138 ^ x174;
        int x176 = x169 & ~x142;
        int x177 = x165 ^ x155 & ~x162 ^ x164;
        int x178 = x144 ^ x176;
        int x179 = ~x173;
        int x180 = x168 ^ (x166 | j1) ^ x58;
        v.O0 = x180;
        int x181 = x37 ^ x169 & x145;
        int x182 = ~x180;
        v.B1 = x138 & x182;
        int x183 = x109 & x182;
        v.L0 = x138 & x180;
        v.N1 = x109 & x180;
        // The words computed so far feed the next group of steps. Values written back into the
        // state earlier in this call, not only the locals, are read again from here on.
        int x184 = x149 ^ x155 & (f & x154 ^ x151) ^ x163;
        int x185 = v.a0 ^ (x177 ^ ~j1 & x184);
        v.a0 = x185;
        int x186 = v.C0 = x39 | x185;
        int x187 = v.k0 ^ (x177 ^ j1 & ~x184);
        v.k0 = x187;
        int x188 = c1 & ~(s & x58 ^ x113);
        int x189 = v.x1 ^ k & ~(y1 & x60 & s) ^ v.n1 ^ v.N;
        v.N = x189;
        int x190 = ~x39;
        int m0 = v.m0;
        int d0 = v.d0;
        int x191 = v.F;
        int x192 = d0 & ~(x191 ^ (x189 | m0));
        int x193 = ~x189;
        int x194 = x191 & x193;
        int m1 = v.m1;
        int x195 = d0 & (m1 ^ x194);
        int x196 = x189 | x191;
        int x197 = x191 ^ x196;
        int x198 = x189 | x85;
        int x199 = v.A;
        int x200 = b & (x199 ^ x198 ^ d0 & (m0 ^ x189));
        int a2 = v.a2;
        int x201 = x199 ^ a2 & x193;
        int x202 = v.V1;
        int x203 = x85 & x193;
        int x204 = x199 ^ x203;
        int x205 = d0 & ~(x202 ^ x196);
        int x206 = x85 ^ (d0 | x204);
        int x207 = x67 & (m1 ^ x198 ^ b & (a2 ^ x203 ^ x195));
        int x208 = b & ~(x204 ^ x192);
        int x209 = v.F2;
        int x210 = v.G2;
        int x211 = x210 ^ x209 & x189;
        int z1 = v.z1;
        int x212 = z1 & x193;
        int x213 = m1 ^ x212;
        int x214 = d0 & x213;
        int x215 = d0 & ~x213;
        int x216 = a2 ^ x189;
        int c11 = v.c1;
        int x217 = x109 & x128;
        int x218 = x128 ^ x217;
        int x219 = x128 ^ x109;
        int x220 = x216 ^ c11;
        int x221 = x67 & (x197 ^ d0 & ~x216 ^ x200);
        int x222 = m1 & x193;
        int x223 = b & (x222 ^ x205);
        int x224 = d0 & x222;
        int x225 = x204 ^ d0 & ~x196;
        int x226 = v.E1;
        int x227 = v.E2;
        int p = v.p;
        int x228 = p | x226 ^ (x227 ^ x226 & x189) & h;
        int x229 = m1 ^ x196 ^ d0 & (x199 ^ x194) ^ x208;
        int x230 = h & ~(x227 ^ v.u2 & x189);
        int x231 = z1 ^ x212;
        int x232 = h & ~(x226 ^ (x189 | j0));
        int x233 = x220 ^ b & ~(x231 ^ x215) ^ x221 ^ v.i0;
        v.i0 = x233;
        int x234 = x136 | x233;
        v.n1 = x233 ^ x234;
        v.v1 = (x99 | x233) ^ x234;
        int x235 = ~x136;
        int x236 = v.U0 = x233 & x99;
        int x237 = v.T0 = x236 & x235;
        int x238 = x233 & x104;
        v.T1 = x238;
        int x239 = ~x238 & x233;
        int x240 = v.J0 = x136 | x239;
        v.k1 = x239 ^ x137;
        int x241 = x99 & ~x233;
        v.q0 = x241;
        v.D0 = x99 ^ x241 & x235;
        v.h0 = x241 ^ x237;
        int x242 = x241 | x233;
        v.P = x238 ^ x242 & x235;
        v.e2 = x242 ^ x240;
        v.c1 = x233 & x235 ^ x241;
        v.B0 = x241 ^ x136;
        int x243 = x99 ^ x233;
        v.Q1 = x236 ^ x243 & x235;
        v.d2 = (x136 | x243) ^ x243;
        v.Z1 = x243 ^ x240;
        int x244 = x229 ^ x67 & ~(x225 ^ b & (x231 ^ x205)) ^ v.K1;
        v.K1 = x244;
        int w1 = v.w1;
        int x245 = x244 & ~x218;
        int x246 = ~x217 & x244;
        int x247 = x244 & ~x219;
        int x248 = x191 ^ h & (x191 ^ w1 & x189) | p;
        int x249 = x189 & ~v.P1;
        int x250 = v.D2;
        int x251 = x250 ^ x249;
        int x252 = x250 ^ x189 & ~v.C2;
        int x253 = x189 & ~v.y0 ^ x232 | p;
        int y2 = v.y2;
        int x254 = v.Y ^ (x252 ^ (x189 & ~x210 ^ y2) & h ^ x253);
        v.Y = x254;
        int x255 = x109 & ~x254;
        int x256 = x254 & x128;
        int x257 = x109 & x256;
        int x258 = ~x256;
        int x259 = x128 & x258;
        v.D2 = x259;
        int x260 = ~x259;
        int x261 = v.G2 = x128 ^ x109 & x260;
        int x262 = x218 ^ (x244 | x259 ^ x109) ^ (x180 | x259 ^ x255 ^ x246) | x55;
        int x263 = v.U1 = x259 ^ x217;
        int x264 = x180 | x256;
        int x265 = x128 ^ x109 & x258;
        int x266 = x244 & x265;
        int x267 = x254 | x128;
        int x268 = x109 & ~x267;
        int x269 = v.h1 = x256 ^ x268 ^ x244;
        int x270 = v.C2 = x265 ^ (x244 | x267);
        int x271 = x268 ^ x128;
        int x272 = ~x128;
        int x273 = x109 & (x254 & x272);
        v.u1 = x273;
        int x274 = ~x55;
        int x275 = (v.N0 = x269 ^ ((v.R1 = x267 ^ x273) ^ x244 & ~(x259 ^ x273)) & x182)
                ^ (x109 ^ x244 & x273 ^ (x180 | x271 ^ x245)) & x274 ^ f0;
        v.f0 = x275;
        int x276 = x254 ^ x128;
        int x277 = v.c2 = (v.y0 = x270 ^ (x261 ^ x244 & (x276 ^ x257)) & x182)
                ^ (x267 ^ x244 & x260 ^ (x180 | x271 ^ x247) | x55) ^ x67;
        int x278 = v.H1 = (v.m0 = x276 ^ x109 & x254) ^ x266 ^ (x180 | x273 ^ x244 & (x255 ^ x276)) ^ x262 ^ h;
        v.v = (x263 ^ x244 & (x276 ^ x109 & ~(x267 & x272)) ^ (x180 | x267 ^ x109 & ~x276)) & x274
                ^ (x267 ^ x109 ^ x244 ^ x264) ^ x148;
        int x279 = a2 ^ (x189 | x199);
        int x280 = v.k = x67 & ~(x279 ^ v.W1 ^ x223) ^ (x206 ^ b & ~(x279 ^ x224)) ^ k;
        int x281 = x211 ^ h & ~(v.A2 & x189) ^ ~p & (x251 ^ h & (x189 | v.I2)) ^ v.c0;
        v.c0 = x281;
        int x282 = x281 & x99;
        int x283 = ~x281;
        // The rest of the state is refilled from products and sums of the new words, so the next
        // call starts from what this call wrote, not from its own starting values.
        int x284 = x100 & x283;
        int x285 = x201 ^ d0 & ~x212;
        int x286 = v.B2 ^ x189 ^ x230 ^ x228 ^ v.G;
        v.G = x286;
        int x287 = ~(x103 & x104);
        int x288 = ~x286;
        int x289 = x37 & x288;
        int x290 = x286 & x37;
        v.B2 = x290;
        int x291 = ~x81;
        int x292 = x37 | x286;
        int x293 = x146 & (x292 ^ x81);
        int x294 = x286 & x140;
        int x295 = ~x290;
        int x296 = x81 | x286;
        int x297 = x146 & ~(x294 & x291);
        int x298 = y2 ^ x189 & v.v2 ^ h & ~(x209 ^ (x189 | v.H2)) ^ x248 ^ v.C;
        v.C = x298;
        int x299 = x298 ^ x185;
        v.w1 = x299;
        int x300 = x185 & x190;
        int x301 = x292 & x288;
        int x302 = x290 & x291;
        int x303 = x185 ^ x300;
        int x304 = x299 ^ x39 ^ x111;
        int x305 = ~x299 & x111;
        int x306 = x39 | x299;
        int x307 = ~x111;
        int x308 = x298 & x185;
        int x309 = x39 | x308;
        int x310 = x308 & x190;
        int x311 = x111 & ~(x298 ^ x39);
        int x312 = ~x298 & x185;
        v.q1 = x312;
        int x313 = v.E2 = x298 ^ x312 & x190;
        int x314 = x312 ^ x300;
        v.t2 = x314 ^ x111 & (x312 ^ x310) ^ x233 & (x314 ^ x111 & x312);
        int x315 = x111 & ~(x39 | x298);
        int x316 = x233 & (x303 ^ x315);
        int x317 = x298 & x190;
        v.y2 = x299 ^ x306 & x307 ^ x233 & (x312 ^ x317 ^ x315);
        int x318 = ~x185;
        int x319 = x298 & x318;
        int x320 = x319 ^ x319 & x190;
        int x321 = x320 ^ x299 & x307;
        v.F2 = ~x321 & x233 ^ (x308 ^ x309 ^ x305);
        v.b2 = x319 ^ x310 ^ x311 ^ x233 & x321;
        int x322 = x298 | x185;
        int x323 = x39 | x318 & x322;
        int x324 = v.v2 = x186 ^ x111 & ~(x312 ^ x323);
        v.K0 = x299 ^ x111 & (x323 ^ x185) ^ ~x317 & x233;
        v.Q = x304 ^ ~(x111 & ~x322 ^ x185) & x233;
        int x325 = x298 ^ x317;
        v.H2 = x325;
        v.h = x324 ^ (x313 ^ x111 & ~x325) & x233;
        v.C1 = x325 ^ x111 & x320 ^ x316;
        int x326 = x285 ^ b & ~(m1 ^ x202 & x193 ^ x214) ^ x207 ^ v.i;
        v.i = x326;
        int x327 = x326 & x37;
        int x328 = x286 ^ x327;
        int x329 = x146 & ~(x328 ^ x296);
        int x330 = x146 & ~(~x292 & x326 ^ x301 ^ x302);
        int x331 = v.q2 = x37 ^ x326;
        int x332 = x286 & x295;
        int x333 = x286 & x291;
        int x334 = x326 & ~x301;
        int x335 = x37 ^ x334;
        int x336 = x328 ^ x335 & x291 ^ x297;
        v.a2 = x336;
        int x337 = x290 ^ x326 & x290;
        int x338 = v.c = x294 ^ x326 & x295;
        int x339 = v.m1 = x326 ^ (x81 | x37 ^ x326 & x288);
        int x340 = x146 & ((v.E1 = x290 ^ x327) ^ x302);
        int x341 = v.p1 = x335 ^ (x81 | x286 ^ x334) ^ x329;
        int x342 = x326 & x294;
        int x343 = v.W1 = x37 ^ x342;
        int x344 = x286 ^ x326 & x289;
        v.p2 = x344;
        int x345 = (v.z1 = x331 ^ x344 & x291) ^ x293;
        int x346 = v.V = x344 ^ x326 & x292 & x291;
        int x347 = ~x187;
        v.I1 = (x346 ^ x340) & x347 ^ x341 ^ x155;
        int x348 = (v.x2 = (x339 ^ x146 & ~(x343 ^ (x294 ^ x326) & x291)) & x187 ^ x336) ^ v.B;
        v.B = x348;
        int x349 = (x337 ^ x146 & ((v.F0 = x290 ^ x342) ^ x333) | x187) ^ x345 ^ u0;
        v.u0 = x349;
        int x350 = ~x275;
        int x351 = v.u2 = x349 & x350;
        v.A = x275 | x349;
        v.V1 = x351;
        v.F = (v.x1 = ((v.I0 = x338 ^ (x81 | x37 ^ x326 & ~x332)) ^ x330 | x187) ^ x336) ^ x191;
        int x352 = s & ~(x56 ^ x63) ^ v.Y0 ^ v.M1 ^ x188 ^ v.R;
        v.R = x352;
        int t1 = v.t1;
        int x353 = ~x352;
        int x354 = t1 & x353 ^ v.r2;
        int z0 = v.z0;
        int x355 = x281 & x287;
        int x356 = x354 ^ j1 & ~((z0 | x352) ^ v.k2) ^ v.U;
        v.U = x356;
        int x357 = x356 & x104;
        int x358 = x100 ^ x357;
        int x359 = x281 & x358;
        int x360 = x358 & x283;
        int x361 = ~(x103 ^ x357) & x281;
        int x362 = x356 & x100;
        int x363 = x356 & x101;
        int x364 = x103 ^ x363;
        int x365 = ~x106 & x356;
        int x366 = x106 ^ x365;
        int x367 = v.k2 = (v.s = x366 ^ x281) ^ (x364 ^ (x281 | x25 ^ x357) | x187);
        int x368 = v.Y0 = x108 ^ x356 & x287 ^ ~x366 & x281;
        int x369 = x106 ^ x356 & x106;
        int x370 = x356 & ~x103;
        v.z2 = x365;
        int x371 = ((v.M1 = x365 ^ ~(x103 ^ x362) & x281) ^ (x99 ^ x363 ^ x361 | x187)) & x291;
        int x372 = v.A2 = (x187 | x365 ^ x284) ^ (x369 ^ x355);
        int x373 = x356 & x107;
        int x374 = x102 ^ x373;
        int x375 = x281 & (x25 ^ x362);
        int x376 = x371 ^ ((x369 ^ x282 | x187) ^ (x364 ^ x375)) ^ j1;
        v.r2 = x376;
        v.I2 = x348 | x376;
        v.p0 = x376 ^ x348;
        int x377 = v.P1 = (v.y1 = x103 ^ x356 & x25) ^ x375;
        v.j = x372 ^ (x81 | (v.m2 = (v.W0 = x356 & x105) ^ x281 & x370) ^ (x360 ^ x374) & x347) ^ j;
        v.j0 = (v.t1 = (v.z0 = x368 ^ (x187 | x356 & x283)) ^ (~x374 & x281 ^ (x25 ^ x373 ^ x359) & x347) & x291) ^ j0;
        // These combinations reuse words computed earlier in the call. The fields written from
        // here down to the end depend on nearly all the earlier steps.
        int x378 = x169 & x179;
        int x379 = x169 & x141;
        int x380 = x169 & x171;
        int x381 = x173 ^ x378;
        int x382 = x141 ^ x170;
        int x383 = x139 ^ x380;
        int x384 = x142 ^ x379;
        int x385 = x141 ^ x176;
        v.l = (v.l1 = x367 ^ (x81 | x377 ^ ((v.X1 = x108 ^ x370) ^ x361) & x347)) ^ l;
        int x386 = v.n2 = (x352 | v.n2) ^ v.r1;
        v.E0 = j1 & (x352 | v.E0);
        int x387 = (v.s2 = x386 ^ j1 & ~(v.s2 & x353 ^ v.S0)) ^ v.e0;
        v.e0 = x387;
        v.f1 = x139 ^ x169 ^ ~x381 & x387;
        v.a1 = x387 & x37 ^ x381 | x94;
        int x388 = ~x94;
        v.s0 = (v.L = ~(x139 ^ x378) & x387 ^ x382 ^ (x175 ^ ~x172 & x387 | x94) ^ (x286 | (x174 ^ x387 & x145) & x388)
                ^ x120) & ~x278;
        int x389 = x387 & x180;
        v.e1 = x389;
        int x390 = v.Y1 = x109 & x389;
        v.l2 = x389 ^ x183 ^ x138 & ~(x180 ^ x109 & x387);
        int x391 = ~x387;
        v.x0 = x280 | x390 ^ x387 ^ x138 & x391;
        v.h2 = x109 & x391;
        int x392 = ((x181 ^ ~x139 & x387 | x94) ^ (x387 & x379 ^ x384)) & x288
                ^ ((x37 ^ ~x181 & x387) & x388 ^ (x383 ^ x387)) ^ v.t;
        v.t = x392;
        v.t0 = x392 & x348;
        v.g1 = x348 & (v.n = x392 & x350);
        int x393 = ((x178 ^ x387 & x138) & x388 ^ (x387 & x170 ^ x382) | x286)
                ^ (x139 ^ x169 & x143 ^ x387 & (x138 ^ x380) ^ (x385 ^ ~x176 & x387) & x388) ^ b;
        v.b = x393;
        int x394 = v.A1 = x277 & x393;
        int x395 = x277 & ~x393;
        v.J2 = x393 ^ x395;
        v.o0 = x395;
        v.O1 = x394;
        v.G1 = x395;
        int x396 = x180 & x391;
        v.R0 = x396;
        v.S1 = x138 & x396;
        // This is the last write of the call. Every field the method touches has its new value
        // once the method returns.
        v.M0 = x387 | x396;
    }

    /**
     * A response code of 0 counts as success: the connection completes with no error and its
     * current result. Any other code goes to the connection's listener. With no listener set, the
     * failing result is dropped silently.
     */
    @Override
    public void onEvent(BillingOutcome result) {
        int ok = result.responseCode == 0 ? 1 : 0;
        BillingConnection connection = (BillingConnection) this.target;
        if (ok != 0) {
            connection.complete(null, connection.currentResult());
            return;
        }
        BillingResponseListener listener = connection.listener;
        if (listener != null) {
            listener.dispatch(result);
        }
    }

    @Override
    public ContentInfoWrapper build() {
        // Builds the platform ContentInfo from the stored builder and wraps it twice for the
        // caller. Setters called after build do not change the returned object.
        return new ContentInfoWrapper(new PlatformContentInfo(((ContentInfo.Builder) target).build()));
    }

    @Override
    public Object create() {
        // The holder's first and second elements become the two parts of a new pair. A holder
        // whose elements have other types fails with ClassCastException.
        DataHolder holder = (DataHolder) this.target;
        return new ComponentPair((PrimaryComponent) holder.first, (SecondaryComponent) holder.second);
    }

    @Override
    public void notifyClosed(MenuModel menu, boolean allMenusAreClosing) {
        int kind = this.kind;
        int i = 0;
        switch (kind) {
            case 2:
                {
                    // In kind 2, closing a submenu also closes its whole root menu, with false as
                    // the argument. The presenter's callback, if any, is then told about the menu
                    // that closed.
                    if (menu instanceof SubMenuModel) {
                        ((SubMenuModel) menu).parentMenu.rootMenu().close(false);
                    }
                    MenuPresenterCallback callback = ((MenuPresenterBase) this.target).callback;
                    if (callback != null) {
                        callback.notifyClosed(menu, allMenusAreClosing);
                    }
                    return;
                }
            default:
                {
                    // Any other kind searches the delegate's panels, in order, for the one showing
                    // the root menu. A missing panel array counts as empty, and with no match
                    // nothing is closed.
                    AppCompatDelegateCore delegate = (AppCompatDelegateCore) this.target;
                    MenuModel root = menu.rootMenu();
                    int isSubMenu;
                    if (root != menu) {
                        isSubMenu = 1;
                    } else {
                        isSubMenu = 0;
                    }
                    if (isSubMenu != 0) {
                        // A submenu is swapped for its root before the search, because panels hold
                        // root menus only. For example, when the second of three panels shows the
                        // root, index 1 matches.
                        menu = root;
                    }
                    PanelState[] panels = delegate.panels;
                    int count = panels != null ? panels.length : 0;
                    PanelState panel;
                    while (true) {
                        if (i >= count) {
                            panel = null;
                            break;
                        }
                        panel = panels[i];
                        if (panel != null && panel.menu == menu) {
                            break;
                        }
                        i++;
                    }
                    if (panel != null) {
                        // For a submenu the panel is reported as closed with the root menu and
                        // then closed with true. For a root menu the caller's allMenusAreClosing
                        // is passed on unchanged.
                        if (isSubMenu != 0) {
                            delegate.onPanelClosed(panel.featureId, panel, root);
                            delegate.closePanel(panel, true);
                        } else {
                            delegate.closePanel(panel, allMenusAreClosing);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public int getStartWithMargin(View view) {
        // Subtracts the child's left margin from the layout manager helper's value for the view,
        // so the margin counts as part of the child's extent.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        return androidx.recyclerview.widget.a.B(view) - layoutParams.leftMargin;
    }

    @Override
    public int getChildCount() {
        return ((androidx.recyclerview.widget.a) target).I();
    }

    @Override
    public void setUri(Uri uri) {
        ContentInfoApi31.setLinkUri((ContentInfo.Builder) target, uri);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoApi31.setFlags((ContentInfo.Builder) target, flags);
    }

    @Override
    public int getRemainingSpace() {
        androidx.recyclerview.widget.a manager = (androidx.recyclerview.widget.a) this.target;
        return manager.n - manager.J();
    }

    /**
     * The image id is taken from the last path segment of the content URI. For example,
     * ".../images/media/42" selects thumbnails with image_id "42". Results come from the external
     * thumbnails table. The cursor may be null, and the caller must close it.
     */
    @Override
    public Cursor queryThumbnail(Uri uri) {
        String[] selectionArgs = {uri.getLastPathSegment()};
        return ((ContentResolver) target)
                .query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_COLUMNS, "kind = 1 AND image_id = ?",
                        selectionArgs, null);
    }

    /**
     * Synchronized, so removals from the shared set are serialized. The getClass call makes a null
     * item fail with NullPointerException before the set is touched. Removal goes by the item's
     * equals and hashCode.
     */
    public synchronized void removeItem(TrackedItem item) {
        item.getClass();
        ((LinkedHashSet) target).remove(item);
    }

    public ParsedObject parseMap(HashMap map, ParseScope scope) {
        if (!map.getClass().isArray()) {
            // The map is first converted to plain values from the root path, then parsed. Only a
            // result that is itself a map value is accepted. Anything else is reported through
            // failArgument with the runtime class name.
            ValueMessage value = parseValue(PlainTypeConverter.convert(map, DataHolder.ROOT), scope);
            if (value.hasMapValue()) {
                return new ParsedObject(value);
            }
            Errors.failArgument("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: "
                    .concat(map.getClass().getName()));
            return null;
        }
        Errors.failArgument("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
        return null;
    }

    @Override
    public View getChildAt(int index) {
        return ((androidx.recyclerview.widget.a) target).v(index);
    }

    @Override
    public boolean onOpen(MenuModel menu) {
        // In kind 2 a submenu, meaning any menu other than the presenter's own, is offered to the
        // presenter's callback, which decides the result. The presenter's own menu and a missing
        // callback both give false.
        switch (kind) {
            case 2:
                {
                    MenuPresenterBase presenter = (MenuPresenterBase) this.target;
                    if (menu != presenter.menu) {
                        ((SubMenuModel) menu).item.getClass();
                        MenuPresenterCallback callback = presenter.callback;
                        if (callback != null) {
                            return callback.onOpen(menu);
                        }
                    }
                    return false;
                }
            default:
                {
                    // Any other kind tells the window callback about a root menu opening, and only
                    // when an action bar is present and the delegate is not destroyed. It returns
                    // true in every case, so the open goes ahead.
                    AppCompatDelegateCore delegate = (AppCompatDelegateCore) this.target;
                    if (menu == menu.rootMenu() && delegate.hasActionBar) {
                        Window.Callback callback = delegate.window.getCallback();
                        if (callback != null && !delegate.destroyed) {
                            // 108 is the support action bar feature id.
                            callback.onMenuOpened(108, menu);
                        }
                    }
                    return true;
                }
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        // Like setUri and setFlags, this only edits the pending builder. It must happen before
        // build, whose result keeps the values set up to that call.
        ContentInfoApi31.setExtras((ContentInfo.Builder) target, bundle);
    }

    @Override
    public void onWebViewReady(Object o) {
        // A successful start sends the success ping only while the signals flag is on. Setting
        // initialized there is what stops onFailure from retrying after a late failure. With the
        // flag off, neither the ping nor the initialized mark happens.
        WebViewResult result = (WebViewResult) o;
        AdLogger.info("Initialized webview successfully for SDKCore.");
        AdFlag enabled = AdFlags.WEBVIEW_SIGNALS;
        if ((Boolean) FlagStore.INSTANCE.reader.get(enabled)) {
            SignalGenerator generator = (SignalGenerator) this.target;
            Pair[] pairs = {new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"),
                    new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                    new Pair<>("sgi_rn", Integer.toString(generator.retryCount.get()))};
            SignalPings.report(generator.reporter, "sgs", pairs);
            generator.initialized.set(true);
        }
    }

    @Override
    public int getEndWithMargin(View view) {
        // Adds the child's right margin to the helper's value for the view, matching
        // getStartWithMargin so both ends include the margin.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        return androidx.recyclerview.widget.a.E(view) + layoutParams.rightMargin;
    }

    @Override
    public void onFailure(Throwable e) {
        // Every failure is reported and sent as a failure ping with its message and the current
        // retry count. The count is read before any increment, so the first failure reports 0.
        AdServices.INSTANCE.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", e);
        SignalGenerator generator;
        Pair[] pairs = {new Pair<>("sgf_reason", e.getMessage()), new Pair<>("se", "query_g"),
                new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                new Pair<>("sgi_rn", Integer.toString((generator = (SignalGenerator) this.target).retryCount.get()))};
        SignalPings.report(generator.reporter, "sgf", pairs);
        AdLogger.warn("Failed to initialize webview for loading SDKCore. ", e);
        AdFlag enabled = AdFlags.WEBVIEW_SIGNALS;
        FlagStore store = FlagStore.INSTANCE;
        // A retry happens only while the flag is on and no start has succeeded. getAndIncrement
        // returns the old count, so with a maximum of 3, failures at counts 0, 1 and 2 retry and
        // the fourth failure stops.
        if ((Boolean) store.reader.get(enabled) && !generator.initialized.get()) {
            int attempt = generator.retryCount.getAndIncrement();
            AdFlag maxRetries = AdFlags.WEBVIEW_RETRIES;
            if (attempt < ((Integer) store.reader.get(maxRetries)).intValue()) {
                generator.initializeWebView();
            }
        }
    }

    public RouletteRepository(BillingConnection connection) {
        this.kind = 4;
        // Fails at construction on a null connection, not later at onEvent, where the connection
        // is first used.
        Objects.requireNonNull(connection);
        this.target = connection;
    }

    public RouletteRepository(Context context, Executor executor) {
        kind = 29;
        // Starts loading on the given executor right away and keeps the pending task as target.
        // Work begins at construction, not on first use.
        target = AsyncTasks.callOn(new ContextLoader(1, context), executor);
    }

    /**
     * Stores any target with any kind. The caller must pair them so that the methods later called
     * on this instance cast target to the right type.
     */
    public RouletteRepository(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public RouletteRepository(Animator animator) {
        this.kind = 11;
        // The animator argument is not kept, and target stays null, so every method that casts and
        // dereferences target fails on this instance.
        this.target = null;
    }

    public RouletteRepository(ClipData clipData, int source) {
        kind = 6;
        // Creates a platform content-info builder from the clip and its source. setUri, setFlags,
        // setExtras and build all work on this builder.
        target = ContentInfoApi31.createBuilder(clipData, source);
    }
}
