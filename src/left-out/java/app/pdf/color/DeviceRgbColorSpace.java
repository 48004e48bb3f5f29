/*
 * Three-component RGB colour space shared through one instance. Its preset colour has all three
 * components set to zero.
 */
package app.pdf.color;

import app.pdf.objects.PdfName;

/**
 * An RGB colour space.
 */
public final class DeviceRgbColorSpace extends ColorSpace2
{
    public static final DeviceRgbColorSpace instance = new DeviceRgbColorSpace();

    public final PDColor color = new PDColor(new float[] { 0, 0, 0 }, this);

    @Override
    public final String getName() {
        return PdfName.DEVICE_RGB.name;
    }

    @Override
    public final int getComponentCount() {
        return 3;
    }
}
