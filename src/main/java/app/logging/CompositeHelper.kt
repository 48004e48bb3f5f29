/*
 * Bundles small implementations of several app and library callback interfaces into one object,
 * where the integer type field only selects which object create() builds. The working methods
 * write a GIF drawable's bytes to a file, cap stack traces at 1024 frames, point media extractors
 * and retrievers at an asset descriptor's byte range, and start a daemon cleanup thread per
 * cleaner. getBillingHelper is the one method that touches shared state: BillingHelper.instance,
 * read and replaced under this object's lock.
 */
package app.logging

import android.app.Activity
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.util.Log
import androidx.fragment.app.FragmentManager
import app.billing.BillingHelper
import app.bounds.BoundsListener
import app.callbacks.StateListener
import app.cleaner.CleanerReference
import app.cleaner.ReferenceCleaner
import app.components.DependencyContainer
import app.components.InstanceFactory
import app.crash.StackTraceTrimmer
import app.crash.TimeProvider
import app.digest.DigestContainer
import app.engine.PooledResource
import com.bumptech.glide.load.engine.Resource
import app.events.ResultListener
import com.bumptech.glide.load.resource.gif.GifDrawable
import app.listeners.BillingListener
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.util.pool.FactoryPools
import app.sequences.SequenceMatcher
import app.tasks.CleanupTask
import app.text.MarkedText
import com.bumptech.glide.util.ByteBufferUtil
import app.values.ValueConsumer
import app.workers.CleanupWorker
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * One object serves many interfaces. Only create() depends on type; every other method
 * behaves the same for any type.
 */
class CompositeHelper(@JvmField val type: Int) : TimeProvider, MediaInitializer, Encoder<Any>,
    FactoryPools.Factory<Any>, StateListener, StackTraceTrimmer, ResultListener, InstanceFactory,
    BoundsListener, ValueConsumer, SequenceMatcher {

    /**
     * instance starts null and can be reassigned from anywhere. DEFAULT_INSTANCE uses type 8,
     * which create() treats like any type other than 1.
     */
    companion object {
        @JvmField
        var instance: CompositeHelper? = null

        @JvmField
        val DEFAULT_INSTANCE = CompositeHelper(8)
    }

    // The arguments are not stored.
    constructor(billingListener: BillingListener, fragmentManager: FragmentManager) : this(5)

    /**
     * The state, result, value and bounds callbacks all ignore their arguments, so registering
     * this object as any of those listeners has no effect.
     */
    override fun onStateChanged(first: Int, second: Int, third: Int, flag: Boolean) {
        // no-op
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun onResult(code: Int, serializable: Serializable) {
        // no-op
    }

    override fun accept(o: Any) {
        // no-op
    }

    override fun onBoundsChanged(left: Int, top: Int, right: Int, bottom: Int) {
        // no-op
    }

    /**
     * Type 1 gives a DigestContainer around a new SHA-256 MessageDigest; any other type, such as 5
     * from the secondary constructor or 8 from DEFAULT_INSTANCE, gives a new PooledResource. A
     * missing SHA-256 provider is rethrown unchecked, so the Factory signature needs no checked
     * exception.
     */
    override fun create(): Any {
        return when (type) {
            1 -> try {
                DigestContainer(MessageDigest.getInstance("SHA-256"))
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }
            else -> PooledResource()
        }
    }

    fun getEncodeStrategy(options: Options): Int {
        return 1
    }

    /**
     * Returns the shared BillingHelper, creating a new one when there is none
     * or its activity is gone.
     */
    @Synchronized
    fun getBillingHelper(activity: Activity): BillingHelper {
        val current = BillingHelper.instance
        // A helper whose activity context is null is replaced with one bound to the given
        // activity. While the old context is non-null, the activity passed in is ignored and the
        // existing helper is returned.
        if (current == null || current.getActivityContext() == null) {
            BillingHelper.instance = BillingHelper(activity)
        }
        return BillingHelper.instance as BillingHelper
    }

    // Keeps the first and last 512 frames of traces longer than 1024 frames.
    override fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Traces of 1024 frames or fewer come back as the same array, not a copy.
        if (elements.size <= 1024) return elements

        val result = arrayOfNulls<StackTraceElement?>(1024)
        System.arraycopy(elements, 0, result, 0, 512)
        // Worked example: for 1500 frames the tail copy starts at 1500 - 512 = 988, so result
        // slots 512 to 1023 hold frames 988 to 1499 and frames 512 to 987 are dropped.
        System.arraycopy(
            elements,
            elements.size - 512,
            result,
            512,
            512
        )
        return result
    }

    override fun encode(o: Any, file: File, options: Options): Boolean {
        // Throws ClassCastException unless o is a Resource holding a GifDrawable.
        val wrapper = o as Resource<*>
        val gifDrawable = wrapper.get() as GifDrawable
        return try {
            // The read-only view shares the drawable's bytes but has its own position, so writing
            // it out leaves the drawable's buffer position unchanged.
            val buffer = gifDrawable.buffer
                .asReadOnlyBuffer()
            ByteBufferUtil.toFile(buffer, file)
            true
        } catch (e: IOException) {
            // An IOException yields false, telling the caller the file was not written.
            Log.isLoggable("GifEncoder", Log.WARN)
            false
        }
    }

    /**
     * Only the range from startOffset for length bytes is read, so an asset packed inside a larger
     * file is read on its own. A non-AssetFileDescriptor argument throws ClassCastException.
     */
    override fun setExtractorSource(extractor: MediaExtractor, o: Any) {
        val fd = o as AssetFileDescriptor
        extractor.setDataSource(
            fd.fileDescriptor,
            fd.startOffset,
            fd.length
        )
    }

    fun isCustomSequence(sequence: CharSequence): Boolean {
        return sequence is MarkedText
    }

    override fun createCleaner(container: DependencyContainer): Any {
        val cleaner = ReferenceCleaner()
        val cleanupTask = CleanupTask(1)

        val referenceQueue = cleaner.queue
        val phantomSet = cleaner.references
        // The reference links the cleaner to its own queue and set, and the worker is given the
        // same queue and set, so both sides work on one shared structure.
        val reference = CleanerReference(
            cleaner,
            referenceQueue,
            phantomSet,
            cleanupTask
        )
        phantomSet.add(reference)

        val worker = CleanupWorker(
            22,
            referenceQueue,
            phantomSet
        )
        // Each call starts one more thread. Because it is a daemon thread, it does not keep the
        // process alive while it waits on the queue.
        Thread(worker, "MlKitCleaner").apply {
            isDaemon = true
            start()
        }
        return cleaner
    }

    override fun setRetrieverSource(
        retriever: MediaMetadataRetriever,
        o: Any
    ) {
        val fd = o as AssetFileDescriptor
        retriever.setDataSource(
            fd.fileDescriptor,
            fd.startOffset,
            fd.length
        )
    }
}
