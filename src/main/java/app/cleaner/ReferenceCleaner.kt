package app.cleaner

import java.lang.ref.ReferenceQueue
import java.util.Collections

/** Runs registered clean-up actions once their objects are only phantom reachable. */
class ReferenceCleaner {
    @JvmField
    val queue = ReferenceQueue<Any>()

    @JvmField
    val references: MutableSet<CleanerReference> = Collections.synchronizedSet(HashSet())
}
