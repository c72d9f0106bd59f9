/*
 * Robolectric tests of several small view-side types. BackgroundTask's constructor argument picks
 * its job: an overlay background, resetting debug logging, or setting up the CSI reporter.
 * ClickHandler's int picks an action on its target. Other tests cover TouchInterceptLayout's touch
 * routing and a ShareRequest parcel round trip. Static flags and the runtime plugin name are reset
 * after each test.
 */
package app.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import ads.AdServices;
import ads.OverlayOptions;
import android.app.Activity;
import android.content.*;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.*;
import android.os.*;
import android.view.*;
import androidx.appcompat.widget.Toolbar;
import com.google.android.gms.internal.ads.*;
import com.google.android.material.datepicker.MaterialCalendar;
import dynamic.BinderWrapper;
import java.util.*;
import logging.DebugLoggingState;
import menu.MenuEntry;
import mode.ActionModeController;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPhoneWindow;
import support.ConfigHolder;
import toolbar.ToolbarMenuPresenter;
import util.AdUtils;

@RunWith(RobolectricTestRunner.class)
public class ViewPartsTest {
    final Context app = RuntimeEnvironment.getApplication();

    @After
    public void resetFlags() {
        xj.csiEndpoint.value = "";
        FlagTable.bstarParam.value = FlagTable.F9.value = FlagTable.t2.value = false;
        SdkRuntime.instance.state.pluginName = null;
    }

    static OverlayScreen overlay(Integer bitmapKey, boolean blur, float radius) {
        OverlayScreen screen = new OverlayScreen();
        // The screen needs a real, set-up activity so the task can change its window background.
        screen.activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen.overlayInfo = new OverlayScreen.Info();
        OverlayOptions options = screen.overlayInfo.options = new OverlayOptions();
        options.bitmapKey = bitmapKey;
        options.blurEnabled = blur;
        options.blurRadius = radius;
        return screen;
    }

    /** Runs the overlay task and returns the window background it posted, or null. */
    static BitmapDrawable background(OverlayScreen screen) {
        new BackgroundTask(screen).run();
        ShadowPhoneWindow window = Shadow.extract(screen.activity.getWindow());
        // The background is set through the main looper, so it has not changed right after run.
        assertFalse(window.getBackgroundDrawable() instanceof BitmapDrawable);
        // Running the pending main-looper work applies the posted background.
        shadowOf(Looper.getMainLooper()).idle();
        return window.getBackgroundDrawable() instanceof BitmapDrawable drawable ? drawable : null;
    }

    /**
     * Native graphics mode gives the bitmaps real pixels for the blur to work on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void overlayTaskPostsTheCachedBitmapBlurredOrPlain() {
        Bitmap cached = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        AdServices.instance.bitmapCache.entries.put(41, cached);
        // With blur off, the cached bitmap itself becomes the background.
        assertSame(cached, background(overlay(41, false, 25f)).getBitmap());
        Bitmap blurred = background(overlay(41, true, 25f)).getBitmap();
        // With blur on, a new bitmap of the same 8-pixel width is used.
        assertNotSame(cached, blurred);
        assertEquals(8, blurred.getWidth());
        // When no bitmap is cached under the key, no background is posted.
        assertNull(background(overlay(42, true, 25f)));
    }

    @Test
    public void debugLoggingTaskMarksTheStateResolved() {
        // Starts from the opposite state so that both fields must change.
        DebugLoggingState.initialized = false;
        DebugLoggingState.enabled = true;
        new BackgroundTask(app).run();
        assertTrue(DebugLoggingState.initialized);
        assertFalse(DebugLoggingState.enabled);
    }

    ConfigHolder csi() {
        CsiReporterHolder reporter = new CsiReporterHolder();
        reporter.context = app;
        reporter.versionInfo = new VersionInfo();
        reporter.versionInfo.sdkVersion = "sdk-23";
        new BackgroundTask(reporter).run();
        // Returns whatever config the task stored, which is null when it stored none.
        return (ConfigHolder) reporter.reporterConfig.get();
    }

    @Test
    public void csiTaskConfiguresTheReporter() {
        xj.csiEndpoint.value = "https://csi";
        // Network type wifi (1) with subtype 3 gives network_coarse "1" and network_fine "3" in
        // the parameters below.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 3, true, NetworkInfo.State.CONNECTED));
        ConfigHolder config = csi();
        assertEquals(List.of(app, "sdk-23", "https://csi"), List.of(config.context, config.source, config.endpoint));
        assertEquals(Map.of("s", "gmob_sdk", "v", "3", "os", Build.VERSION.RELEASE, "api_v", Build.VERSION.SDK,
                "device", AdUtils.getDeviceName(), "app", app.getPackageName(), "is_lite_sdk", "1",
                "network_coarse", "1", "network_fine", "3"), config.params);
    }

    @Test
    public void csiTaskAddsFlaggedKeysAndSurvivesAMissingEndpoint() {
        // With no endpoint set, the task stores no config and does not throw.
        assertNull(csi());
        xj.csiEndpoint.value = "https://csi";
        SdkRuntime.instance.state.pluginName = "unity";
        FlagTable.bstarParam.value = FlagTable.F9.value = FlagTable.t2.value = true;
        Map params = csi().params;
        // The flags and the plugin name add is_bstar "0" and plugin "unity".
        assertEquals(List.of("0", "unity"), List.of(params.get("is_bstar"), params.get("plugin")));
    }

    /**
     * A down and an up event at (10, 10), inside the child's bounds.
     */
    static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void touchesReachTheTrackerUnlessLockedAndTheChildrenAlways() {
        TouchInterceptLayout layout = new TouchInterceptLayout(app, "u", "r", "d");
        int[] childTouches = {0};
        View child = new View(app);
        // The listener counts every event and consumes it.
        child.setOnTouchListener((view, event) -> ++childTouches[0] > 0);
        layout.addView(child, 100, 100);
        layout.measure(100, 100);
        layout.layout(0, 0, 100, 100);
        tap(layout);
        layout.locked = true;
        tap(layout);
        // Only the first, unlocked tap reaches the tracker, counting its two events.
        assertEquals(2, layout.touchTracker.touches);
        // The child receives all four events, including those sent while locked.
        assertEquals(4, childTouches[0]);
    }

