package app.values

/** Accepts one value. */
interface ValueConsumer {
    fun accept(o: Any)
}
