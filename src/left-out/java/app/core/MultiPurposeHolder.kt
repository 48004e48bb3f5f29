/*
 * Wraps many unrelated objects behind one class: an integer kind picks which constructor ran and
 * what sits in the value field, and each interface method casts value to the type it expects. A
 * method used on a holder of the wrong kind fails with a ClassCastException, so callers must pair
 * each method with the constructor that made its kind. The companion object turns event bundles
 * into JSON, picks an insets controller by SDK level and builds the starting container for each
 * numeric kind. Some methods reassign value (log, setProducts), and logEvent only works after log
 * has stored a handler.
 */
package app.core

import analytics.EventReceiver
import animation.AnimatableSource
import breadcrumbs.HandlerSource
import cache.KeyUpdater
import compat.HandlerCompat28
import connection.OpenHelperConnection
import crashcore.EventHandler
import crashcore.LogTask
import flowbase.Collector
import flows.StateHolder
import frames.FrameValue
import futures.Completer
import futures.CompleterAttacher
import futures.CompleterTag
import helper.OpenHelper
import insets.ControllerImpl20
import insets.ControllerImpl26
import insets.ControllerImpl30
import insets.ControllerImpl35
import keyboard.KeyboardController
import keyframes.FrameAnimation
import keyframes.PathAnimation
import keyframes.PointAnimation
import pool.PooledEntry
import props.PropertyBuilder
import results.ResultHolder
import app.database.sql.SqlConnection
import sqlite.SqlDriver
import suppliers.ValueSupplier
import tasks.TaggedTask
import text.CharTable
import types.TypeProvider

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window

import androidx.appcompat.app.Q_2
import androidx.appcompat.view.menu.l_2
import androidx.appcompat.view.menu.n_2
import androidx.recyclerview.widget.K_2
import androidx.recyclerview.widget.L_2
import androidx.recyclerview.widget.k0_2

import com.google.android.gms.internal.play_billing.zzco

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONException
import org.json.JSONObject

