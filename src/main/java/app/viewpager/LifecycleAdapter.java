/*
 * Five behaviours share one observer class, with target and extra holding what each needs. Kind 0
 * places a pager page's fragment once fragment state is not saved. Kind 1 removes a Handler
 * callback on destroy. Kind 2 forwards start and resume to a DefaultLifecycleObserver and then
 * chains to another observer. Kind 3 runs a task on the first start. Any other kind delegates to
 * the adapter built by Lifecycling. Kinds 0, 1 and 3 unregister themselves after acting.
 */
package app.viewpager;

import android.os.Handler;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import app.history.adapter.RecordPagerAdapter;

import java.util.HashMap;
import java.util.List;

/* Lifecycle observer whose reaction to an event is picked by kind. */
public final class LifecycleAdapter implements LifecycleEventObserver {

    public final int kind;
    public final Object target;
    public final Object extra;

    public LifecycleAdapter(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Here the holder goes in target and the adapter in extra, which is the order the kind 0 casts
     * expect.
     */
    public LifecycleAdapter(RecordPagerAdapter host, PageViewHolder holder) {
        this.kind = 0;
        this.extra = host;
        this.target = holder;
    }

    /**
     * next may be null, in which case only the observer's own callbacks run.
     */
    public LifecycleAdapter(DefaultLifecycleObserver defaultLifecycleObserver, LifecycleEventObserver next) {
        this.kind = 2;
        this.target = defaultLifecycleObserver;
        this.extra = next;
    }

    /**
     * Kind 4 takes the default branch, as would any kind outside 0 to 3.
     */
    public LifecycleAdapter(LifecycleObserver observer) {
        this.kind = 4;
        this.target = observer;
        // Lifecycle's own adapter for the observer's kind (typed callbacks or annotated methods).
        this.extra = Lifecycling.lifecycleEventObserver(observer);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0: {
                RecordPagerAdapter host = (RecordPagerAdapter) extra;
                // While state is saved nothing happens and the observer stays registered, so a
                // later event retries the placement.
                if (!host.fragmentManager.isStateSaved()) {
                    source.getLifecycle().removeObserver(this);
                    PageViewHolder holder = (PageViewHolder) target;
                    FrameLayout container = (FrameLayout) holder.itemView;
                    // Once state is not saved the observer is removed either way; an unattached
                    // container gets no placement from this path.
                    if (container.isAttachedToWindow()) {
                        host.placeFragmentInView(holder);
                    }
                }
                break;
            }
            case 1:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    Handler handler = (Handler) target;
                    handler.removeCallbacks((Runnable) extra);
                    source.getLifecycle().removeObserver(this);
                }
                break;
            case 2: {
                DefaultLifecycleObserver observer = (DefaultLifecycleObserver) target;
                // Only ON_START and ON_RESUME reach the wrapped observer.
                switch (event) {
                    case ON_START:
                        observer.onStart(source);
                        break;
                    case ON_RESUME:
                        observer.onResume(source);
                        break;
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_STOP:
                    case ON_DESTROY:
                        // the observer's other callbacks do nothing
                        break;
                    case ON_ANY:
                        // ON_ANY is a matching marker, never a real dispatched event, so receiving
                        // it is treated as an error.
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                }
                LifecycleEventObserver next = (LifecycleEventObserver) extra;
                // The chained observer always runs after the wrapped one, for every event except
                // ON_ANY.
                if (next != null) {
                    next.onStateChanged(source, event);
                    break;
                }
                break;
            }
            case 3:
                // The observer is removed from the Lifecycle in target, not from source, and this
                // happens before the Runnable runs, so the task runs at most once.
                if (event == Lifecycle.Event.ON_START) {
                    ((Lifecycle) target).removeObserver(this);
                    ((Runnable) extra).run();
                }
                break;
            default: {
                // For this branch extra must be a LifecycleEventObserver; the single-observer
                // constructor guarantees that, and the three-argument one leaves it to the caller.
                LifecycleEventObserver info = (LifecycleEventObserver) extra;
                info.onStateChanged(source, event);
                break;
            }
        }

    }
}
