/*
 * Contract for wrappers that expose their underlying PdfBox COS object through getCosObject.
 */
package app.pdf.cos;

public interface PdfObjectHolder {
    com.tom_roush.pdfbox.cos.COSBase getCosObject();
}
