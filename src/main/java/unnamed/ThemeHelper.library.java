// Library internals of ThemeHelper that nothing in the app reaches, moved here verbatim from
// ThemeHelper.java. This file stays out of the build (pom.xml compiler excludes).
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import com.telrovex.roulette.R;
import com.google.ads.mediation.admob.AdMobAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One class serves many small interface roles; the methods that switch on type choose their
 * behaviour from the instance's type code, so the same call acts differently on each shared
 * instance.
 */
public final class ThemeHelper implements Encoder, Decoder, Lifecycle, Resettable,
        Bufferable, Resolver, Marshaller, Cancellable, Closer, Consumer, Provider, Observer,
        Factory, Adapter, Reader {
    public static final ThemeHelper VALUE_1 = new ThemeHelper(1);
    public static final ThemeHelper VALUE_2 = new ThemeHelper(2);
    public static final ThemeHelper VALUE_4 = new ThemeHelper(4);
    public static final AltType ALT_TYPE_ONE = new AltType(1);
    public static final AltType ALT_TYPE_ZERO = new AltType(0);
    public static final ThemeHelper VALUE_7 = new ThemeHelper(7);
    public static final ThemeHelper VALUE_8 = new ThemeHelper(8);
    public static final ThemeHelper VALUE_9 = new ThemeHelper(9);

    /**
     * Upper-case hex digits indexed by a nibble's value, used by encodePercent to write the two
     * digits after each '%'.
     */
    public static final byte[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Scales by densityDpi / 160, so on a 480 dpi screen a value of 10 becomes 3.0 * 10 = 30
     * pixels.
     */
    public static float dpToPx(float value, Context context) {
        return context.getResources().getDisplayMetrics().densityDpi / 160.0F * value;
    }

    /**
     * Both outcomes build the store with the same single InitTask around the no-op migration; only
     * the function given to FileStorage depends on whether the native library loads.
     */
    public static StoreInstance createStore(StoreSerializer serializer, CorruptionHandler corruptionHandler,
            TaskScope scope, FileProducer fileProducer) {
        NoOpMigration migration = NoOpMigration.INSTANCE;
        try {
            // A missing or forbidden library is caught below, so that case goes to the early
            // return instead of failing the call.
            System.loadLibrary("datastore_shared_counter");
        } catch (UnsatisfiedLinkError | SecurityException e) {
            // the native counter library is unavailable, so the storage is built without it
            FileStorage storage = new FileStorage(serializer, new SwitchFunction(6), fileProducer);
            List initializers = ListUtils.listOf(new InitTask(migration, null, 5));
            return new StoreInstance(storage, initializers, corruptionHandler, scope);
        }
        // Reached only after the library loaded, and BoundFunction here is given the caller's
        // scope.
        return new StoreInstance(new FileStorage(serializer, new BoundFunction(14, scope), fileProducer),
                ListUtils.listOf(new InitTask(migration, null, 5)), corruptionHandler, scope);
    }


    public static void ensureParentDirectory(File file) {
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // A plain file named firebaseSessions sitting where the directory must go is
                // removed first, since no directory can be made over it.
                if (parentFile.exists() && !parentFile.isDirectory() && Checks.areEqual(parentFile.getName(), "firebaseSessions")
                        && !parentFile.delete()) {
                    IoErrors.fail("Failed to delete conflicting file: ", parentFile);
                    // Stops here because the conflicting file is still in place.
                    return;
                }
                if (!parentFile.isDirectory()) {
                    // API 26 and later create the whole directory chain through PathCompat and
                    // wrap any failure in an IOException, which the outer catch rethrows.
                    if (Build.VERSION.SDK_INT >= 26) {
                        try {
                            PathCompat.createDirectories(parentFile.toPath(), new FileAttribute[0]);
                            return;
                        } catch (Exception e) {
                            throw new IOException("Failed to create directory: " + parentFile, e);
                        }
                    }
                    // mkdirs also returns false when the directory already exists, so failure is
                    // reported only if the directory is still absent afterwards.
                    if (!parentFile.mkdirs() && !parentFile.isDirectory()) {
                        IoErrors.fail("Failed to create directory: ", parentFile);
                    }
                }
            }
        } catch (Throwable t) {
            // Lets checked exceptions such as the IOException above leave the method without a
            // throws clause.
            throw sneakyThrow(t);
        }
    }

    public static ParceledAdRequest toParceledRequest(Context context, AdRequestParcel request) {
        String contentUrl = request.contentUrl;
        Set keywords = request.keywords;
        // An empty keyword set gives null, not an empty list.
        List keywordList = !keywords.isEmpty() ? Collections.unmodifiableList(new ArrayList<>(keywords)) : null;
        RequestSettings settings = AdsHolder.getInstance().requestSettings;
        AdDeviceUtil deviceUtil = AdsComponents.INSTANCE.deviceUtil;
        Set testDevices = request.testDevices;
        String deviceId = AdDeviceUtil.getDeviceId(context);
        // The device counts as a test device if its id appears in either the request's own test
        // devices or the global request settings.
        boolean isTestDevice = testDevices.contains(deviceId)
                || new ArrayList<>(settings.testDeviceIds).contains(deviceId);
        int i = 0;
        Bundle adMobExtras = request.networkExtras.getBundle(AdMobAdapter.class.getName());
        String requestTag = request.requestTag;
        Context applicationContext = context.getApplicationContext();
        String requestAgent;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            // the caller of the ad loader's loadAd() is reported as the request agent
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Stack frames run from innermost to outermost, so the frame after a matching loadAd
            // frame is its caller, and that caller's class becomes the agent; the last frame is
            // never checked because it has no following frame.
            while (true) {
                int next = i + 1;
                if (next >= stackTrace.length) {
                    requestAgent = null;
                    break;
                }
                StackTraceElement element = stackTrace[i];
                String className = element.getClassName();
                if ("loadAd".equalsIgnoreCase(element.getMethodName())
                        && (AdDeviceUtil.AD_VIEW_CLASS.equalsIgnoreCase(className)
                        || AdDeviceUtil.INTERSTITIAL_CLASS.equalsIgnoreCase(className)
                        || AdDeviceUtil.AD_LOADER_CLASS.equalsIgnoreCase(className)
                        || AdDeviceUtil.REWARDED_CLASS.equalsIgnoreCase(className)
                        || AdDeviceUtil.REWARDED_INTERSTITIAL_CLASS.equalsIgnoreCase(className))) {
                    requestAgent = stackTrace[next].getClassName();
                    break;
                }
                i = next;
            }
            if (packageName != null) {
                // keep at most the first three parts of the package name
                StringTokenizer tokenizer = new StringTokenizer(packageName, ".");
                StringBuilder builder = new StringBuilder();
                if (tokenizer.hasMoreElements()) {
                    builder.append(tokenizer.nextToken());
                    // Keeps at most three segments: a.b.c.d becomes a.b.c, and a.b stays a.b.
                    for (int remaining = 2; remaining > 0 && tokenizer.hasMoreElements(); remaining--) {
                        builder.append(".");
                        builder.append(tokenizer.nextToken());
                    }
                    packageName = builder.toString();
                }
                // The agent is dropped when it is missing or lies inside the app's own package
                // prefix, so only callers from other packages are reported.
                if (requestAgent == null || requestAgent.contains(packageName)) {
                    requestAgent = null;
                }
            } else {
                requestAgent = null;
            }
        } else {
            requestAgent = null;
        }
        boolean designedForFamilies = request.designedForFamilies;
        RequestSettings currentSettings = AdsHolder.getInstance().requestSettings;
        int maxAdContentRating = request.maxAdContentRating;
        // Ratings below -1 are raised to -1; -1 and above pass unchanged.
        int max = Math.max(maxAdContentRating, -1);
        String publisherProvidedId = Collections.max(Arrays.asList(new String[]{null, ""}), StringComparators.DEFAULT);
        ArrayList neighboringUrls = new ArrayList<>(request.neighboringContentUrls);
        return new ParceledAdRequest(8, -1L, adMobExtras, -1, keywordList, isTestDevice, max, false, requestTag,
                null, null, contentUrl, request.networkExtras, request.customTargeting,
                Collections.unmodifiableList(new ArrayList<>(request.categoryExclusions)), request.requestOrigin,
                requestAgent, designedForFamilies, null, -1, publisherProvidedId, neighboringUrls, request.adString,
                null, EnumHelper.fromOrdinal(1), request.requestId, 0L, -1);
    }

    @Override
    public int transferBuffer(OutputSink sink, int i, Object obj, int j) {
        // Temporarily narrows the limit to position + i so the sink can consume at most i bytes;
        // with position 10 and i 5 the limit is 15, and the old limit is restored afterwards.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        int limit = byteBuffer.limit();
        byteBuffer.limit(byteBuffer.position() + i);
        sink.write(byteBuffer);
        byteBuffer.limit(limit);
        return 0;
    }

    @Override
    public Class getValueClass() {
        // Matches the descriptors that open returns and that release closes for type 24.
        return ParcelFileDescriptor.class;
    }

    @Override
    public void release(Object obj) {
        try {
            switch (type) {
                case 24: {
                    ((ParcelFileDescriptor) obj).close();
                    return;
                }
                default: {
                    ((ExecutorService) obj).shutdown();
                    return;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public byte[] copyOfRange(byte[] original, int start, int end) {
        return Arrays.copyOfRange(original, start, start + end);
    }

    @Override
    public Object create() {
        // Each call returns a new cached pool whose threads get names built from this pattern.
        return Executors.newCachedThreadPool(ThreadFactories.newNamed("grpc-default-executor-%d"));
    }

    @Override
    public void onEvent(Sink sink, boolean z) {
    }

    @Override
    public byte[] encodePercent(Object raw) {
        switch (type) {
            case 6: {
                // bytes outside printable ASCII and '%' become %XX escapes
                byte[] bytes = ((String) raw).getBytes(TextCharsets.UTF_8);
                int i = 0;
                while (i < bytes.length) {
                    byte b = bytes[i];
                    // Bytes 32 to 125 other than '%' are kept, so '~' (126), control bytes and all
                    // bytes above 127 are escaped.
                    if (b >= 32 && b < 126 && b != '%') {
                        i++;
                        continue;
                    }
                    // Sized for the worst case in which every byte from the first escapable one
                    // onward grows to three bytes; the result is trimmed to outLength at the end.
                    byte[] out = new byte[i + ((bytes.length - i) * 3)];
                    if (i != 0) {
                        System.arraycopy(bytes, 0, out, 0, i);
                    }
                    int outLength = i;
                    for (; i < bytes.length; i++) {
                        byte c = bytes[i];
                        if (c >= 32 && c < 126 && c != '%') {
                            out[outLength] = c;
                            outLength++;
                        } else {
                            out[outLength] = '%';
                            // Masking with 15 keeps the index in range even for negative bytes:
                            // byte 0xC3 becomes '%', 'C', '3'.
                            out[outLength + 1] = HEX_DIGITS[(c >> 4) & 15];
                            out[outLength + 2] = HEX_DIGITS[c & 15];
                            outLength += 3;
                        }
                    }
                    bytes = Arrays.copyOf(out, outLength);
                    break;
                }
                // When no byte needs escaping, the input bytes come back without a copy.
                return bytes;
            }
            default: {
                // Any raw value that is not an Integer fails this cast before the
                // unsupported-operation error is thrown.
                Integer value = (Integer) raw;
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public void put(CacheKey key, CacheWriter writer) {
    }

    @Override
    public Object get() {
        // Each call wraps a fresh single-thread executor, so tasks run one at a time on a single
        // worker.
        return new SerialExecutor(Executors.newSingleThreadExecutor(), 0);
    }

    @Override
    public void onCancel(Stream stream) {
    }

    @Override
    public void closeStream(Stream stream) {
        stream.close();
    }

    @Override
    public Loader resolve(LoaderOptions options) {
        return new FileLoader(0, new Source());
    }

    @Override
    public File getFile(CacheKey key) {
        return null;
    }

    @Override
    public SupportDatabase createTransport(DatabaseConfig config) {
        return new LazySupportDatabase((Context) config.context, (String) config.name,
                (DatabaseCallback) config.callback, config.allowDataLossOnRecovery, config.lockingEnabled);
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // Opens read-only; a missing file ends in FileNotFoundException.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Object decodeBytes(byte[] bArr) {
        switch (type) {
            case 6: {
                // %XX escapes are decoded; anything else is copied as is
                int i = 0;
                while (i < bArr.length) {
                    byte b = bArr[i];
                    // A '%' with fewer than two bytes after it counts as plain, matching the
                    // decode loop, which also needs position + 2 in range.
                    if (b >= 32 && b < 126 && (b != '%' || i + 2 >= bArr.length)) {
                        i++;
                        continue;
                    }
                    // Decoding never makes the output longer than the input, so a buffer of the
                    // input's length is enough.
                    ByteBuffer buffer = ByteBuffer.allocate(bArr.length);
                    int position = 0;
                    while (position < bArr.length) {
                        if (bArr[position] == '%' && position + 2 < bArr.length) {
                            try {
                                // Reads the two bytes after '%' as a base-16 number, so %41
                                // becomes the byte 0x41.
                                buffer.put((byte) Integer.parseInt(new String(bArr, position + 1, 2,
                                        TextCharsets.US_ASCII), 16));
                                position += 3;
                                continue;
                            } catch (NumberFormatException e) {
                                // not a valid escape, the '%' is kept as a plain byte
                            }
                        }
                        // Plain bytes, a trailing '%' and the '%' of a bad escape such as %zz are
                        // copied unchanged; the two characters after it are then copied as
                        // ordinary bytes.
                        buffer.put(bArr[position]);
                        position++;
                    }
                    return new String(buffer.array(), 0, buffer.position(), TextCharsets.UTF_8);
                }
                // On the fast path each byte becomes one char with a zero high byte, since this
                // String constructor takes a high byte of 0.
                return new String(bArr, 0);
            }
            default: {
                // three ASCII digits form the status code
                if (bArr.length < 3) {
                    throw new NumberFormatException("Malformed status code ".concat(new String(bArr, GrpcCharsets.US_ASCII)));
                }
                // Only the first three bytes are read, as hundreds, tens and units: "200" gives
                // 2*100 + 0*10 + 0 = 200.
                return Integer.valueOf((bArr[2] - 48) + ((bArr[0] - 48) * 100) + ((bArr[1] - 48) * 10));
            }
        }
    }

    @Override
    public boolean isReadyToSend(Sink sink) {
        return false;
    }

    @Override
    public String toString() {
        switch (type) {
            case 2: {
                return "{}";
            }
            case 27: {
                return "grpc-default-executor";
            }
            default: {
                return super.toString();
            }
        }
    }

    public long elapsedRealtime() {
        // Time since boot in milliseconds, including deep sleep, so it is not changed by
        // wall-clock adjustments.
        return SystemClock.elapsedRealtime();
    }

    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable is rethrown without being declared; the
        // RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }
}
