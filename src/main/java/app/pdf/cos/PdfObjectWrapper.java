package app.pdf.cos;

/**
 * Holds the caller's d_2. getCosObject cannot be overridden.
 */
public abstract class PdfObjectWrapper implements PdfObjectHolder {

    public final D5.d_2 cosObject;

    public PdfObjectWrapper(D5.d_2 dct) {
        this.cosObject = dct;
    }

    @Override
    public final D5.b_2 getCosObject() {
        return this.cosObject;
    }
}
