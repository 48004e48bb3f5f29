package home;

import core.PausableTimer;
import free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity;

/** The free home's ad timer: when its 30 seconds are up the home native ad is loaded again. */
public final class MainTimer extends PausableTimer {
    public final MainActivity activity;

    public MainTimer(MainActivity activity) {
        super(30000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.loadBannerAd();
    }
}
