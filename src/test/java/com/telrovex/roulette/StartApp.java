package com.telrovex.roulette;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import aiservice.LocalChatService;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does (README's start command; not part of the normal test run): Robolectric creates
 * the manifest's Application, then this starts the manifest's LAUNCHER activity. On the first start the language
 * picker shows and English is saved; on the next start the splash hands over to the home screen after a second.
 * A PNG of each screen shown is saved under target/screens/. The app's AI service setting points at the local
 * chat service (stubs/aiservice) on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private int shot;

    @Test
    public void start() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        createProviders();
        LocalChatService aiService = new LocalChatService(0).start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("AIServiceURL", aiService.url()).commit();
        System.out.println("AI service: " + aiService.url());
        Activity picker = launch();
        save(picker, "language picker", 600);
        picker.findViewById(R.id.btnSave).performClick();
        save(follow(picker), "home", 1100);

        Activity splash = launch();
        save(splash, "splash", 0);
        idle(1100);
        save(follow(splash), "home", 1100);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenAd")) {
            System.out.println("App-open ad on return to the foreground: " + item.msg);
        }
        aiService.stop();
    }

    /** Android creates the manifest's content providers at start (here the lifecycle-process one); Robolectric does not. */
    private static void createProviders() throws Exception {
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            System.out.println("Provider: " + provider.name);
        }
    }

    private Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        idle(300);
        return activity;
    }

    private Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(classOf(next), next).setup().get();
        idle(500);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Robolectric does not advance a window's drawing time: view animations are moved to when they began. */
    private static void settle(View view, long startTime) {
        if (view.getAnimation() != null) {
            view.getAnimation().setStartTime(startTime);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                settle(((ViewGroup) view).getChildAt(i), startTime);
            }
        }
    }

    /** Draws the window; when the screen starts animations on its first frame, draws it again once they ran. */
    private void save(Activity activity, String name, long settleMillis) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        if (settleMillis > 0) {
            idle(settleMillis);
            settle(decor, decor.getDrawingTime() - settleMillis);
            bitmap.eraseColor(0);
            decor.draw(new Canvas(bitmap));
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%d-%s-%s.png", ++shot, activity.getClass().getSimpleName(), name.replace(' ', '-')));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " (" + name + ") -> " + file.getPath());
    }
}
