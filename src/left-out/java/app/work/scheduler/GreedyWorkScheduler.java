/*
 * Schedules work items in the current process. Due items without constraints start at once, future
 * items are posted to a Handler through DelayedWorkTracker, and constrained items are collected
 * into a pending set handed to ConstraintsTracker. schedule and cancel both lazily decide whether
 * this process may schedule at all, and they register this object as an execution listener the
 * first time that check passes. When an item is reported executed, onExecuted drops it from the
 * pending set and re-sends the rest to the tracker.
 */
package app.work.scheduler;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.Logger;

import background.WorkExecutionListener;
import background.WorkManagerCore;
import background.WorkScheduler;

import constraints.ConstraintsCallback;
import constraints.ConstraintsTracker;

import app.core.MultiPurposeHolder;

import executor.BackgroundTaskExecutor;

import model.WorkItem;

import process.ProcessUtils;

import runnables.RunnableCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class GreedyWorkScheduler implements WorkScheduler, ConstraintsCallback, WorkExecutionListener {
    public final Context context;
    public final ConstraintsTracker constraintsTracker;
    public final DelayedWorkTracker delayedWorkTracker;
    /**
     * Null until the first schedule or cancel, then fixed to whether ProcessUtils reports the main
     * process for the configuration. A false value makes both methods log and return.
     */
    public Boolean isSupported;
    /**
     * Guards pendingWorkSpecs, which onExecuted and schedule both modify and pass to the
     * constraints tracker.
     */
    public final Object lock;
    public final HashSet pendingWorkSpecs = new HashSet();
    /**
     * Set after the first registration so later calls skip adding the listener again.
     */
    public boolean registered;
    public final WorkManagerCore workManager;

    static {
        Logger.tagWithPrefix("GreedyScheduler");
    }

    public GreedyWorkScheduler(Context context, Configuration configuration, BackgroundTaskExecutor taskExecutor, WorkManagerCore workManagerCore) {
        this.context = context;
        this.workManager = workManagerCore;
        ConstraintsTracker tracker = new ConstraintsTracker(context, taskExecutor, this);
        this.constraintsTracker = tracker;
        // configuration.e becomes the tracker's handlerHolder, whose value is later cast to
        // Handler for posting and removing callbacks.
        this.delayedWorkTracker = new DelayedWorkTracker(this, configuration.e);
        this.lock = new Object();
    }

    @Override
    public final void onExecuted(String str, boolean z) {
        synchronized (this.lock) {
            Iterator it = this.pendingWorkSpecs.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                WorkItem workSpec = (WorkItem) it.next();
                if (workSpec.id.equals(str)) {
                    Logger.get().b();
                    this.pendingWorkSpecs.remove(workSpec);
                    this.constraintsTracker.update(this.pendingWorkSpecs);
                    break;
                }
            }
        }
    }

    @Override
    public final void startAll(List list) {
        for (String workSpecId : (List<String>) list) {
            Logger.get().b();
            this.workManager.startWork(workSpecId, null);
        }
    }

    @Override
    public final void cancelAll(ArrayList list) {
        for (String workSpecId : (ArrayList<String>) list) {
            Logger.get().b();
            this.workManager.stopWork(workSpecId);
        }
    }

    @Override
    public final boolean hasWakeLock() {
        return false;
    }

    @Override
    public final void schedule(WorkItem... workSpecArr) {
        if (this.isSupported == null) {
            Configuration configuration = this.workManager.configuration;
            this.isSupported = Boolean.valueOf(ProcessUtils.isMainProcess(this.context, configuration));
        }
        Boolean bool = this.isSupported;
        WorkManagerCore workManagerCore = this.workManager;
        // Outside the permitted process, nothing is scheduled and the items are dropped.
        if (!bool.booleanValue()) {
            Logger.get().e();
            return;
        }
        if (!this.registered) {
            workManagerCore.processor.addExecutionListener(this);
            this.registered = true;
        }
        HashSet constrainedSpecs = new HashSet();
        HashSet constrainedIds = new HashSet();
        for (WorkItem workSpec : workSpecArr) {
            long nextRunTime = workSpec.nextRunTime();
            long now = System.currentTimeMillis();
            // Only items whose state field is 1 are considered; any other state is skipped
            // silently.
            int i = workSpec.state;
            if (i == 1) {
                // A future run time sends the item down the delayed path. Any runnable already
                // posted for the same id is removed from both the map and the Handler, then a new
                // one is stored and posted. Example: nextRunTime 6000 and a fresh clock reading of
                // 1000 give a delay of 5000 ms.
                if (now < nextRunTime) {
                    DelayedWorkTracker delayedWorkTracker = this.delayedWorkTracker;
                    if (delayedWorkTracker != null) {
                        HashMap map = delayedWorkTracker.scheduledRunnables;
                        Runnable runnable = (Runnable) map.remove(workSpec.id);
                        MultiPurposeHolder multiPurposeHolder = delayedWorkTracker.handlerHolder;
                        if (runnable != null) {
                            ((Handler) multiPurposeHolder.value).removeCallbacks(runnable);
                        }
                        RunnableCallback runnableCallback = new RunnableCallback(delayedWorkTracker, workSpec, 13, false);
                        map.put(workSpec.id, runnableCallback);
                        long now2 = System.currentTimeMillis();
                        ((Handler) multiPurposeHolder.value).postDelayed(runnableCallback, workSpec.nextRunTime() - now2);
                    }
                } else if (workSpec.hasConstraints()) {
                    // A due item with constraints is only logged when constraints.c is true or
                    // constraints.h.a is non-empty. Otherwise it joins this call's pending batch.
                    Constraints constraints = workSpec.constraints;
                    if (constraints.c) {
                        Logger logger = Logger.get();
                        workSpec.toString();
                        logger.b();
                    } else if (constraints.h.a.size() > 0) {
                        Logger logger = Logger.get();
                        workSpec.toString();
                        logger.b();
                    } else {
                        constrainedSpecs.add(workSpec);
                        constrainedIds.add(workSpec.id);
                    }
                } else {
                    // Due and unconstrained, so it starts immediately, bypassing both the Handler
                    // and the constraints tracker.
                    Logger.get().b();
                    workManagerCore.startWork(workSpec.id, null);
                }
            }
        }
        // The batch is merged under the lock, and the tracker receives the whole pending set, not
        // just the new items, so earlier pending items stay tracked. An empty batch leaves the
        // tracker untouched.
        synchronized (this.lock) {
            if (!constrainedSpecs.isEmpty()) {
                Logger logger = Logger.get();
                TextUtils.join(",", constrainedIds);
                logger.b();
                this.pendingWorkSpecs.addAll(constrainedSpecs);
                this.constraintsTracker.update(this.pendingWorkSpecs);
            }
        }
    }

    @Override
    public final void cancel(String str) {
        Boolean bool = this.isSupported;
        WorkManagerCore workManagerCore = this.workManager;
        if (bool == null) {
            Configuration configuration = workManagerCore.configuration;
            this.isSupported = Boolean.valueOf(ProcessUtils.isMainProcess(this.context, configuration));
        }
        if (!this.isSupported.booleanValue()) {
            Logger.get().e();
            return;
        }
        if (!this.registered) {
            workManagerCore.processor.addExecutionListener(this);
            this.registered = true;
        }
        Logger.get().b();
        DelayedWorkTracker delayedWorkTracker = this.delayedWorkTracker;
        if (delayedWorkTracker != null) {
            Runnable runnable = (Runnable) delayedWorkTracker.scheduledRunnables.remove(str);
            if (runnable != null) {
                ((Handler) delayedWorkTracker.handlerHolder.value).removeCallbacks(runnable);
            }
        }
        workManagerCore.stopWork(str);
    }
}
