package app.crash

/** Shortens a stack trace before it is stored (a crash reporter's trimming strategy role). */
interface StackTraceTrimmer {
    fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?>
}
