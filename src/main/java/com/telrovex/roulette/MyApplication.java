/*
 * At process start, registers for activity callbacks and process lifecycle events, initializes
 * ads, the component registry and crash reporting, and builds an emoji lookup while holding a
 * lock. onActivityStarted records the most recently started activity, except while the foreground
 * tracker is showing. Each time the process comes to the foreground (ON_START), onMoveToForeGround
 * passes that activity to the tracker's showIfAvailable.
 */
package com.telrovex.roulette;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import unnamed.CrashReporter;
import unnamed.Filter;
import unnamed.AnalyticsBridge;
import unnamed.AnalyticsService;
import unnamed.AdsManager;
import unnamed.KeySelector;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import unnamed.SelectorComparator;
import unnamed.EmojiRegistry;
import unnamed.ComponentRegistry;
import unnamed.AdsInitListener;
import unnamed.FlagEntry;
import unnamed.ForegroundAdManager;
import unnamed.EmojiSource;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public ForegroundAdManager foregroundTracker;
    /**
     * null until an activity has started.
     */
    public Activity currentActivity;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While the tracker's showing flag is set, newly started activities are not recorded, so
        // the previously recorded activity is kept.
        if (!this.foregroundTracker.showing) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        AdsManager.getInstance().initialize(this, new AdsInitListener());
        ComponentRegistry.initialize(this);
        CrashReporter crashReporter = (CrashReporter) ComponentRegistry.getInstance().get(CrashReporter.class);
        // The registry's collection setting is copied into the crash reporter, and the analytics
        // service is attached to it.
        boolean collectionEnabled = crashReporter.app.isCollectionEnabled();
        crashReporter.analytics = (AnalyticsBridge) crashReporter.app.get(AnalyticsService.class);
        crashReporter.settings.collectionEnabled = collectionEnabled;

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Created right after the observer is added; onActivityStarted and onMoveToForeGround both
        // dereference it.
        this.foregroundTracker = new ForegroundAdManager(this);

        try {
            ((ReentrantLock) EmojiRegistry.lockHolder.lock).lock();

            EmojiRegistry.emojiMap.clear();
            List<String> list = new ArrayList<>(3000);

            // index every emoji and its variants by their unicode text
            for (int i = 0; i < 8; i++) {
                // Variants are indexed under their own unicode text too, so looking up a variant
                // returns the variant entry, not its base emoji.
                for (FlagEntry emoji : EmojiSource.getCategories()[i].getEmojis()) {
                    EmojiRegistry.emojiMap.put(emoji.unicode, emoji);
                    list.add(emoji.unicode);
                    for (FlagEntry variant : emoji.variants) {
                        EmojiRegistry.emojiMap.put(variant.unicode, variant);
                        list.add(variant.unicode);
                    }
                }
            }

            if (list.isEmpty()) {
                throw new IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.");
            }
            SelectorComparator comparator = new SelectorComparator(new KeySelector(10), 2);
            // Sorting is skipped for a single entry, since there is nothing to order.
            if (list.size() > 1) {
                Collections.sort(list, comparator);
            }
            StringBuilder sb = new StringBuilder(12000);
            for (String str : list) {
                // Each string is quoted so its characters match literally; for example, "a" and
                // "b" become \Qa\E|\Qb\E once the trailing '|' is removed.
                sb.append(Pattern.quote(str)).append('|');
            }
            sb.deleteCharAt(sb.length() - 1);
            Pattern.compile(sb.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        } finally {
            ((ReentrantLock) EmojiRegistry.lockHolder.lock).unlock();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeGround() {
        // currentActivity can still be null if no activity has started.
        this.foregroundTracker.showIfAvailable(this.currentActivity, new Filter(3));
    }
}
