package app.ads.nativead

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

/** A screen's request to show a placement's native ad once one is loaded. */
data class PendingAdRequest(
    val adLayoutId: Int,
    val placement: AdPlacement,
    val container: FrameLayout?,
    val activity: FragmentActivity
)
