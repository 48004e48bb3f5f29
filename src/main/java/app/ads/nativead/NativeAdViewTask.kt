package app.ads.nativead

import N2.u_2
import android.net.ConnectivityManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import c3.j_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import i3.f_2
import i3.h
import j3.i_2
import k3.a

/**
 * kind records which constructor built the task, and so which casts in run() hold: 0 is the
 * activity/FrameLayout/NativeAd form, 1 is the other form.
 */
internal class NativeAdViewTask : Runnable {

    val kind: Int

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

    constructor(target: h, container: j_2, count: Int, payload: Runnable)  {
        this.kind = 1
        this.target = target
        this.container = container
        this.count = count
        this.payload = payload
    }

    override fun run() {
        val count=this.count
        when (this.kind) {
            // Here count is a layout id. It is inflated against the container for its layout
            // params but not attached, and then replaces everything in the container.
            0 -> { val x=(this.target as FragmentActivity).layoutInflater.inflate(count, this.container as FrameLayout, false);
            val y=(x as NativeAdView);
                NativeAdManager.populateAdView(this.payload as NativeAd, y);
            val z = this.container as FrameLayout; z.removeAllViews(); z.addView(y) }
            else ->{ val request=this.container as j_2;
            val runnable  =this.payload as Runnable;
            val b=this.target as h

                val c=b .f
                try {
                    val ui= u_2((this.target as h).c, 26);
                    (c
                            as i_2).C(ui); val activeNetworkInfo = (b . a_2.getSystemService(
                        "connectivity") as ConnectivityManager).getActiveNetworkInfo(); if (activeNetworkInfo !=
                        null && activeNetworkInfo.isConnected()
                    ) {
                        // When a connected network is found, this returns early. The finally block
                        // still runs the payload on every path.
                        b.a(request, count); return; } (c as i_2).C(f_2(b,
                        request, count
                    ))
                } catch (e: a) {
                    // On a thrown a, the count passed on is one more than this task's count.
                    b . d .a(request, this.count + 1, false)
                } finally { runnable.run() } } } } }
