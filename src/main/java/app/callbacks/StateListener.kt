package app.callbacks

/** Told of a state change given as three ints and a flag. */
interface StateListener {
    fun onStateChanged(first: Int, second: Int, third: Int, flag: Boolean)
}
