/*
 * Applies a single-argument function whose branch is picked by kind. Most kinds cast the argument
 * and forward it to a library helper. The inline branches narrow a Node to Element, format a map
 * entry as text, canonicalise a file path, log a data corruption exception and return the session
 * defaults, or prune an entry store down to the current timestamp. The TokenProvider constructor
 * ignores its argument and always selects kind 14. Every throwable propagates unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.ai.type.GenerateContentResponse;
import com.google.firebase.ai.type.GenerateObjectResponse;
import com.google.firebase.ai.type.TextPart;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.HttpRedirectKt;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.client.request.forms.FormBuildersKt;
import io.ktor.client.utils.HeadersKt;
import io.ktor.events.EventDefinition;
import io.ktor.events.Events;
import io.ktor.http.FileContentTypeKt;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.URLBuilder;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SwitchFunction implements UnaryFunction {
    /**
     * Kinds 0 to 28 each have a case; any other value runs the default HttpTimeoutKt branch.
     */
    public final int kind;

    /**
     * The provider is not stored; the constructor only fixes kind at 14, and the branch reads its
     * values through TokenProvider's static members instead.
     */
    public SwitchFunction(TokenProvider tokenProvider) {
        this.kind = 14;
    }

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.kind) {
                case 0: {
                    Node node = (Node) p0;
                    // Non-Element nodes, and a null node, give null because instanceof is false
                    // for both.
                    return node instanceof Element ? (Element) node : null;
                }
                case 1: {
                    Map.Entry entry = (Map.Entry) p0;
                    Objects.requireNonNull(entry);
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    sb.append(key);
                    sb.append(" : ");
                    // Only object arrays are expanded, e.g. key ids with new Object[]{1, 2} gives
                    // "ids : [1, 2]". A primitive array such as int[] is not an Object[] and is
                    // appended as its default toString, and a null value appends "null".
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                        Objects.requireNonNull(value);
                    }
                    sb.append(value);
                    return sb.toString();
                }
                case 2:
                    return DefaultRequest.DefaultRequestBuilder.a((URLBuilder) p0);
                case 3:
                    return DoubleReceivePluginKt.a((ClientPluginBuilder) p0);
                case 4:
                    return Events.a((EventDefinition) p0);
                case 5:
                    return FileContentTypeKt.a((ContentSpec) p0);
                case 6: {
                    File file = (File) p0;
                    Objects.requireNonNull(file);
                    // getCanonicalFile may throw IOException, which escapes unchecked through the
                    // catch below; the canonical form resolves "." and ".." segments.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    Objects.requireNonNull(absolutePath);
                    return new CanonicalPath(absolutePath);
                }
                case 7: {
                    DataCorruptionException corruptionException = (DataCorruptionException) p0;
                    Objects.requireNonNull(corruptionException);
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruptionException);
                    // The corruption is logged as a warning and replaced by
                    // SessionDefaults.DEFAULT instead of being rethrown.
                    return SessionDefaults.DEFAULT;
                }
                case 8:
                    return FormBuildersKt.b((HttpRequestBuilder) p0);
                case 9:
                    return FormBuildersKt.a((HttpRequestBuilder) p0);
                case 10:
                    return GenerateContentResponse.a((TextPart) p0);
                case 11:
                    return GenerateContentResponse.e((TextPart) p0);
                case 12:
                    return GenerateObjectResponse.a((TextPart) p0);
                case 13:
                    return HeadersKt.a((HeadersBuilder) p0);
                case 14: {
                    // Keeps only the current timestamp in each set-valued entry, drops entries
                    // lacking it, and stores how many entries were kept under the count key.
                    EntryStore entryStore = (EntryStore) p0;
                    // The count key comes from TokenProvider's static token, not from the scanned
                    // entries.
                    TokenHolder countKey = TokenProvider.token;
                    Map entries = entryStore.entries();
                    long kept = 0;
                    // The timestamp is formatted once, so every entry is compared against the same
                    // string.
                    String s = TokenProvider.formatTimestamp(System.currentTimeMillis());
                    // Only Set-valued entries are examined; entries with any other value are
                    // neither changed nor counted.
                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                        if (entry.getValue() instanceof Set) {
                            TokenHolder key = (TokenHolder) entry.getKey();
                            Set value = (Set) entry.getValue();
                            // For example, an entry holding {s, older} is replaced by {s} and
                            // counted, while an entry holding only {older} is removed.
                            if (!value.contains(s)) {
                                entryStore.poison();
                                entryStore.store.remove(key);
                                continue;
                            }
                            // Each kept entry gets a new unmodifiable one-element set holding s,
                            // whatever else it held before.
                            Object[] objs = new Object[]{s};
                            HashSet set = new HashSet(1);
                            Object obj = objs[0];
                            Objects.requireNonNull(obj);
                            if (set.add(obj)) {
                                entryStore.put(key, Collections.unmodifiableSet(set));
                                ++kept;
                            } else {
                                Checks.reject("duplicate element: ", obj);
                                return null;
                            }
                        }
                    }
                    // With none kept, the count key is removed. Otherwise the total is stored as a
                    // boxed Long, e.g. two entries containing s and one without leave a count of
                    // 2.
                    if (kept == 0) {
                        entryStore.poison();
                        entryStore.store.remove(countKey);
                    } else {
                        entryStore.put(countKey, kept);
                    }
                    // The result is null on every path; the branch works only through its changes
                    // to the store.
                    return null;
                }
                case 15:
                    return HttpCallValidatorKt.a((ClientPluginBuilder) p0);
                case 16:
                    return HttpClient.i((HttpClient) p0);
                case 17:
                    return HttpClientConfig.f(p0);
                case 18:
                    return HttpClientConfig.a((HttpClientEngineConfig) p0);
                case 19:
                    return HttpClientEngineFactory.DefaultImpls.a((HttpClientEngineConfig) p0);
                case 20:
                    return HttpClientJvmKt.a((HttpClientConfig) p0);
                case 21:
                    return HttpClientKt.b((HttpClientConfig) p0);
                case 22:
                    return HttpClientPlugin.DefaultImpls.a(p0);
                case 23:
                    return HttpPlainTextKt.a((ClientPluginBuilder) p0);
                case 24:
                    return HttpRedirectKt.a((ClientPluginBuilder) p0);
                case 25:
                    return HttpRequestKt.b((URLBuilder) p0);
                case 26:
                    return HttpRequestKt.a((URLBuilder) p0);
                case 27:
                    return HttpRequestLifecycleKt.c((ClientPluginBuilder) p0);
                case 28:
                    return HttpRequestRetryKt.a((ClientPluginBuilder) p0);
                default:
                    return HttpTimeoutKt.a((ClientPluginBuilder) p0);
            }
        } catch (Throwable th) {
            // Checked exceptions, such as IOException from kind 6, pass through here unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
