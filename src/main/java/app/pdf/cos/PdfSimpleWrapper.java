/*
 * Final PdfObjectHolder around a single PdfBox COSDictionary, which getCosObject returns as is.
 */
package app.pdf.cos;

public final class PdfSimpleWrapper implements PdfObjectHolder {

    public final com.tom_roush.pdfbox.cos.COSDictionary cosObject;

    public PdfSimpleWrapper(com.tom_roush.pdfbox.cos.COSDictionary dct) {
        this.cosObject = dct;
    }

    @Override
    public final com.tom_roush.pdfbox.cos.COSBase getCosObject() {
        return this.cosObject;
    }
}
