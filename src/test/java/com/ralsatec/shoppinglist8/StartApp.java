/*
 * Walks the launch path a user sees. It builds the splash with pid 4242 and advances 300 ms to
 * catch it mid-countdown. It then advances 400 ms more so the splash starts ShoppingListActivity,
 * and builds that activity from the intent the splash sent. For each screen, show prints the text
 * of the visible views and save draws the decor view into a PNG. NATIVE graphics mode makes that
 * drawing produce real pixels.
 */
package com.ralsatec.shoppinglist8;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start: the launcher activity, its hand-over to the lists screen, what that screen shows, and
 * a picture of each screen under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        ShadowProcess.setPid(4242);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        System.out.println("Splash screen:" + show(splash.getWindow().getDecorView()));
        save(splash, "1-splash");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ShoppingListActivity.class.getName(), next.getComponent().getClassName());
        // Passing next gives the lists screen whatever extras the splash put in its intent.
        Activity lists = Robolectric.buildActivity(ShoppingListActivity.class, next).setup().get();
        // Runs the tasks the lists screen posted during setup, so its content is in place before
        // printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Lists screen:" + show(lists.getWindow().getDecorView()));
        save(lists, "2-lists");
    }

    /**
     * Walks the view tree depth first and drops any view that is not VISIBLE together with its
     * whole subtree. A TextView, including a Button, adds its text, and a progress bar adds its
     * value, each on its own indented line.
     */
    static String show(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A ProgressBar whose max is not 100 adds nothing, since its progress would not read as a
        // percentage.
        String text = view instanceof TextView ? "\n  " + ((TextView) view).getText()
                : view instanceof ProgressBar && ((ProgressBar) view).getMax() == 100 ? "\n  [progress " + ((ProgressBar) view).getProgress() + "%]" : "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text += show(((ViewGroup) view).getChildAt(i));
            }
        }
        return text;
    }

    static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the JVM's working directory, and mkdirs creates target/screens
        // when it is missing.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
