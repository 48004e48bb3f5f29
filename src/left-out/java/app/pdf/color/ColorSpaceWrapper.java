/*
 * Exposes a colour-space array directly as its PDF object, with no conversion.
 */
package app.pdf.color;

import app.pdf.cos.PdfObjectHolder;
import app.pdf.objects.PdfArray;
import app.pdf.objects.PdfBase;

/**
 * Wraps a {@link PdfArray} as a {@link PdfObjectHolder}.
 */
public final class ColorSpaceWrapper implements PdfObjectHolder
{
    public final PdfArray colorSpace;

    public ColorSpaceWrapper(PdfArray colorSpace)
    {
        this.colorSpace = colorSpace;
    }

    @Override
    public final PdfBase getCosObject()
    {
        // Returns the stored array itself on every call, so changes made to it show through.
        return colorSpace;
    }
}
