package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs tasks on the given executor until shut down; tasks arriving after that are dropped.
 */
public final class ExecutorHelper implements Executor {
    public static final Executor instance = Runnable::run;

    public final Executor executor;
    public final AtomicBoolean shutdown = new AtomicBoolean();

    public ExecutorHelper(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        if (shutdown.get()) {
            return;
        }
        executor.execute(() -> {
            if (!shutdown.get()) {
                command.run();
            }
        });
    }
}
