/*
 * Static wrappers around Android framework calls for back-gesture dispatch, app locale management,
 * package lookup, accessibility node queries and reading a typed parcelable from a Bundle. Several
 * methods take a plain Object and cast it to LocaleManager or OnBackInvokedDispatcher inside the
 * call. Passing an object of any other type therefore fails with ClassCastException when the
 * method runs, not at compile time.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public abstract class CompatUtils {
    public static OnBackInvokedDispatcher getBackDispatcher(Toolbar toolbar) {
        return toolbar.findOnBackInvokedDispatcher();
    }

    /**
     * Flags of 0 request no optional sections in the returned PackageInfo; NameNotFoundException
     * propagates to the caller.
     */
    public static PackageInfo getPackageInfo(PackageManager manager, Context context) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
    }

    public static void setApplicationLocales2(LocaleList locales, Object localeManager) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }

    public static Object getOverlayInfo(Bundle bundle) {
        // Bundle.getParcelable with a class argument returns null when there is no entry under
        // this exact key or when the stored value is not an AdOverlayInfoParcel.
        return bundle.getParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", AdOverlayInfoParcel.class);
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static boolean isSelectedChildViewEnabled(SelectableListView listView) {
        return listView.isSelectedChildViewEnabled();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    public static LocaleList getApplicationLocales2(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setSelectedChildViewEnabled(SelectableListView listView, boolean enabled) {
        listView.setSelectedChildViewEnabled(enabled);
    }

    /**
     * Priority 1000000 is the framework's overlay priority, so this callback is offered the back
     * event ahead of default-priority callbacks on the same dispatcher.
     */
    public static void registerBackCallback(Object dispatcher, BackCallback callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, callback);
    }

    public static void unregisterBackCallback(Object dispatcher, BackCallback callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(callback);
    }
}
