/*
 * Model loader that accepts a Uri only when both the platform check and UriChecks pass, and hands
 * each load to a UriDataFetcher built with the file and Uri loaders given at construction.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.cache.Options;

import keys.UriKey;

import model.LoadData;
import model.ModelLoader;

import uri.UriChecks;

public final class UriModelLoader implements ModelLoader {
    public final Context appContext;
    public final ModelLoader urlLoader;
    public final ModelLoader uriLoader;
    public final Class dataClass;

    public UriModelLoader(Context context, ModelLoader urlLoader, ModelLoader uriLoader, Class dataClass) {
        this.appContext = context.getApplicationContext();
        this.urlLoader = urlLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Only handled on Android 10 (API 29) and later.
        if (Build.VERSION.SDK_INT < 29) {
            return false;
        }
        return UriChecks.isSupported(uri);
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        // The cache key wraps only the Uri, so the same Uri at different sizes or options shares
        // one key.
        return new LoadData(new UriKey(uri), new UriDataFetcher(this.appContext, this.urlLoader, this.uriLoader, uri, width, height, options, this.dataClass));
    }
}
