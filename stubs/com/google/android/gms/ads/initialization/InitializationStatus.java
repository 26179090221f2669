// Stand-in for AdMob's InitializationStatus: there are no adapters to report on.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
