/*
 * Base for named colour spaces: subclasses supply a name and a component count, and both the PDF
 * object and the string form come from that name.
 */
package app.pdf.color;

import app.pdf.cos.PdfObjectHolder;
import app.pdf.objects.PdfBase;
import app.pdf.objects.PdfName;

public abstract class ColorSpace2 implements PdfObjectHolder {
    public abstract String getName();
    public abstract int getComponentCount();

    @Override
    public final PdfBase getCosObject() {
        return PdfName.of(getName());
    }

    @Override
    public final String toString() {
        return getName();
    }
}
