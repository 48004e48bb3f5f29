/*
 * Single-component grey colour space shared through one instance, with a preset colour whose only
 * component is zero.
 */
package app.pdf.color;

import app.pdf.objects.PdfName;

public final class DeviceGrayColorSpace extends ColorSpace2
{
    public static final DeviceGrayColorSpace instance = new DeviceGrayColorSpace();

    public final PDColor color = new PDColor(new float[] { 0 }, this);

    @Override
    public final String getName() {
        return PdfName.DEVICE_GRAY.name;
    }

    @Override
    public final int getComponentCount() {
        return 1;
    }
}
