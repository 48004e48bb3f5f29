/*
 * Builds a Glide DataRewinder for one of three input kinds picked by the constructor's integer.
 * Kind 0 wraps a ByteBuffer in ByteBufferFetcher, and any other kind wraps the object in h.
 * getDataClass reports the matching input class, except that kind 1 throws instead.
 */
package app.glide.fetcher;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.h;

import image.ByteBufferFetcher;

import java.nio.ByteBuffer;

public final class BufferLoaderFactory implements DataRewinder.Factory {
    /**
     * Selects the branch in both methods: 0 for ByteBuffer, 1 for an untyped object, and any other
     * value for ParcelFileDescriptor.
     */
    public final int kind;

    public BufferLoaderFactory(int i) {
        this.kind = i;
    }

    @Override // com.bumptech.glide.load.data.DataRewinder.Factory
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override // com.bumptech.glide.load.data.DataRewinder.Factory
    public final DataRewinder build(Object obj) {
        switch (this.kind) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return new ByteBufferFetcher(byteBuffer, 1);
            case 1:
                return new h(obj);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                return new h(parcelFileDescriptor);
        }
    }
}