    @Test
    public void shareRequestComesBackFromAParcel() {
        StateListener listener = new StateListener() {
            public void onIndexChanged(int index) {}
            public void onFlagChanged(boolean flag) {}
        };
        ShareRequest sent = new ShareRequest("s", "r", "sub", "b", "t", "c", "a", new Intent("share"), new BinderWrapper(listener), true);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // The parcel must be rewound before it is read.
        parcel.setDataPosition(0);
        ShareRequest read = ShareRequest.CREATOR.createFromParcel(parcel);
        // Every field survives the round trip, and the callback reads back as the same listener
        // object.
        assertEquals(List.of("s", "r", "sub", "b", "t", "c", "a", "share", listener, true), List.of(read.sender, read.recipient,
                read.subject, read.body, read.tag, read.channel, read.action, read.intent.getAction(), read.callback, read.enabled));
    }

    @Test
    public void clicksCloseToggleFinishAndCollapse() {
        OverlayScreen screen = overlay(null, false, 0f);
        new ClickHandler(0, screen).onClick(null);
        // Handler 0 sets exitReason to 2 and finishes the overlay's activity.
        assertEquals(2, screen.exitReason);
        assertTrue(screen.activity.isFinishing());
        MaterialCalendar picker = new MaterialCalendar();
        ClickHandler toggle = new ClickHandler(1, picker);
        toggle.onClick(null);
        assertEquals(2, picker.calendarSelector);
        toggle.onClick(null);
        // Handler 1 switches the selector between 1 and 2: the first click sets 2 and the second
        // sets 1.
        assertEquals(1, picker.calendarSelector);
        ActionModeController mode = new ActionModeController();
        new ClickHandler(5, mode).onClick(null);
        assertTrue(mode.finished);
        Toolbar toolbar = new Toolbar();
        toolbar.mExpandedMenuPresenter = new ToolbarMenuPresenter();
        toolbar.mExpandedMenuPresenter.expandedItem = new MenuEntry();
        toolbar.mExpandedMenuPresenter.expandedItem.expanded = true;
        new ClickHandler(6, toolbar).onClick(null);
        // Handler 6 collapses the toolbar's expanded menu item.
        assertFalse(toolbar.mExpandedMenuPresenter.expandedItem.expanded);
    }

    @Test
    public void clicksLeaveOtherPickerModesAndAnEmptyToolbarAlone() {
        MaterialCalendar picker = new MaterialCalendar();
        picker.calendarSelector = 3;
        new ClickHandler(1, picker).onClick(null);
        // A selector value other than 1 or 2 is left as is.
        assertEquals(3, picker.calendarSelector);
        Toolbar toolbar = new Toolbar();
        new ClickHandler(6, toolbar).onClick(null);
        // Handler 6 neither throws nor creates a presenter when the toolbar has none, or an item
        // when the presenter has none.
        assertNull(toolbar.mExpandedMenuPresenter);
        toolbar.mExpandedMenuPresenter = new ToolbarMenuPresenter();
        new ClickHandler(6, toolbar).onClick(null);
        assertNull(toolbar.mExpandedMenuPresenter.expandedItem);
    }
}
