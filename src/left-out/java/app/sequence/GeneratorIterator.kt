/*
 * Turns a GeneratorSource into a lazy Iterator. The first value comes from start(), each later one
 * from step() on the previous value, and a null result ends iteration. A value is fetched only
 * when hasNext or next needs one.
 */
package app.sequence

import java.util.NoSuchElementException

class GeneratorIterator<T>(private val source: GeneratorSource<T>) : Iterator<T> {
    // -2: nothing fetched yet, -1: value consumed, 0: exhausted, 1: value ready
    private var state: Int = -2
    var nextValue: T? = null

    private fun advance() {
        val nextResult = if (state == -2) {
            source.start()
        } else {
            // Safe to assert non-null, since state -1 is reached only after next returned a value.
            source.step(nextValue!!)
        }

        nextValue = nextResult
        state = if (nextResult != null) 1 else 0
    }

    override fun hasNext(): Boolean {
        if (state < 0) advance()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) advance()
        if (state == 0) throw NoSuchElementException()

        val result = nextValue ?: throw NullPointerException("null cannot be cast to non-null type T of kotlin.sequences.GeneratorSequence")
        state = -1
        return result
    }
}
