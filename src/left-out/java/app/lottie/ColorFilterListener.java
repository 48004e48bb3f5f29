/*
 * Declares hooks for attaching a color filter with a callback and for collecting key-path matches.
 */
package app.lottie;

import android.graphics.ColorFilter;

import androidx.appcompat.app.y_2;

import java.util.ArrayList;

public interface ColorFilterListener {
    void addColorFilterCallback(ColorFilter colorFilter, y_2 callback);

    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList matches, KeyPath currentPartialKeyPath);
}
