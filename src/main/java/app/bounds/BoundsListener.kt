package app.bounds

/** Told when a view's bounds change. */
interface BoundsListener {
    fun onBoundsChanged(left: Int, top: Int, right: Int, bottom: Int)
}
