package core;

import android.content.res.AssetManager;

/** The free app's globals: the application's assets, set by the document reader screen. */
public final class AppGlobals {
    public static AssetManager assets;
}
