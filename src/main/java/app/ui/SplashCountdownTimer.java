/*
 * Fills the splash screen's progress bar and starts the next screen when the countdown ends. It
 * ticks every 10 ms over the given time, deriving each percentage from activity.timeoutMs. When
 * the countdown ends, it clears the activity's countDownTimer reference.
 */
package app.ui;

import android.os.CountDownTimer;

import com.ralsatec.shoppinglist8.SplashActivity;

import timber.log.Timber;

public final class SplashCountdownTimer extends CountDownTimer {

    public final SplashActivity activity;

    public SplashCountdownTimer(SplashActivity activity, long time) {
        super(time, 10);
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Timber.tag("CKH_SplashActivity").d("countdown().onFinish() ");
        SplashActivity splash = this.activity;
        // The started flag is set before startNextActivity, so a second request during that call
        // is ignored; it is cleared afterwards in both cases.
        if (!splash.started) {
            Timber.tag("CKH_SplashActivity").d("countdown() start the GotoActivity");
            splash.started = true;
            splash.startNextActivity();
        } else {
            Timber.tag("CKH_SplashActivity").d("countdown() is started. ignore this request");
        }
        splash.started = false;

        splash.countDownTimer = null;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        SplashActivity splash = this.activity;
        // When timeoutMs equals the countdown length, 3000 ms with 750 left gives (3000 - 750) /
        // 3000 * 100 = 75 percent.
        int percent = (int) ((float) (splash.timeoutMs - millisUntilFinished) / splash.timeoutMs * 100.0);
        splash.progressBar.setProgress(percent);
        Timber.tag("CKH_SplashActivity").d("setProgress() total : %s", Integer.valueOf(percent));
    }
}
