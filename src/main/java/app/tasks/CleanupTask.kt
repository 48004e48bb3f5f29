package app.tasks

/** Clean-up action registered for the cleaner itself; there is nothing to release. */
class CleanupTask(@JvmField val kind: Int) : Runnable {
    override fun run() {
        // no-op
    }
}
