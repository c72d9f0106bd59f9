/*
 * Drives SplashActivity on Robolectric's paused main looper and moves its fake clock forward with
 * wait to check when the splash hands over to ShoppingListActivity. With a pid not saved in the
 * preferences, the test expects a 600 ms countdown with the status hidden. With the pid already
 * saved, it expects a 2000 ms wait with the status shown. Other tests check that Start opens the
 * lists at once, that back cancels, and that a saved language sets the default Locale.
 */
package com.ralsatec.shoppinglist8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.ProgressBar;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

/** The splash screen: version, countdown, start control, back, and the saved language. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTest {
    /**
     * Runs the main looper's queued and delayed tasks up to millis of fake clock time, so the
     * activity's timers fire without any real sleep.
     */
    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Before
    public void aProcessId() {
        // Gives every test the same pid, 4242, so Process.myPid() returns this value when the
        // same-process test stores it.
        ShadowProcess.setPid(4242);
    }

    @Test
    public void newProcessOpensTheListsAfter600ms() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("1.0.8", text(splash.getWindow().getDecorView(), R.id.splash_center_text));
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.splash_status_text).getVisibility());
        // At 300 of 600 ms nothing has started yet.
        wait(300);
        assertNull(shadowOf(splash).getNextStartedActivity());
        int halfway = ((ProgressBar) splash.findViewById(R.id.splash_time_out_pro_bar)).getProgress();
        // The bar should be about halfway, and the range from 40 to 60 allows for how the timer
        // steps.
        assertEquals(true, halfway >= 40 && halfway <= 60);
        // 300 + 400 = 700 ms is past the 600 ms mark, so the lists activity must have been started
        // by now.
        wait(400);
        assertEquals(ShoppingListActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sameProcessWaits2000msAndShowsTheStatus() {
        // Saving the current pid under this key makes the splash treat this start as a return
        // within the same process.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.example.preference_file_keyShopping List", Context.MODE_PRIVATE)
                .edit().putInt("PREFERENCE_MY_CURRENT_PROCESS_ID", Process.myPid()).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_status_text).getVisibility());
        // 1500 ms is short of 2000, so nothing has started yet.
        wait(1500);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Another 600 ms brings the total to 2100, which is past the 2000 ms wait.
        wait(600);
        assertEquals(ShoppingListActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startOpensAtOnceAndBackCancels() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(splash.getWindow().getDecorView(), "Start");
        assertEquals(ShoppingListActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The intent read above has been taken off the queue, so null after 1000 ms more means the
        // countdown did not start the lists a second time.
        wait(1000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // A second splash is built because the first one has already handed over; back is pressed
        // on it before its timer fires.
        ActivityController<SplashActivity> other = Robolectric.buildActivity(SplashActivity.class).setup();
        other.get().onBackPressed();
        // 3000 ms is past both the 600 and 2000 ms waits, so null here means back stopped the
        // timer.
        wait(3000);
        assertNull(shadowOf(other.get()).getNextStartedActivity());
    }

    @Test
    public void savedLanguageSetsTheLocale() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.example.preference_file_keyShopping List", Context.MODE_PRIVATE)
                .edit().putString("SELECTED_LANGUAGE", "pt-rBR").commit();
        // The default Locale is process-wide, so it is saved before the build and restored right
        // after, keeping other tests unaffected; the asserts use the copy in after.
        Locale before = Locale.getDefault();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Locale after = Locale.getDefault();
        Locale.setDefault(before);
        // The resource-style code pt-rBR is expected to become language pt and region BR.
        assertEquals(new Locale("pt", "BR"), after);
        assertEquals(after, splash.getResources().getConfiguration().getLocales().get(0));
    }
}
