package splash;

import android.os.CountDownTimer;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.splash.StartFragment;

/**
 * The splash countdown: when it runs out the splash is done and the screen gets ready to go on,
 * whether or not an ad arrived.
 */
public final class SplashCountdown extends CountDownTimer {
    public final StartFragment fragment;

    public SplashCountdown(StartFragment fragment) {
        this(fragment, fragment.timerDurationMs, fragment.timerIntervalMs);
    }

    public SplashCountdown(StartFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        com.bumptech.glide.c_2.n = true;
        fragment.navigateWhenResumed();
    }
}
