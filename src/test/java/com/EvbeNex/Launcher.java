/*
 * Runs as a test but asserts nothing; it drives the app. It resets the statics as a new process
 * would, then resolves an activity class name and builds it through Robolectric. Next it starts
 * the services the app asked for. Finally it measures, lays out and draws the window's decor view
 * at the display size into an ARGB bitmap, saved as PNG.
 */
package com.EvbeNex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches the manifest's LAUNCHER activity, or the activity named
 * by -Dactivity, as Android would, creates the services the app asks for, lets the main looper run
 * until idle, and writes a PNG of the screen under target/. -Dqualifiers picks another screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // This has to happen before the activity is built, since the qualifiers decide the display
        // metrics read below.
        if (System.getProperty("qualifiers") != null)
            RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        AppHost.newProcess();
        String name = System.getProperty("activity");
        if (name == null) {
            // getLaunchIntentForPackage returns null when no activity declares the launcher
            // category, and the next line would then throw.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.EvbeNex");
            name = launch.getComponent().getClassName();
        } else if (!name.contains(".")) {
            name = "com.EvbeNex." + name;
        }
        Activity activity = org.robolectric.Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name)).setup().get();
        System.out.println("Started activity: " + activity.getClass().getName());
        System.out.println("Started services: " + AppHost.startRequestedServices());
        View screen = activity.getWindow().getDecorView();
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        int height = screen.getResources().getDisplayMetrics().heightPixels;
        // No real window pass runs here, so the view is measured and laid out by hand at exactly
        // the screen size before drawing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        String file = "target/screen-" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen (" + width + " x " + height + "): " + file);
    }
}
