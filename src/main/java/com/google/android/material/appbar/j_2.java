package com.google.android.material.appbar;

import android.content.Context;

import com.google.android.gms.vision.Detector;

import ocr.CameraController;

/**
 * An app class R8 moved into Material's package, merged with others; kind 14 is the OCR reader's
 * camera-controller builder: K the controller being set up, y the detector it feeds.
 */
public final class j_2 {
    public final Object K;
    public final Object y;
    public final int kind;

    public j_2(Context context, Detector<?> detector, int kind) {
        this.kind = kind;
        if (context == null) {
            throw new IllegalArgumentException("No context supplied.");
        }
        if (detector == null) {
            throw new IllegalArgumentException("No detector supplied.");
        }
        CameraController controller = new CameraController();
        controller.context = context;
        this.K = controller;
        this.y = detector;
    }
}
