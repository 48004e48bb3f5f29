package app.cleaner

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue

/** Phantom reference to a watched object with the action to run once it is collected. */
class CleanerReference(
    referent: Any,
    queue: ReferenceQueue<Any>,
    @JvmField val references: MutableSet<CleanerReference>,
    @JvmField val action: Runnable
) : PhantomReference<Any>(referent, queue) {

    /** Runs the action once; a reference already taken out of the set does nothing. */
    fun clean() {
        if (references.remove(this)) {
            clear()
            action.run()
        }
    }
}
