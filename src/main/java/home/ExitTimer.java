package home;

import android.os.CountDownTimer;
import android.view.View;

import exit.ExitDialogBinding;

/** The exit dialog's countdown: 03, 02, 01 in the timer label, then the label goes and "yes" shows. */
public final class ExitTimer extends CountDownTimer {
    public final ExitDialogBinding binding;

    public ExitTimer(ExitDialogBinding binding) {
        super(3000L, 1000L);
        this.binding = binding;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        binding.timer.setText(String.format("%02d", (millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        binding.timer.setVisibility(View.GONE);
        binding.yes.setVisibility(View.VISIBLE);
    }
}
