/*
 * Declares a decoder that checks whether it handles a source, then builds a Resource at a given
 * width and height; both calls may throw IOException.
 */
package app.cache;

import java.io.IOException;

import engine.Resource;

public interface ResourceDecoder {

    Resource decode(Object source, int width, int height, Options options) throws IOException;

    boolean handles(Object source, Options options) throws IOException;
}
