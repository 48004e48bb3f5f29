/*
 * A Runnable whose mode is chosen by its constructor. Kind 0 inflates a native ad layout into a
 * FrameLayout and fills it through NativeAdManager.populateAdView. Kind 1 calls upload on an
 * Uploader with the given context, count and callback. Fields are typed Any and cast back in run
 * according to kind.
 */
package app.ads.nativead

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

internal class NativeAdViewTask : Runnable {

    /**
     * Set to 0 by the ad constructor and to 1 by the uploader one; any value other than 0 takes
     * the uploader branch.
     */
    val kind: Int

    /**
     * In kind 0 this is the layout resource id; in kind 1 it is passed to upload unchanged.
     */
    val count: Int
    val target: Any
    val container: Any

    val payload: Any

    constructor(target: FragmentActivity, count: Int, container: FrameLayout, payload: NativeAd) {
        this.kind = 0
        this.count = count
        this.target = target
        this.container = container
        this.payload = payload
    }

    constructor(target: Uploader, container: TransportContext, count: Int, payload: Runnable)  {
        this.kind = 1
        this.target = target
        this.container = container
        this.count = count
        this.payload = payload
    }

    override fun run() {
        val count=this.count
        when (this.kind) {
            // With attachToRoot false, the container supplies the layout params but does not
            // receive the view; the view is added only after the container's old views are
            // removed.
            0 -> { val x=(this.target as FragmentActivity).layoutInflater.inflate(count, this.container as FrameLayout, false);
            val y=(x as NativeAdView);
                NativeAdManager.populateAdView(this.payload as NativeAd, y);
            val z = this.container as FrameLayout; z.removeAllViews(); z.addView(y) }
            // The uploader's own upload of this context's events, then the payload.
            else -> (this.target as Uploader).upload(this.container as TransportContext, count, this.payload as Runnable) } }
}
