/*
 * Runs one of three jobs, picked by which constructor built the task. Each constructor passes 1 to
 * the superclass and stores a job number and a payload, which execute casts back. The blur job
 * looks up the overlay's cached bitmap, may blur it with RenderScript, and posts a BitmapDrawable
 * to AdUtils.mainHandler. The logging job queries the ad-ID debug flag and records it in
 * DebugLoggingState. The configuration job fills an ordered parameter map from the device, the
 * app, the network type and the flags, then passes it to CsiManager.configure.
 */
package app.view;

import adid.AdIdInfo;

import ads.AdServices;
import ads.OverlayOptions;
import ads.ResultRunnable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import cache.BitmapCache;

import client.FlagRegistry;

import com.google.android.gms.internal.ads.BackgroundExecutor;
import com.google.android.gms.internal.ads.ConfigFlag;
import com.google.android.gms.internal.ads.CsiManager;
import com.google.android.gms.internal.ads.CsiReporterHolder;
import com.google.android.gms.internal.ads.FlagReader;
import com.google.android.gms.internal.ads.FlagTable;
import com.google.android.gms.internal.ads.NetworkType;
import com.google.android.gms.internal.ads.NetworkTypeProvider;
import com.google.android.gms.internal.ads.NetworkTypeTask;
import com.google.android.gms.internal.ads.Preconditions;
import com.google.android.gms.internal.ads.xj;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

import logging.AdLog;
import logging.DebugLoggingState;

import services.ServicesUnavailableException;

import support.ConfigHolder;

import task.AbstractTask;

import util.AdUtils;

/**
 * The constructor fixes the job. 0 blurs the overlay bitmap, 1 refreshes the debug-logging state,
 * 2 builds a configuration applied under holder.lock.
 */
public final class BackgroundTask extends AbstractTask {

    /**
     * Set only by the constructors. execute treats every value other than 0 and 1 as the
     * configuration job.
     */
    public final int taskType;
    /**
     * Its runtime type must match taskType: OverlayScreen for 0, Context for 1, CsiReporterHolder
     * for 2. Otherwise the cast in execute throws ClassCastException.
     */
    public final Object payload;


    public BackgroundTask(OverlayScreen overlayScreen) {
        super(1);
        taskType = 0;
        payload = overlayScreen;
    }

