package ads

/** Free-app ad switches; ads never fill here, so both stay off. */
object AdFlags {
    @JvmField
    var overlayEnabled = false

    @JvmField
    var nativeAdsEnabled = false
}
