/*
 * Declares a Key that maps one Resource to another for a target width and height, so it also feeds
 * a MessageDigest.
 */
package app.cache;

import com.bumptech.glide.GlideContext;

import engine.Resource;

public interface ResourceTransformation extends Key {

    Resource transform(GlideContext engine, Resource resource, int outWidth, int outHeight);
}
