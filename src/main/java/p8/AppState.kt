package p8

/** Free-app state: whether back shows the overlay ad (ads never fill here). */
object AppState {
    @JvmField
    var overlayEnabled = false
}
