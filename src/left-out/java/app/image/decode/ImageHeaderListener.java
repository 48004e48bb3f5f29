/*
 * Configures an ImageDecoder once the image header has been read, choosing hardware or software
 * allocation, optional RGB_565, a target size from the downsample strategy and a target color
 * space. The constructor reads every decode option up front, so onHeaderDecoded works only from
 * stored fields and the header's size and color space.
 */
package app.image.decode;

import app.compat.DecoderConfigurator;

import app.image.bitmap.DecodeOptions;
import app.image.bitmap.DownsampleStrategy;
import app.image.bitmap.Downsampler;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import app.cache.ColorSpaceMode;
import app.cache.DecodeFormat;
import app.cache.Option;
import app.cache.Options;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final boolean allowRgb565;
    public final ColorSpaceMode colorSpace;
    public final DownsampleStrategy downsampleStrategy;
    public final DecodeFormat preferredConfig;
    public final int targetHeight;
    public final int targetWidth;
    public final Downsampler strategy = Downsampler.create();

    public ImageHeaderListener(int targetWidth, int targetHeight, Options options) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.preferredConfig = (DecodeFormat) options.getValue(DecodeOptions.DECODE_FORMAT);
        this.downsampleStrategy = (DownsampleStrategy) options.getValue(DownsampleStrategy.OPTION);
        Option option = DecodeOptions.ALLOW_RGB565;
        // A missing ALLOW_RGB565 option counts as false.
        this.allowRgb565 = options.getValue(option) != null && ((Boolean) options.getValue(option)).booleanValue();
        this.colorSpace = (ColorSpaceMode) options.getValue(DecodeOptions.COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        if (this.strategy.isHardwareConfigAllowed(this.targetWidth, this.targetHeight, this.allowRgb565, false)) {
            DecoderConfigurator.setAllocatorHardware(imageDecoder);
        } else {
            DecoderConfigurator.setAllocatorSoftware(imageDecoder);
        }
        if (this.preferredConfig == DecodeFormat.PREFER_RGB_565) {
            DecoderConfigurator.setConfigRgb565(imageDecoder);
        }
        // Its listener returns false, so a partially decoded image makes the decode fail rather
        // than yield a partly filled bitmap.
        imageDecoder.setOnPartialImageListener(new DefaultPartialImageListener());
        Size size = imageInfo.getSize();
        // Integer.MIN_VALUE keeps the source dimension.
        int width = this.targetWidth;
        if (width == Integer.MIN_VALUE) {
            width = size.getWidth();
        }
        int height = this.targetHeight;
        if (height == Integer.MIN_VALUE) {
            height = size.getHeight();
        }
        // The same factor scales both sides, keeping the aspect ratio; for a 4000x3000 source and
        // a factor of 0.25, the target size becomes 1000x750.
        float scaleFactor = this.downsampleStrategy.getScaleFactor(size.getWidth(), size.getHeight(), width, height);
        int scaledWidth = Math.round(size.getWidth() * scaleFactor);
        int scaledHeight = Math.round(size.getHeight() * scaleFactor);
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(scaledWidth, scaledHeight);
        ColorSpaceMode colorSpaceMode = this.colorSpace;
        // With no color space option the decoder keeps its own default.
        if (colorSpaceMode != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                // Display P3 is used only when it was requested and the source really is wide
                // gamut, so a P3 request on an sRGB image still gets sRGB.
                boolean useDisplayP3 = colorSpaceMode == ColorSpaceMode.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut();
                ColorSpace.Named named = ColorSpace.Named.SRGB;
                if (useDisplayP3) {
                    named = ColorSpace.Named.DISPLAY_P3;
                }
                imageDecoder.setTargetColorSpace(ColorSpace.get(named));
            } else if (Build.VERSION.SDK_INT >= 26) {
                imageDecoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }
    }
}
