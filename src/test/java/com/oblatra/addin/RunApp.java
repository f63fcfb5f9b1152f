/*
 * Finds the launcher activity through the package manager rather than by name, sets it up, then
 * builds whichever activity it started next from that same intent. Nothing is asserted, so a run
 * fails only on an exception. After waiting for replies, it prints the text of every visible
 * TextView and renders the whole decor view into a bitmap that is saved as a PNG.
 */
package com.oblatra.addin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: runs the local stub server, then the launcher activity as a user starts it, prints
 * the texts the screen shows for a chosen area and writes target/screenshot.png. Run by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void start() throws Exception {
        server.StubServer.start();
        // A user who has chosen a Malaysian area in the settings (-Dzone=..., default SGR01-B).
        String area = System.getProperty("zone", "SGR01-B");
        // Only the part before the dash goes into downloadTypeZon, so SGR01-B stores zone SGR01
        // and area SGR01-B.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("calculationKey", "1").putString("downloadTypeZon", area.split("-")[0])
                .putString("downloadTypeZona", area).commit();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The launch intent comes from the manifest's launcher entry, so the run follows whichever
        // activity is declared there.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        android.app.Activity splash = Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), launch).setup().get();
        // The next intent the splash started names the screen to show. It is null if the splash
        // starts nothing, and the next line would then throw.
        Intent next = shadowOf(splash).getNextStartedActivity();
        AppCompatActivity shown = (AppCompatActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(AppCompatActivity.class), next).setup().get();
        for (int i = 0; i < 30; i++) { // let the server's answers arrive
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // A last idle runs the work that arrived during the final 100 ms sleep.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + shown.getClass().getSimpleName() + " - " + shown.getSupportActionBar().getTitle());
        print(shown.getWindow().getDecorView());
        View root = shown.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and createBitmap throws if that size is
        // zero. Drawing gives real pixels only because of the NATIVE graphics mode set on the
        // class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if no target
        // directory exists there.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    /**
     * Walks the tree depth first in child order and prints each non-empty TextView text. A view
     * that is not VISIBLE is skipped together with all of its children.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
