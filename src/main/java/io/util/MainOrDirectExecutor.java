package io.util;

import java.util.concurrent.Executor;

public final class MainOrDirectExecutor implements Executor {
    /**
     * Mode 2 falls to the default branch and runs commands on the calling thread.
     */
    public static final MainOrDirectExecutor DIRECT_EXECUTOR = new MainOrDirectExecutor(2);

    public final int mode;

    public MainOrDirectExecutor(int mode) {
        this.mode = mode;
    }

    // Mode 0 posts to the main thread handler; every other mode runs the command in place.
    @Override
    public void execute(Runnable command) {
        switch (mode) {
            case 0:
                // Returns before the command runs, so the caller cannot rely on its effects
                // afterwards.
                com.bumptech.glide.util.Util.postOnUiThread(command);
                return;
            case 1:
                command.run();
                return;
            default:
                command.run();
                return;
        }
    }
}
