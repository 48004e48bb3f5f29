/*
 * Two unrelated deferred actions picked by kind. Kind 0 runs on the start fragment: it shows the
 * horizontal progress animation and stores and starts a new SplashCountdown. It uses the
 * fragment-only constructor when showAd is true; otherwise it uses the fragment's configured
 * duration and interval and also shows the may-contain-ad label. Any other kind treats target as a
 * ConnectionPool and reports a timed-out connection acquisition with a dump of both pools. The
 * target, flag and kind are fixed at construction.
 */
package splash;

import databinding.StartFragmentBinding;

import android.database.SQLException;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.splash.StartFragment;

import app.startup.ConnectionPool;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SplashDeferredAction implements Function0 {
    public final Object target;
    /**
     * In kind 0 this picks the countdown constructor; in the other kind it picks the word reader
     * or writer for the message.
     */
    public final boolean showAd;
    public final int kind;

    public SplashDeferredAction(Object target, boolean showAd, int kind) {
        this.kind = kind;
        this.target = target;
        this.showAd = showAd;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                StartFragment fragment = (StartFragment) target;
                StartFragmentBinding binding = (StartFragmentBinding) fragment.binding;
                if (binding != null) {
                    LottieAnimationView progressBar = binding.loadingProgressHorizontal;
                    if (progressBar != null) {
                        ExtensionFunctoinsKt.setVisible(progressBar);
                    }
                }
                fragment.countDownTimer = null;

                boolean isFirstRun = showAd;
                if (isFirstRun) {
                    // The fragment-only constructor takes its timing from SplashCountdown itself.
                    fragment.countDownTimer = new SplashCountdown(fragment);
                    fragment.countDownTimer.start();
                } else {
                    StartFragmentBinding fragmentBinding =
                            (StartFragmentBinding) fragment.binding;
                    if (fragmentBinding != null) {
                        TextView actionMayContainAd =
                                fragmentBinding.actionMayContainAd;
                        if (actionMayContainAd != null) {
                            ExtensionFunctoinsKt.setVisible(actionMayContainAd);
                        }
                    }
                    // Duration and interval are read from the fragment at invocation time, so
                    // values set before invoke take effect.
                    fragment.countDownTimer =
                            new SplashCountdown(
                                    fragment, fragment.timerDurationMs, fragment.timerIntervalMs);
                    fragment.countDownTimer.start();
                }
                return Unit.INSTANCE;

            default: // connection acquisition timed out
                ConnectionPool connectionPool = (ConnectionPool) target;
                // Example: showAd true produces "Timed out attempting to acquire a reader
                // connection." then a blank line, the writer pool dump, and then the reader pool
                // dump.
                String connectionType = showAd ? "reader" : "writer";
                StringBuilder errorMessage = new StringBuilder();
                errorMessage.append(
                        "Timed out attempting to acquire a " + connectionType + " connection.");
                errorMessage.append("\n\n");
                errorMessage.append("Writer pool:\n");
                connectionPool.writerPool.dump(errorMessage);
                errorMessage.append("Reader pool:").append('\n');
                connectionPool.readerPool.dump(errorMessage);
                String errorMessageString = errorMessage.toString();
                try {
                    // The message goes to throwSQLiteException with code 5. An android
                    // SQLException raised there is printed, and the action still returns Unit;
                    // throw null is only reached if that call returns normally.
                    androidx.sqlite.SQLite.throwSQLiteException(5, errorMessageString);
                    throw null;
                } catch (SQLException fail) {
                    fail.printStackTrace();
                }
                return Unit.INSTANCE;
        }
    }
}
