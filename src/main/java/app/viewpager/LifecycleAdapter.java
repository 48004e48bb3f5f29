package app.viewpager;

import android.os.Handler;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.b_2;
import androidx.lifecycle.d_2;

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

    public LifecycleAdapter(RecordPagerAdapter host, PageViewHolder holder) {
        this.kind = 0;
        this.extra = host;
        this.target = holder;
    }

    public LifecycleAdapter(DefaultLifecycleObserver defaultLifecycleObserver, LifecycleEventObserver next) {
        this.kind = 2;
        this.target = defaultLifecycleObserver;
        this.extra = next;
    }

    public LifecycleAdapter(LifecycleObserver observer) {
        this.kind = 4;
        this.target = observer;
        d_2 cache = d_2.c;
        Class<?> cls = observer.getClass();
        b_2 info = (b_2) cache.a.get(cls);
        // Uses the cached per-class info when there is one; otherwise the info comes from cache.a.
        this.extra = (info == null ? cache.a(cls, null) : info);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The kind picks the reaction. Kind 0 places a pager page, 1 cleans up a handler, 2
        // forwards to a DefaultLifecycleObserver, 3 fires once on start, and anything else
        // dispatches to per-class handlers.
        switch (kind) {
            case 0: {
                RecordPagerAdapter host = (RecordPagerAdapter) extra;
                // The observer removes itself only once host.fragmentManager.K() is false. Until
                // then every later event retries the placement.
                if (!host.fragmentManager.K()) {
                    source.getLifecycle().b(this);
                    PageViewHolder holder = (PageViewHolder) target;
                    FrameLayout container = (FrameLayout) holder.itemView;
                    // Placement needs the container attached to a window. If it is not, nothing is
                    // placed from here.
                    if (container.isAttachedToWindow()) {
                        host.placeFragmentInView(holder);
                    }
                }
                break;
            }
            case 1:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    Handler handler = (Handler) target;
                    // On destroy the pending runnable is dropped and the observer is removed, so
                    // the runnable cannot run after its owner is gone.
                    handler.removeCallbacks((R.e_2) extra);
                    source.getLifecycle().b(this);
                }
                break;
            case 2: {
                DefaultLifecycleObserver observer = (DefaultLifecycleObserver) target;
                switch (event) {
                    case ON_START:
                        observer.onStart(source);
                        break;
                    case ON_RESUME:
                        observer.b(source);
                        break;
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_STOP:
                    case ON_DESTROY:
                        // the observer's other callbacks do nothing
                        break;
                    // ON_ANY only marks observers; a dispatched event never carries it.
                    case ON_ANY:
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                }
                // The chained observer, if present, sees every event after the typed callback,
                // including events the typed callback ignores.
                LifecycleEventObserver next = (LifecycleEventObserver) extra;
                if (next != null) {
                    next.onStateChanged(source, event);
                    break;
                }
                break;
            }
            case 3:
                // One-shot: the observer unregisters on the first ON_START, before d() runs.
                if (event == Lifecycle.Event.ON_START) {
                    ((Lifecycle) target).b(this);
                    ((E0.e_2) extra).d();
                }
                break;
            default: {
                b_2 info = (b_2) extra;
                HashMap handlers = info.a;
                LifecycleObserver observer = (LifecycleObserver) target;
                // Handlers registered for the exact event run before those registered for ON_ANY.
                b_2.a((List) handlers.get(event), source, event, observer);
                b_2.a((List) handlers.get(Lifecycle.Event.ON_ANY), source, event, observer);
                break;
            }
        }

    }
}
