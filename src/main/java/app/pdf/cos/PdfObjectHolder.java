package app.pdf.cos;

/**
 * Common access to the underlying COS object of a wrapper.
 */
public interface PdfObjectHolder {
    D5.b_2 getCosObject();
}
