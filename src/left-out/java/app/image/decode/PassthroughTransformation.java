/*
 * Identity transformation for the image pipeline, shared as the singleton INSTANCE, whose
 * transform ignores the requested size and hands back its input.
 */
package app.image.decode;

import app.cache.ResourceTransformation;

import com.bumptech.glide.e_2;

import java.security.MessageDigest;

import app.resource.Resource;

// Returns every resource unchanged.
public final class PassthroughTransformation implements ResourceTransformation {
    public static final PassthroughTransformation INSTANCE;

    static {
        PassthroughTransformation passthroughTransformation = new PassthroughTransformation();
        INSTANCE = passthroughTransformation;
    }

    @Override
    public final Resource transform(e_2 glide, Resource resource, int width, int height) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
