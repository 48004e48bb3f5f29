/*
 * Abstract PdfObjectHolder base over one PdfBox COSDictionary. getCosObject returns that stored
 * dictionary itself and is final, so subclasses cannot return another object.
 */
package app.pdf.cos;

public abstract class PdfObjectWrapper implements PdfObjectHolder {

    public final com.tom_roush.pdfbox.cos.COSDictionary cosObject;

    public PdfObjectWrapper(com.tom_roush.pdfbox.cos.COSDictionary dct) {
        this.cosObject = dct;
    }

    @Override
    public final com.tom_roush.pdfbox.cos.COSBase getCosObject() {
        return this.cosObject;
    }
}
