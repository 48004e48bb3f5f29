package app.workers

import app.cleaner.CleanerReference
import java.lang.ref.ReferenceQueue

/** Cleaner thread body: runs each collected reference's action until none is registered. */
class CleanupWorker(
    @JvmField val kind: Int,
    @JvmField val queue: ReferenceQueue<Any>,
    @JvmField val references: MutableSet<CleanerReference>
) : Runnable {
    override fun run() {
        while (references.isNotEmpty()) {
            try {
                (queue.remove() as CleanerReference).clean()
            } catch (e: InterruptedException) {
                // keep waiting while references remain
            }
        }
    }
}
