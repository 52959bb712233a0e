/*
 * Runs as one JUnit test that walks up to five activities. Each is built from the intent the one
 * before started. The main looper is advanced four seconds so start-up timers fire, and then the
 * screen is dumped. Texts come from a depth-first walk over visible views. The decor view is laid
 * out at a fixed 1080×1920 before drawing, so the PNG size does not depend on the emulated
 * display. Native graphics mode makes drawing give real pixels.
 */
package com.melrozo.qibladirection;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android does (README: "Start the app"): the Application from the manifest, then
 * the launcher activity (or -Dstart=ActivityName), letting the main looper run its timers and
 * following each activity that comes up. Prints each screen's texts and saves it as
 * target/screens/NN-Name.png. -Dpreset=language-chosen starts as a user who chose a language.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @After
    public void stopKoin() {
        // Koin stays started after the app; stopping it lets another test in the same JVM start
        // the app again.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void start() throws Exception {
        // Written before any activity is built, so start-up already sees the language as chosen.
        if ("language-chosen".equals(System.getProperty("preset"))) {
            RuntimeEnvironment.getApplication().getSharedPreferences("qibla_direciion_prefs", Context.MODE_PRIVATE)
                    .edit().putBoolean("is_lang", true).apply();
        }
        // The name is appended to the activities package, so -Dstart takes a simple class name.
        String name = System.getProperty("start", "SplashActivity");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.melrozo.qibladirection.activities." + name);
        // Stops after five screens or when no app activity was started, so activities that start
        // each other in a loop still end.
        for (int screen = 1; screen <= 5 && intent != null; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Only work due within four seconds runs before the screenshot; later timers are left
            // pending.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            show(activity, screen);
            // the next activity of the app's own that this one started (system ones, such as the
            // permission dialog, are passed over)
            do {
                intent = shadowOf(activity).getNextStartedActivity();
            } while (intent != null && intent.getComponent() == null);
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        // The decor view holds the window's whole tree, including the action bar.
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ":" + texts);
        // Exact specs force 1080×1920 whatever size the configuration gives.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // %02d gives 01 to 05, so the files sort in the order the screens came.
        File file = new File("target/screens", String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
        // Creates target/screens when it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Returning here skips the whole subtree, because children of a hidden view are never
        // visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped and newlines become spaces, so "a\nb" prints as " [a b]" and
        // each screen stays on one line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText().toString().replace('\n', ' ')).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
