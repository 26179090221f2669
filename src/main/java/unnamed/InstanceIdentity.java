/*
 * Resolves, once in the constructor, a preferences store named "com.google.android.gms.appid" and
 * a sender id. The sender id comes from the app options' gcmSenderId when set, or else is derived
 * from the application id. The app's ensureNotDeleted check runs before each read of its context
 * or options.
 */
package unnamed;

import android.content.Context;

public final class InstanceIdentity {
    public static final TokenHolder EMPTY_KEY;
    public static final TokenHolder EMPTY_OPTIONS;
    public static final String[] DEFAULT_SCOPES;
    public final SharedPrefs store;
    public final String senderId;

    static {
        EMPTY_KEY = new TokenHolder("");
        EMPTY_OPTIONS = new TokenHolder("");
        DEFAULT_SCOPES = new String[]{"*", "", "GCM", ""};
    }

    public InstanceIdentity(AppHandle app) {
        super();
        app.ensureNotDeleted();
        Context context = app.applicationContext;
        this.store = new SharedPrefs(context, "com.google.android.gms.appid");
        app.ensureNotDeleted();
        AppOptions options = app.options;
        String senderId2 = options.gcmSenderId;
        if (senderId2 == null) {
            // Derive the sender id from an application id of the form "1:<number>:..." or "2:<number>:..."
            app.ensureNotDeleted();
            senderId2 = options.applicationId;
            if (senderId2.startsWith("1:") || senderId2.startsWith("2:")) {
                // Example: an id like "1:1234:android:abcd" splits into 4 parts, giving "1234".
                // Any other part count, or an empty second part, yields null, and an id not
                // starting with "1:" or "2:" is used whole.
                String[] parts = senderId2.split(":");
                if (parts.length == 4) {
                    senderId2 = parts[1];
                    if (senderId2.isEmpty()) {
                        senderId2 = null;
                    }
                } else {
                    senderId2 = null;
                }
            }
        }
        this.senderId = senderId2;
    }
}