class MultiPurposeHolder private constructor(
    @JvmField val kind: Int,
    @JvmField var value: Any? = null
): KeyUpdater, AnimatableSource, k0_2,
    SqlDriver,
    l_2, CompleterAttacher, ValueSupplier, TypeProvider,
    HandlerSource, EventReceiver {
    companion object {
        /**
         * Volatile so that a holder written to this shared slot on one thread is seen by other
         * threads.
         */
        @Volatile
        @JvmField
        var instance: MultiPurposeHolder? = null

        /**
         * Builds {"name": eventName, "parameters": {...}} with each bundle key copied as is. For
         * example, a bundle with "lang" = "en" and name "open" gives
         * {"name":"open","parameters":{"lang":"en"}}. A JSONException from put reaches the caller,
         * and logEvent catches it.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(params: Bundle, eventName: String): String {
            val root_obj = JSONObject()
            val data_obj = JSONObject()
            for (key in params.keySet()) {
                val paramValue = params.get(key)
                data_obj.put(key, paramValue)
            }
            root_obj.put("name", eventName)
            root_obj.put("parameters", data_obj)
            return root_obj.toString()
        }

        /**
         * Picks the newest controller the device supports: SDK 35 and up, 30 to 34, 26 to 29, and
         * anything older. For example, SDK 31 gets ControllerImpl30.
         */
        private fun createInsetsController(window: Window, controller: KeyboardController): Any {
            val sdk = Build.VERSION.SDK_INT
            return if (sdk >= 35) {
                ControllerImpl35(window, controller)
            } else if (sdk >= 30) {
                ControllerImpl30(window, controller)
            } else if (sdk >= 26) {
                ControllerImpl26(window, controller)
            } else {
                ControllerImpl20(window, controller)
            }
        }

        /**
         * Kinds without a branch here still get a non-null empty HashSet. Kind 4 gets an 8-byte
         * buffer, exactly the room update needs for one Long.
         */
        private fun initialValueFor(k: Int): Any? {
            return when (k) {
                4 -> ByteBuffer.allocate(8)
                5 -> {
                    // only reads the table; the value is unused
                    CharTable.chars
                    ArrayDeque<PooledEntry>(0)
                }
                8 -> AtomicInteger(0)
                // Builds a main-looper Handler that posts asynchronous messages. Below API 28 it
                // does this by reflection on the three-argument constructor (Looper, Callback,
                // boolean) with async set to true. If that constructor is missing or cannot be
                // reached, it falls back to a plain synchronous Handler.
                9 -> {
                    val mainLooper = Looper.getMainLooper()
                    if (Build.VERSION.SDK_INT >= 28) {
                        HandlerCompat28.createAsync(mainLooper)
                    } else {
                        try {
                            Handler::class.java.getDeclaredConstructor(*arrayOf(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)).newInstance(*arrayOf(mainLooper, null, true))
                        } catch (e: IllegalAccessException) {
                            Handler(mainLooper)
                        } catch (e: InstantiationException) {
                            Handler(mainLooper)
                        } catch (e: NoSuchMethodException) {
                            Handler(mainLooper)
                        } catch (e: InvocationTargetException) {
                            // Unwraps what the constructor threw, so runtime exceptions and errors
                            // reach the caller unchanged and checked ones are wrapped once.
                            val cause = e.cause
                            if (cause is RuntimeException) {
                                throw cause
                            }
                            if (cause is Error) {
                                throw cause
                            }
                            throw RuntimeException(cause)
                        }
                    }
                }
                11 -> AtomicReference<Any?>(null)
                // Kind 18 keeps insertion order, unlike the default HashSet.
                18 -> LinkedHashSet<Any?>()
                else -> HashSet<Any?>()
            }
        }
    }

    /**
     * Copies the builder's values into a new HashMap before wrapping it, so later changes to the
     * builder do not show through this holder.
     */
    constructor(builder: PropertyBuilder) : this(kind = 15, value = Collections.unmodifiableMap(HashMap(builder.values)))
    constructor(window: Window, view: View) : this(kind = 7, value = createInsetsController(
        window,
        KeyboardController(view)
    ))
    constructor(openHelper: OpenHelper) : this(kind = 1, value = openHelper)
    /**
     * The Byte argument only tells this overload apart from the single-Int one and is not read.
     * The Char in the overload below plays the same role.
     */
    constructor(i: Int, k: Byte) : this(kind = i, value = initialValueFor(i))
    /**
     * Starts with one zero counter per index (apiProductDetail entries), which incrementTableIds
     * bumps.
     */
    constructor(apiProductDetail: Int) : this(kind = 21, value = StateHolder(IntArray(apiProductDetail)))
    constructor(bitField0_: Char, k: Int) : this(kind = k, value = null)
    constructor(obj: Any?, k: Int) : this(kind = k, value = obj)

    override fun get(): Any? = (value as ResultHolder).payload

    /**
     * Feeds id, then the 8 big-endian bytes of the Long, into the digest. The buffer is shared, so
     * writes are synchronized. Resetting position to 0 makes putLong write at index 0; without it
     * a second call would start at position 8 and overflow. For example, data = 1L adds seven zero
     * bytes and then 01.
     */
    override fun update(id: ByteArray, data: Any?, digest: MessageDigest) {
        val update = data as Long
        digest.update(id)
        synchronized(value as ByteBuffer) {
            (value as ByteBuffer).position(0)
            digest.update((value as ByteBuffer).putLong(update).array())
        }
    }

    override fun toString(): String {
        // Kind 6 expects at least ten bytes and prints the first ten with labels. A shorter array
        // throws ArrayIndexOutOfBoundsException.
        return if (kind == 6) {
            val sb = StringBuilder("{ FamilyKind = ").append((value as ByteArray)[0]).append(", SerifStyle = ").append(
                (value as ByteArray)[1]
            ).append(", Weight = ").append((value as ByteArray)[2]).append(", Proportion = ").append(
                (value as ByteArray)[3]
            ).append(", Contrast = ").append((value as ByteArray)[4]).append(", StrokeVariation = ").append(
                (value as ByteArray)[5]
            ).append(", ArmStyle = ").append((value as ByteArray)[6]).append(", Letterform = ").append(
                (value as ByteArray)[7]
            ).append(", Midline = ").append((value as ByteArray)[8]).append(", XHeight = ").append(
                (value as ByteArray)[9]
            )
            sb.append("}")
            sb.toString()
        } else {
            super.toString()
        }
    }

    /**
     * The fileName argument is ignored, and each call wraps the helper's current database in a new
     * connection.
     */
    override fun prepare(fileName: String): SqlConnection {
        val openHelper = value as OpenHelper
        return OpenHelperConnection(openHelper.database())
    }

    /**
     * Replaces whatever value held with the handler, which turns on logEvent.
     */
    override fun log(handler: EventHandler) {
        value = handler
        Log.isLoggable("FirebaseCrashlytics", 3)
    }

    /**
     * The declared return type Nothing means this call never completes normally; it ends only by
     * cancellation or an exception.
     */
    suspend fun collectWith(collector: Collector): Nothing = (value as StateHolder).collect(collector)

    /**
     * Copy-on-write update: builds a new array with the listed indexes raised by one and publishes
     * it only if no other thread replaced the current one. If one did, it starts over from the
     * newer array. For example, [0, 2, 5] with ids {0, 2} becomes [1, 2, 6]. Ids outside the
     * array's range are ignored, and the published array is not changed in place here.
     */
    fun incrementTableIds(tableIds: Set<Int>) {
        if (tableIds.isEmpty()) {
            return
        }
        // retries until the new versions are swapped in atomically
        while (true) {
            val flow = value as StateHolder
            val obj = flow.current()
            val array = obj as IntArray
            val copyOf = IntArray(array.size)
            for (i in copyOf.indices) {
                copyOf[i] = if (tableIds.contains(i)) {
                    array[i] + 1
                } else {
                    array[i]
                }
            }
            if (flow.compareAndSet(obj, copyOf)) {
                return
            }
        }
    }

    override fun getType(): Type = value as Type

    /**
     * Clears the entry's references before it returns to the pool so pooled entries do not keep
     * old data alive. The method is synchronized because ArrayDeque is not thread-safe.
     */
    @Synchronized
    fun recycle(interceptData: PooledEntry) {
        interceptData.key = null
        interceptData.payload = null

        (value as ArrayDeque<PooledEntry>).offer(interceptData)
    }

    override fun getItems(): List<Any?> = value as ArrayList<*>

    /**
     * When the overflow menu is showing, this closes panel 108. Otherwise it opens that panel only
     * if preparing panel 0 succeeds.
     */
    override fun onMenuModeChange(menu: n_2) {
        val toolbarItemSpec = value as Q_2
        val overflowMenuShowing = toolbarItemSpec.a.isOverflowMenuShowing()
        val delegate = toolbarItemSpec.b
        if (overflowMenuShowing) {
            delegate.onPanelClosed(108, menu)
        } else if (delegate.onPreparePanel(0, null, menu)) {
            delegate.onMenuOpened(108, menu)
        }
    }

    override fun c(): Int = (value as K_2).E()

    /**
     * Subtracts b.left and the left margin from the view's left edge. For example, left 100,
     * b.left 8 and margin 4 give 88.
     */
    override fun a(item: View): Int {
        val layoutParams = item.layoutParams as L_2
        return item.left - (item.layoutParams as L_2).b.left - layoutParams.leftMargin
    }

    /**
     * Mirrors a on the right side by adding b.right and the right margin. For example, right 300,
     * b.right 8 and margin 4 give 312.
     */
    override fun l(item: View): Int {
        val layoutParams = item.layoutParams as L_2
        return item.right + (item.layoutParams as L_2).b.right + layoutParams.rightMargin
    }

    override fun k(index: Int): View? = (value as K_2).u(index)

    override fun onMenuItemSelected(menu: n_2, menuItem: MenuItem): Boolean {
        return false
    }

    /**
     * True only for a list of exactly one static frame; an empty list gives false.
     */
    override fun isSingleItem(): Boolean {
        val frames = value as ArrayList<FrameValue>
        if (frames.size != 1) {
            return false
        }
        val first = frames[0]
        return first.isStatic()
    }

    override fun f(): Int {
        val layoutManager = value as K_2
        return layoutManager.n - layoutManager.F()
    }

    /**
     * Does nothing while value is null, that is, before log has run. Otherwise it prefixes the
     * JSON, stamps it with milliseconds since core.startTime and submits the write to the common
     * worker, so the caller never waits for it.
     */
    override fun logEvent(params: Bundle, eventName: String) {
        val handler = value as EventHandler?
        if (handler == null) {
            return
        }
        try {
            val payload = "\$A\$:" + bundleToJson(params, eventName)
            val core = handler.core
            val timestamp = System.currentTimeMillis() - core.startTime
            core.workers.common.submit(LogTask(core, timestamp, payload, 0))
        } catch (e: JSONException) {
            // the event is dropped
            return
        }
    }

    /**
     * Does not touch value; the returned tag is the same object the TaggedTask listener was built
     * with.
     */
    override fun createCollector(completer: Completer): Any {
        val tag = CompleterTag(completer)
        completer.addListener(TaggedTask(tag, 3))
        return tag
    }

    /**
     * The choice depends only on the first frame, so an empty list throws
     * IndexOutOfBoundsException.
     */
    override fun createStrategy(): FrameAnimation {
        val frames = value as ArrayList<FrameValue>
        return if (frames[0].isStatic()) {
            PointAnimation(frames, 1)
        } else {
            PathAnimation(frames)
        }
    }

    /**
     * Entries whose b equals "play_pass_subs" are skipped, and all remaining b values must match;
     * a null b counts as its own value. For example, b values "subs", "subs", "play_pass_subs"
     * pass, while "subs", "inapp" throw. If every entry is skipped, validation still passes.
     */
    fun setProducts(productDetails: ArrayList<com.android.billingclient.api.l_2>) {
        if (productDetails.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val set = HashSet<String?>()
        for (li in productDetails) {
            if ("play_pass_subs" == li.b) {
                continue
            }
            set.add(li.b)
        }
        if (set.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        value = zzco.zzk(productDetails)
    }
}
