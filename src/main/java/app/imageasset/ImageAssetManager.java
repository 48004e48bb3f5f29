/*
 * Holds an image folder path, an asset map and, when one is available, an application context.
 */
package app.imageasset;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ImageAssetManager {
    public static final Object LOCK = new Object();
    public final Context appContext;
    public final Map assets;
    public final String imagesFolder;

    public ImageAssetManager(Drawable.Callback callback, String str, Map map) {
        String str2;
        // TextUtils.isEmpty is also true for null, so a null or empty folder is kept as is;
        // otherwise a trailing slash is ensured, turning "img" into "img/" and leaving "img/"
        // unchanged.
        if (TextUtils.isEmpty(str)) {
            str2 = str;
        } else {
            str2 = str.charAt(str.length() - 1) != '/' ? str + '/' : str;
        }
        this.imagesFolder = str2;
        this.assets = map;
        // Only a View callback yields a context, and the application context is kept rather than
        // the view's own.
        if (!(callback instanceof View)) {
            this.appContext = null;
        } else {
            this.appContext = ((View) callback).getContext().getApplicationContext();
        }
    }
}
