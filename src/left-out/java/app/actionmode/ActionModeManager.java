/*
 * Adapts one object to several unrelated jobs, chosen by which constructor or factory builds it,
 * and keeps all state in four untyped fields that each method casts to the type its job expects.
 * It can forward action mode events to a framework ActionMode.Callback, with wrappers cached per
 * key and per menu. It can dispatch async calls from a ready queue to a running queue, limited to
 * 64 running and 5 per host, on a thread pool created on first use. It can track resource entries
 * through weak keyed references, index metadata entries read from a flat buffer, act as a
 * singleton of four ad request helpers, or refresh a ViewPager2's page accessibility actions. A
 * method must only be called on an instance whose fields hold the types it casts to.
 */
package app.actionmode;

import compat.AccessibilityCompat;
import compat.FlatBufferTable;

import metadata.CodepointIndex;
import metadata.MetadataEntry;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.C_2;
import androidx.appcompat.view.menu.n_2;
import androidx.appcompat.view.menu.u_2;
import androidx.viewpager2.widget.ViewPager2;

import app.threading.HttpUtil;
import app.threading.NamedThreadFactory;

import host.CacheOwnerHost;
import paging.NextPageAction;
import accessibility.AccessibilityActionId;
import tasks.DeferredRunnable;
import config.AdRequestConfig;
import calls.ActiveCall;
import calls.AsyncCall;
import validation.ArgumentChecks;
import mode.ActionModeCallback;
import mode.ActionModeKey;
import mode.ActionModeWrapper;
import menuitem.ActionItem;
import flatbuffer.FlatBufferReader;
import collection.ObjectIndex;
import collection.ObjectMap;
import collection.SizedObjectMap;
import resource.KeyedRef;
import resource.RequestDispatcher;
import resource.ResourceKey;
import resource.ResourceResult;
import resource.Resource;
import resource.ThreadFactoryImpl;
import checks.KotlinIntrinsics;

