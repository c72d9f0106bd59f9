package app.ui;

import android.os.CountDownTimer;

import com.ralsatec.shoppinglist8.SplashActivity;

import k4.d_2;

/**
 * Ticks every 10 ms to fill the progress bar, then starts the next activity when time runs out.
 */
public final class SplashCountdownTimer extends CountDownTimer {

    public final SplashActivity activity;

    public SplashCountdownTimer(SplashActivity activity, long time) {
        super(time, 10);
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        int state = SplashActivity.DEFAULT_VALUE;
        d_2.b("CKH_SplashActivity").a("countdown().onFinish() ");
        SplashActivity splash = this.activity;
        // The started flag keeps the next activity from being launched twice. It is reset
        // afterwards, and the timer reference is dropped.
        if (!splash.started) {
            d_2.b("CKH_SplashActivity").a("countdown() start the GotoActivity");
            splash.started = true;
            splash.startNextActivity();
        } else {
            d_2.b("CKH_SplashActivity").a("countdown() is started. ignore this request");
        }
        splash.started = false;

        splash.countDownTimer = null;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        SplashActivity splash = this.activity;
        // Elapsed time as a percentage. For example, timeoutMs 2000 with 500 ms left gives (1500 /
        // 2000) * 100 = 75.
        int count = (int) ((float) (splash.timeoutMs - millisUntilFinished) / splash.timeoutMs * 100.0);
        splash.progressBar.setProgress(count);
        int state = SplashActivity.DEFAULT_VALUE;
        d_2.b("CKH_SplashActivity").a("setProgress() total : %s", Integer.valueOf(count));
    }
}
