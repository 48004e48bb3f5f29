package app.crash

/** Source of the current wall-clock time (a crash reporter's time provider role). */
interface TimeProvider {
    fun currentTimeMillis(): Long
}