import java.io.InterruptedIOException;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ActionModeManager implements ActionModeCallback {
    /**
     * Single shared instance, filled lazily by getInstance under the class lock.
     */
    public static ActionModeManager instance;
    /**
     * Holds, depending on how the instance was built: the forwarded ActionMode.Callback, the
     * dispatcher's executor (null until promoteCalls creates it), the reference-draining executor,
     * a flat buffer reader, or the next-page accessibility action.
     */
    public Object callback;
    public Object context;
    /**
     * In dispatcher mode this is the running-calls deque, and its size is the 64-call cap; in
     * reference mode it is the queue that KeyedRef entries are registered with.
     */
    public Object pending;
    public Object state;

    /**
     * Mode 6 builds the call dispatcher: context is the ready deque, pending the running deque,
     * and callback stays null so promoteCalls builds the executor later. Mode 9 builds the
     * reference tracker and starts its single-thread executor at once. Any other value builds
     * empty maps and an index.
     */
    public ActionModeManager(int mode) {
        switch (mode) {
            case 6:
                this.context = new ArrayDeque();
                this.pending = new ArrayDeque();
                this.state = new ArrayDeque();
                return;
            case 9:
                Executor singleThreadExecutor = Executors.newSingleThreadExecutor(new ThreadFactoryImpl());
                this.context = new HashMap();
                this.pending = new ReferenceQueue();
                this.callback = singleThreadExecutor;
                singleThreadExecutor.execute(new DeferredRunnable(this, 16));
                return;
            default:
                this.callback = new SizedObjectMap(0);
                this.context = new SparseArray();
                this.pending = new ObjectIndex();
                this.state = new SizedObjectMap(0);
                return;
        }
    }

    /**
     * Builds a codepoint index from a flat buffer table whose field 6 is a vector of metadata
     * entries. The char array gets two slots per entry, so any codepoint fits whether it needs one
     * or two UTF-16 units. For example, 3 entries give 6 chars, and entry 1 is written from char
     * 2.
     */
    public ActionModeManager(Typeface typeface, FlatBufferReader flatBufferReader) {
        this.state = typeface;
        this.callback = flatBufferReader;
        this.pending = new CodepointIndex(1024);
        // field 6 points to a vector whose first int is its length
        int listOffset = flatBufferReader.fieldOffset(6);
        int listLength;
        if (listOffset != 0) {
            // Flat buffer offsets are relative to where they are stored, so the vector start is
            // the stored int plus its own position, and the vector's first int is its length.
            int fieldPosition = listOffset + flatBufferReader.position;
            int vectorStart = ((ByteBuffer) flatBufferReader.buffer).getInt(fieldPosition) + fieldPosition;
            listLength = ((ByteBuffer) flatBufferReader.buffer).getInt(vectorStart);
        } else {
            // An absent field 6 gives length 0: an empty char array and no loop passes.
            listLength = 0;
        }
        this.context = new char[listLength * 2];
        // Reads the same vector length a second time, so entryCount always equals listLength.
        int countOffset = flatBufferReader.fieldOffset(6);
        int entryCount;
        if (countOffset != 0) {
            int fieldPosition = countOffset + flatBufferReader.position;
            int vectorStart = ((ByteBuffer) flatBufferReader.buffer).getInt(fieldPosition) + fieldPosition;
            entryCount = ((ByteBuffer) flatBufferReader.buffer).getInt(vectorStart);
        } else {
            entryCount = 0;
        }
        for (int index = 0; index < entryCount; index++) {
            MetadataEntry metadataEntry = new MetadataEntry(this, index);
            FlatBufferTable flatBufferTable = metadataEntry.getTable();
            int codepointOffset = flatBufferTable.fieldOffset(4);
            // A missing field 4 leaves the codepoint at 0.
            int codepoint = codepointOffset != 0 ? ((ByteBuffer) flatBufferTable.buffer).getInt(codepointOffset + flatBufferTable.position) : 0;
            int charIndex = index * 2;
            // A codepoint in the Basic Multilingual Plane fills only the first of its two slots,
            // and the second stays '\0'.
            Character.toChars(codepoint, (char[]) this.context, charIndex);
            // An entry with zero length fails this check, because the index below needs a last
            // position of length - 1 >= 0.
            ArgumentChecks.checkArgument("invalid metadata codepoint length", metadataEntry.getLength() > 0);
            ((CodepointIndex) this.pending).put(metadataEntry, 0, metadataEntry.getLength() - 1);
        }
    }

    /**
     * The application context is stored so that the singleton does not keep an activity alive.
     * Only the first caller's config is used, and later calls get the same instance whatever they
     * pass.
     */
    public static synchronized ActionModeManager getInstance(Context context, AdRequestConfig config) {
        if (instance == null) {
            ActionModeManager manager = new ActionModeManager();
            Context applicationContext = context.getApplicationContext();
            manager.callback = new AdRequestTracker(applicationContext, config);
            manager.context = new AdRequestLoader(applicationContext, config);
            manager.pending = new AdRequestSaver(applicationContext, config);
            manager.state = new AdRequestReporter(applicationContext, config);
            instance = manager;
        }
        return instance;
    }

    @Override
    public final void onDestroyActionMode(ActionModeKey actionModeKey) {
        ActionModeWrapper wrapperFromMode = getWrapperFromMode(actionModeKey);
        // The framework callback receives the wrapper for the mode, not the raw key.
        ActionMode.Callback actionModeCallback = (ActionMode.Callback) this.callback;
        actionModeCallback.onDestroyActionMode(wrapperFromMode);
    }

    @Override
    public final boolean onActionItemClicked(ActionModeKey actionModeKey, MenuItem menuItem) {
        ActionModeWrapper wrapperFromMode = getWrapperFromMode(actionModeKey);
        // A new item wrapper is made on every click, while menu wrappers are cached.
        u_2 menuItemWrapper = new u_2((Context) this.context, (ActionItem) menuItem);
        ActionMode.Callback actionModeCallback = (ActionMode.Callback) this.callback;
        return actionModeCallback.onActionItemClicked(wrapperFromMode, menuItemWrapper);
    }

    @Override
    public final boolean onPrepareActionMode(ActionModeKey actionModeKey, n_2 menuModel) {
        ActionModeWrapper wrapperFromMode = getWrapperFromMode(actionModeKey);
        // Menu wrappers are cached per menu model, so create and prepare for the same menu hand
        // the callback the same wrapper object.
        ObjectMap menuWrappers = (ObjectMap) this.state;
        Menu menuWrapper = (Menu) menuWrappers.get(menuModel);
        if (menuWrapper == null) {
            menuWrapper = new C_2((Context) this.context, menuModel);
            menuWrappers.put(menuModel, menuWrapper);
        }
        ActionMode.Callback actionModeCallback = (ActionMode.Callback) this.callback;
        return actionModeCallback.onPrepareActionMode(wrapperFromMode, menuWrapper);
    }

    @Override
    public final boolean onCreateActionMode(ActionModeKey actionModeKey, n_2 menuModel) {
        ActionModeWrapper wrapperFromMode = getWrapperFromMode(actionModeKey);
        ObjectMap menuWrappers = (ObjectMap) this.state;
        Menu menuWrapper = (Menu) menuWrappers.get(menuModel);
        if (menuWrapper == null) {
            menuWrapper = new C_2((Context) this.context, menuModel);
            menuWrappers.put(menuModel, menuWrapper);
        }
        ActionMode.Callback actionModeCallback = (ActionMode.Callback) this.callback;
        return actionModeCallback.onCreateActionMode(wrapperFromMode, menuWrapper);
    }

    /**
     * Replaces any entry for the key. Nulling the old ref's resource and clearing it keeps the
     * collector from enqueuing it, and a later onEntryCleared on it would find no resource and
     * release nothing.
     */
    public final synchronized void addEntry(ResourceKey resourceKey, ResourceResult resourceResult) {
        KeyedRef newRef = new KeyedRef(resourceKey, resourceResult, (ReferenceQueue) this.pending);
        KeyedRef keyedRef = (KeyedRef) ((HashMap) this.context).put(resourceKey, newRef);
        if (keyedRef != null) {
            keyedRef.resource = null;
            keyedRef.clear();
        }
    }

    /**
     * Called for a cleared ref. It drops the map entry under the lock and returns early for
     * non-cacheable refs or refs with no resource. Otherwise it hands the resource back to the
     * dispatcher in state outside the lock.
     */
    public final void onEntryCleared(KeyedRef keyedRef) {
        Resource resource;
        synchronized (this) {
            ((HashMap) this.context).remove(keyedRef.key);
            if (!keyedRef.isCacheable || (resource = keyedRef.resource) == null) {
                return;
            }
        }
        ResourceResult resourceResult = new ResourceResult(resource, true, false, keyedRef.key, (RequestDispatcher) this.state);
        ((RequestDispatcher) this.state).onResourceReleased(keyedRef.key, resourceResult);
    }

    /**
     * Removes a finished call from the given deque. A call that is absent, for example one
     * finished twice, raises AssertionError. promoteCalls then runs outside the lock to fill the
     * freed slot.
     */
    public final void finishCall(ArrayDeque arrayDeque, Object obj) {
        synchronized (this) {
            if (!arrayDeque.remove(obj)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteCalls();
    }

    public final void finishAsyncCall(AsyncCall asyncCall) {
        KotlinIntrinsics.checkNotNullParameter(asyncCall, "call");
        // The host count drops before the running deque shrinks, so the promoteCalls run from
        // finishCall already sees the freed per-host slot.
        asyncCall.callsPerHost.decrementAndGet();
        finishCall((ArrayDeque) this.pending, asyncCall);
    }

    /**
     * Finds the wrapper for a key by identity with a linear scan, skipping null slots. On a miss
     * it creates one and appends it, so each key maps to one wrapper for the life of the list.
     * This is not synchronized.
     */
    public final ActionModeWrapper getWrapperFromMode(ActionModeKey actionModeKey) {
        ActionModeWrapper actionModeWrapper;
        ArrayList arrayList = (ArrayList) this.pending;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            actionModeWrapper = (ActionModeWrapper) arrayList.get(i);
            if (actionModeWrapper != null && actionModeWrapper.key == actionModeKey) {
                return actionModeWrapper;
            }
        }
        ActionModeWrapper newWrapper = new ActionModeWrapper((Context) this.context, actionModeKey);
        arrayList.add(newWrapper);
        return newWrapper;
    }

    /**
     * Under the lock, moves ready calls to running while fewer than 64 are running, skipping calls
     * whose host already has 5, which stay queued in order. Each moved call is then executed
     * outside the lock. Example: 63 running and two ready calls with host counts 4 and 2: the
     * first moves and its host reaches 5, then the loop stops at 64 before the second.
     */
    public final void promoteCalls() {
        ThreadPoolExecutor threadPoolExecutor;
        byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
        ArrayList arrayList = new ArrayList();
        synchronized (this) {
            Iterator it = ((ArrayDeque) this.context).iterator();
            KotlinIntrinsics.checkNotNullExpressionValue(it, "readyAsyncCalls.iterator()");
            while (it.hasNext()) {
                AsyncCall asyncCall = (AsyncCall) it.next();
                // no more than 64 running calls, and no more than 5 per host
                if (((ArrayDeque) this.pending).size() >= 64) {
                    break;
                }
                if (asyncCall.callsPerHost.get() < 5) {
                    it.remove();
                    asyncCall.callsPerHost.incrementAndGet();
                    arrayList.add(asyncCall);
                    ((ArrayDeque) this.pending).add(asyncCall);
                }
            }
            synchronized (this) {
                ((ArrayDeque) this.pending).size();
                ((ArrayDeque) this.state).size();
            }
        }
        int callCount = arrayList.size();
        for (int i = 0; i < callCount; i++) {
            AsyncCall call = (AsyncCall) arrayList.get(i);
            synchronized (this) {
                // the executor is created on first use
                if (((ThreadPoolExecutor) this.callback) == null) {
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    SynchronousQueue synchronousQueue = new SynchronousQueue();
                    String name = HttpUtil.THREAD_NAME + " Dispatcher";
                    KotlinIntrinsics.checkNotNullParameter(name, "name");
                    // Zero core threads, no upper bound, 60 s idle keep-alive and a
                    // SynchronousQueue: each submitted call runs on an idle thread or a new one
                    // and never waits in a queue.
                    this.callback = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, new NamedThreadFactory(name, false));
                }
                threadPoolExecutor = (ThreadPoolExecutor) this.callback;
                KotlinIntrinsics.checkNotNull(threadPoolExecutor);
            }
            call.getClass();
            ActiveCall activeCall = call.activeCall;
            ActionModeManager dispatcher = activeCall.client.dispatcher;
            byte[] emptyBytesAgain = HttpUtil.EMPTY_BYTES;
            try {
                try {
                    // On success, continue skips the finishAsyncCall below, because the call
                    // finishes itself later.
                    threadPoolExecutor.execute(call);
                    continue;
                } catch (RejectedExecutionException e) {
                    // A rejected call is failed with an InterruptedIOException that wraps the
                    // rejection, and its callback is told, before the slot is released below.
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(e);
                    activeCall.failWith(interruptedIOException);
                    call.responseCallback.onFailure(activeCall, interruptedIOException);
                }
            } catch (Throwable th) {
                // If the failure path itself throws, the call is still finished so its running
                // slot and host count are freed, and then the error is rethrown.
                activeCall.client.dispatcher.finishAsyncCall(call);
                throw th;
            }
            // only reached when the executor rejected the call
            activeCall.client.dispatcher.finishAsyncCall(call);
        }
    }

    /**
     * Clears all four page actions, then adds back only those that can move. This needs an
     * adapter, at least one item and field G set. With 3 items and field s at 0, only forward is
     * added; at 2, only backward is added.
     */
    public final void updateAccessibilityActions() {
        int backwardAction = android.R.id.accessibilityActionPageLeft;
        ViewPager2 viewPager2 = (ViewPager2) this.state;
        AccessibilityCompat.setActionId(android.R.id.accessibilityActionPageLeft, viewPager2);
        // Each clear sets an action id and then resets the value to 0 for that id.
        AccessibilityCompat.setActionValue(0, viewPager2);
        AccessibilityCompat.setActionId(android.R.id.accessibilityActionPageRight, viewPager2);
        AccessibilityCompat.setActionValue(0, viewPager2);
        AccessibilityCompat.setActionId(android.R.id.accessibilityActionPageUp, viewPager2);
        AccessibilityCompat.setActionValue(0, viewPager2);
        AccessibilityCompat.setActionId(android.R.id.accessibilityActionPageDown, viewPager2);
        AccessibilityCompat.setActionValue(0, viewPager2);
        if (viewPager2.getAdapter() == null) {
            return;
        }
        int itemCount = viewPager2.getAdapter().a();
        if (itemCount == 0) {
            return;
        }
        if (!viewPager2.G) {
            return;
        }
        int orientation = viewPager2.getOrientation();
        // The backward action is handled by cacheOwnerHost and the forward action by
        // nextPageAction.
        CacheOwnerHost cacheOwnerHost = (CacheOwnerHost) this.context;
        NextPageAction nextPageAction = (NextPageAction) this.callback;
        if (orientation == 0) {
            // left and right swap roles when the layout direction is 1
            int reversed = viewPager2.v.C() == 1 ? 1 : 0;
            int forwardAction = reversed != 0 ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
            if (reversed != 0) {
                backwardAction = android.R.id.accessibilityActionPageRight;
            }
            if (viewPager2.s < itemCount - 1) {
                AccessibilityCompat.addAccessibilityAction(viewPager2, new AccessibilityActionId(forwardAction), nextPageAction);
            }
            if (viewPager2.s > 0) {
                AccessibilityCompat.addAccessibilityAction(viewPager2, new AccessibilityActionId(backwardAction), cacheOwnerHost);
                return;
            }
            return;
        }
        if (viewPager2.s < itemCount - 1) {
            AccessibilityCompat.addAccessibilityAction(viewPager2, new AccessibilityActionId(android.R.id.accessibilityActionPageDown), nextPageAction);
        }
        if (viewPager2.s > 0) {
            AccessibilityCompat.addAccessibilityAction(viewPager2, new AccessibilityActionId(android.R.id.accessibilityActionPageUp), cacheOwnerHost);
        }
    }

    /**
     * Leaves every field null. getInstance fills them in after construction.
     */
    public ActionModeManager() {
    }
}
