/*
 * Implements a suspend function of a collector and a value, in one of two modes fixed by the
 * constructor used: kind 0 emits the value after a suspend transform, and kind 1 treats the value
 * as a Throwable and emits a fallback UiState.
 */
package app.flow

import app.state.StateProducer
import app.state.UiState

class SuspendFunctionWrapper : suspend (FlowCollector<Any?>, Any?) -> Unit {

    @JvmField
    val kind: Int
    private val forTransformInvoke3Function2: (suspend (Any?) -> Any?)?
    private val forTransformInvoke3Function3: StateProducer?

    constructor(forTransformInvoke3: suspend (Any?) -> Any?) {
        kind = 0
        forTransformInvoke3Function2 = forTransformInvoke3
        forTransformInvoke3Function3 = null
    }

    constructor(forCatchInvoke: StateProducer) {
        kind = 1
        forTransformInvoke3Function2 = null
        forTransformInvoke3Function3 = forCatchInvoke
    }

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if (kind == 0) {
            // Emits the transformed value
            val transformed = forTransformInvoke3Function2!!(value)
            collector.emit(transformed)
        } else {
            // Replaces a failure with a fallback state
            val error = value as Throwable
            // The fallback gets factory.create(null) as its first argument and null for the other
            // two, and the error's details are not passed on.
            val fallback = UiState(forTransformInvoke3Function3!!.factory.create(null), null, null)
            error.message
            collector.emit(fallback)
        }
    }
}
