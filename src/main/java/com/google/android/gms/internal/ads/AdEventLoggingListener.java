package com.google.android.gms.internal.ads;

import adclient.AdEventListener;
import adclient.AdLoadError;

import shared.AdsRuntime;

/**
 * Turns ad lifecycle callbacks into numeric event codes passed to j.b(int). The codes are fixed
 * values, so changing one changes what gets logged.
 */
public final class AdEventLoggingListener implements AdLoadListener, AdFailureListener, AdLifecycleListener, ti, AdEventListener, LoggingEventListener {
    public final EventLogger j;
    public boolean k = false;

    public AdEventLoggingListener(EventLogger logger, LoggerOptions options) {
        this.j = logger;
        // Every instance logs 2 on creation. It also logs 1101, but only when options is non-null.
        logger.b(2);
        if (options != null) {
            logger.b(1101);
        }
    }

    /**
     * The first call logs 7 and every later call logs 8. Synchronizing keeps two concurrent first
     * calls from both logging 7.
     */
    @Override
    public final synchronized void A() {
        if (!this.k) {
            this.j.b(7);
            this.k = true;
        } else {
            this.j.b(8);
        }
    }

    @Override
    public final void A0(LogEventModifier modifier) {
        EventLogger logger = this.j;
        // The modifier is applied under the logger's lock and only while logger.c is set. A
        // NullPointerException from it is reported, not rethrown. The event code after the block
        // is logged either way.
        synchronized (logger) {
            if (logger.c) {
                try {
                    logger.b.f(modifier);
                } catch (NullPointerException e) {
                    AdsRuntime.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        logger.b(1103);
    }

    @Override
    public final void P(AdResponse response) {
        this.j.a(new ResponseLogModifier(response));
    }

    @Override
    public final void S0(LogEventModifier modifier) {
        // Same steps as A0, but logs 1102.
        EventLogger logger = this.j;
        synchronized (logger) {
            if (logger.c) {
                try {
                    logger.b.f(modifier);
                } catch (NullPointerException e) {
                    AdsRuntime.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        logger.b(1102);
    }

    @Override
    public final void V(AdLoadError error) {
        int code = error.code;
        EventLogger logger = this.j;
        // Error codes 1 to 7 each get their own event, with 3 mapping to 5. Any other code,
        // including 0 or a negative one, logs 4.
        switch (code) {
            case 1:
                logger.b(101);
                return;
            case 2:
                logger.b(102);
                return;
            case 3:
                logger.b(5);
                return;
            case 4:
                logger.b(103);
                return;
            case 5:
                logger.b(104);
                return;
            case 6:
                logger.b(105);
                return;
            case 7:
                logger.b(106);
                return;
            default:
                logger.b(4);
                return;
        }
    }

    /**
     * Logs nothing for this callback.
     */
    @Override
    public final void Z0(AdRequestInfo info) {
    }

    @Override
    public final void f() {
        this.j.b(1109);
    }

    @Override
    public final void o(boolean flag) {
        int i;
        EventLogger logger = this.j;
        // A false flag logs 1108 and a true flag logs 1107.
        if (true != flag) {
            i = 1108;
        } else {
            i = 1107;
        }
        logger.b(i);
    }

    @Override
    public final void p() {
        this.j.b(3);
    }

    @Override
    public final void u0(boolean flag) {
        int i;
        EventLogger logger = this.j;
        // A false flag logs 1106 and a true flag logs 1105.
        if (true != flag) {
            i = 1106;
        } else {
            i = 1105;
        }
        logger.b(i);
    }

    @Override
    public final synchronized void w() {
        this.j.b(6);
    }

    @Override
    public final void z0(LogEventModifier modifier) {
        // Same steps as A0, but logs 1104.
        EventLogger logger = this.j;
        synchronized (logger) {
            if (logger.c) {
                try {
                    logger.b.f(modifier);
                } catch (NullPointerException e) {
                    AdsRuntime.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        logger.b(1104);
    }
}