    @Override
    public final void execute() {
        switch (taskType) {
            case 0: {
                OverlayScreen overlayScreen = (OverlayScreen) payload;
                BitmapCache bitmapCache = AdServices.instance.bitmapCache;
                Integer bitmapKey = overlayScreen.overlayInfo.options.bitmapKey;
                // The bitmap is looked up by the key in the overlay options. When the cache has no
                // entry for that key, the method returns and nothing is posted.
                Bitmap bitmap = (Bitmap) ((ConcurrentHashMap) bitmapCache.entries).get(bitmapKey);
                if (bitmap != null) {
                    OverlayOptions options = overlayScreen.overlayInfo.options;
                    boolean blurEnabled = options.blurEnabled;
                    float radius = options.blurRadius;
                    Context context = overlayScreen.activity;
                    BitmapDrawable bitmapDrawable;
                    // Blur only with a radius in (0, 25]
                    if (blurEnabled && !(radius <= 0.0f) && !(radius > 25.0f)) {
                        try {
                            // Two bitmaps with the source's width and height back the input and
                            // output allocations. U8_4 describes pixels as four 8-bit channels.
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                            Bitmap blurredBitmap = Bitmap.createBitmap(scaledBitmap);
                            RenderScript renderScript = RenderScript.create(context);
                            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                            Allocation inputAllocation = Allocation.createFromBitmap(renderScript, scaledBitmap);
                            Allocation outputAllocation = Allocation.createFromBitmap(renderScript, blurredBitmap);
                            // Example: a radius of 25 passes the check above and is used as is,
                            // while 25.5 or 0 skips this block and the original bitmap is shown
                            // unblurred.
                            blurScript.setRadius(radius);
                            blurScript.setInput(inputAllocation);
                            blurScript.forEach(outputAllocation);
                            outputAllocation.copyTo(blurredBitmap);
                            // The allocations, the script and the RenderScript context are
                            // released only after copyTo has filled blurredBitmap.
                            inputAllocation.destroy();
                            outputAllocation.destroy();
                            blurScript.destroy();
                            renderScript.destroy();
                            Resources resources = context.getResources();
                            bitmapDrawable = new BitmapDrawable(resources, blurredBitmap);
                        } catch (RuntimeException e) {
                            Resources resources = context.getResources();
                            bitmapDrawable = new BitmapDrawable(resources, bitmap);
                        }
                    } else {
                        Resources resources = context.getResources();
                        bitmapDrawable = new BitmapDrawable(resources, bitmap);
                    }
                    // The drawable reaches the handler inside a ResultRunnable built with this
                    // task and code 5.
                    AdUtils.mainHandler.post(new ResultRunnable(this, 5, bitmapDrawable));
                    return;
                }
                return;
            }
            case 1: {
                // Stays false when the lookup throws one of the three caught exceptions. A failure
                // therefore turns debug logging off rather than stopping the task.
                boolean loggingEnabled = false;
                try {
                    loggingEnabled = AdIdInfo.isFakeForDebugLogging((Context) payload);
                } catch (IOException | IllegalStateException | ServicesUnavailableException e) {
                    AdLog.warn("Fail to get isAdIdFakeForDebugLogging", e);
                }
                // Both fields are written together under the shared lock. initialized becomes true
                // even when the lookup failed.
                synchronized (DebugLoggingState.lock) {
                    DebugLoggingState.initialized = true;
                    DebugLoggingState.enabled = loggingEnabled;
                }
                AdLog.info("Update ad debug logging enablement as " + loggingEnabled);
                return;
            }
            default: {
                CsiReporterHolder holder = (CsiReporterHolder) payload;
                Context context = holder.context;
                String source = holder.versionInfo.sdkVersion;
                // A new ConfigHolder is built on each run. Its params map is a LinkedHashMap, so
                // entries keep the order in which they are put.
                ConfigHolder config = new ConfigHolder(0);
                config.context = context;
                config.source = source;
                config.endpoint = (String) xj.csiEndpoint.get();
                config.params = new LinkedHashMap();
                LinkedHashMap linkedHashMap = (LinkedHashMap) config.params;
                linkedHashMap.put("s", "gmob_sdk");
                linkedHashMap.put("v", "3");
                linkedHashMap.put("os", Build.VERSION.RELEASE);
                linkedHashMap.put("api_v", Build.VERSION.SDK);
                AdServices services = AdServices.instance;
                AdUtils adUtils = services.adUtils;
                linkedHashMap.put("device", AdUtils.getDeviceName());
                // The package name comes from the application context when there is one, otherwise
                // from the given context.
                linkedHashMap.put("app", context.getApplicationContext() != null ? context.getApplicationContext().getPackageName() : context.getPackageName());
                // true != isLiteSdk(...) gives "0" for the full SDK and "1" for the lite one.
                // is_bstar below uses the same pattern.
                linkedHashMap.put("is_lite_sdk", true != AdUtils.isLiteSdk(context) ? "0" : "1");
                NetworkTypeProvider networkProvider = services.networkProvider;
                // getClass() throws NullPointerException here if the provider is null, before any
                // task is submitted.
                networkProvider.getClass();
                // Both keys read the same future. Any exception goes to sdkState.recordError, and
                // the network keys not yet written are left out.
                Future future = BackgroundExecutor.instance.submit(new NetworkTypeTask(networkProvider, context));
                // get() blocks this thread until NetworkTypeTask finishes. The second call returns
                // the same finished result without running the task again.
                try {
                    linkedHashMap.put("network_coarse", Integer.toString(((NetworkType) future.get()).type));
                    linkedHashMap.put("network_fine", Integer.toString(((NetworkType) future.get()).subtype));
                } catch (Exception e) {
                    AdServices.instance.sdkState.recordError("CsiConfiguration.CsiConfiguration", e);
                }
                ConfigFlag bstarFlag = FlagTable.bstarParam;
                FlagRegistry registry = FlagRegistry.instance;
                FlagReader flags = registry.flags;
                // is_bstar is added only while this flag reads true. Otherwise the key is absent
                // rather than "0".
                if (((Boolean) flags.read(bstarFlag)).booleanValue()) {
                    LinkedHashMap params = (LinkedHashMap) config.params;
                    AdUtils bstarUtils = AdServices.instance.adUtils;
                    params.put("is_bstar", true != AdUtils.isBstar(context) ? "0" : "1");
                }
                // The plugin key needs both flags on and
                // Preconditions.isNullOrEmpty(sdkState.pluginName) to return false.
                if (((Boolean) flags.read(FlagTable.F9)).booleanValue() && ((Boolean) flags.read(FlagTable.t2)).booleanValue() && !Preconditions.isNullOrEmpty(AdServices.instance.sdkState.pluginName)) {
                    ((LinkedHashMap) config.params).put("plugin", AdServices.instance.sdkState.pluginName);
                }
                // The configuration is applied while holding holder.lock.
                // An IllegalArgumentException is only logged, and the task still completes.
                synchronized (holder.lock) {
                    try {
                        CsiManager csiManager = AdServices.instance.csiManager;
                        // configure receives the holder's reporterConfig together with the config
                        // built above.
                        CsiManager.configure(holder.reporterConfig, config);
                    } catch (IllegalArgumentException e) {
                        AdLog.error("Cannot config CSI reporter.", e);
                    }
                }
                return;
            }
        }
    }


    /**
     * Debug-logging job. This context is the one isFakeForDebugLogging is queried with.
     */
    public BackgroundTask(Context context) {
        super(1);
        taskType = 1;
        payload = context;
    }

    /**
     * requireNonNull makes a null holder fail here, at construction, rather than later inside
     * execute.
     */
    public BackgroundTask(CsiReporterHolder holder) {
        super(1);
        taskType = 2;
        this.payload = Objects.requireNonNull(holder);
    }
}
