/*
 * Records ad load, failure, click and lifecycle callbacks as integer codes on one EventLogger. A
 * single clicked flag lets the first click and later clicks log different codes. A0, S0 and z0
 * first apply a LogEventModifier to the logger's builder under the logger's lock, then log a code.
 * P hands its response to logger.modify instead.
 */
package com.google.android.gms.internal.ads;

import adclient.AdEventListener;
import adclient.AdLoadError;

import shared.AdsRuntime;

/**
 * Turns ad lifecycle callbacks into numeric event codes passed to logger.log(int). The codes are
 * fixed values, so changing one changes what gets logged.
 */
public final class AdEventLoggingListener implements AdLoadListener, AdFailureListener, AdLifecycleListener, ti, AdEventListener, LoggingEventListener {
    public final EventLogger logger;
    public boolean clicked = false;

    /**
     * Creation logs 2, and 1101 as well when options are given.
     */
    public AdEventLoggingListener(EventLogger logger, LoggerOptions options) {
        this.logger = logger;
        logger.log(2);
        if (options != null) {
            logger.log(1101);
        }
    }

    @Override
    public final synchronized void onAdClicked() {
        // The first click logs 7 and each later one logs 8; the method is synchronized, so two
        // concurrent clicks cannot both log 7.
        if (!this.clicked) {
            this.logger.log(7);
            this.clicked = true;
        } else {
            this.logger.log(8);
        }
    }

    @Override
    public final void A0(LogEventModifier modifier) {
        EventLogger logger = this.logger;
        // The modifier is applied under the logger's lock and only while logger.enabled is set. A
        // NullPointerException from it is reported, not rethrown. The event code after the block
        // is logged either way.
        synchronized (logger) {
            if (logger.enabled) {
                try {
                    logger.builder.apply(modifier);
                } catch (NullPointerException e) {
                    AdsRuntime.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        logger.log(1103);
    }

    @Override
    public final void P(AdResponse response) {
        this.logger.modify(new ResponseLogModifier(response));
    }

    /**
     * Same pattern as A0, ending with code 1102.
     */
    @Override
    public final void S0(LogEventModifier modifier) {
        EventLogger logger = this.logger;
        synchronized (logger) {
            if (logger.enabled) {
                try {
                    logger.builder.apply(modifier);
                } catch (NullPointerException e) {
                    AdsRuntime.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        logger.log(1102);
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        int code = error.code;
        EventLogger logger = this.logger;
        switch (code) {
            case 1:
                logger.log(101);
                return;
            case 2:
                logger.log(102);
                return;
            case 3:
                logger.log(5);
                return;
            case 4:
                logger.log(103);
                return;
            case 5:
                logger.log(104);
                return;
            case 6:
                logger.log(105);
                return;
            case 7:
                logger.log(106);
                return;
            default:
                logger.log(4);
                return;
        }
    }

    @Override
    public final void Z0(AdRequestInfo info) {
    }

    @Override
    public final void f() {
        this.logger.log(1109);
    }

    @Override
    public final void o(boolean flag) {
        int i;
        EventLogger logger = this.logger;
        // A true flag logs 1107 and a false flag logs 1108.
        if (true != flag) {
            i = 1108;
        } else {
            i = 1107;
        }
        logger.log(i);
    }

    @Override
    public final void p() {
        this.logger.log(3);
    }

    @Override
    public final void u0(boolean flag) {
        int i;
        EventLogger logger = this.logger;
        // A true flag logs 1105 and a false flag logs 1106.
        if (true != flag) {
            i = 1106;
        } else {
            i = 1105;
        }
        logger.log(i);
    }

    @Override
    public final synchronized void w() {
        this.logger.log(6);
    }

    /**
     * Same pattern as A0, ending with code 1104.
     */
    @Override
    public final void z0(LogEventModifier modifier) {
        EventLogger logger = this.logger;
        synchronized (logger) {
            if (logger.enabled) {
                try {
                    logger.builder.apply(modifier);
                } catch (NullPointerException e) {
                    AdsRuntime.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        logger.log(1104);
    }
}
