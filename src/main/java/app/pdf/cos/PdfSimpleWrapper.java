package app.pdf.cos;

/**
 * Final holder that returns the d_2 passed in.
 */
public final class PdfSimpleWrapper implements PdfObjectHolder {

    public final D5.d_2 cosObject;

    public PdfSimpleWrapper(D5.d_2 dct) {
        this.cosObject = dct;
    }

    @Override
    public final D5.b_2 getCosObject() {
        return this.cosObject;
    }
}
