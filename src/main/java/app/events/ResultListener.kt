package app.events

import java.io.Serializable

/** Receives a result code with its payload. */
interface ResultListener {
    fun onResult(code: Int, serializable: Serializable)
}
