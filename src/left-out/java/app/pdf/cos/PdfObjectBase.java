/*
 * Base class for holders of one D5.d_2 object, either a fresh one from the no-argument constructor
 * or the one passed in, returned by getCosObject. equals and hashCode delegate to that object, so
 * two holders are equal exactly when their held objects are equal.
 */
package app.pdf.cos;

public abstract class PdfObjectBase implements PdfObjectHolder {

    private final D5.d_2 cosObject;

    public PdfObjectBase() {
        this.cosObject = new D5.d_2();
    }

    public PdfObjectBase(D5.d_2 arg) {
        this.cosObject = arg;
    }

    @Override
    public D5.d_2 getCosObject() {
        return this.cosObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        else if (o instanceof PdfObjectBase) {
            PdfObjectBase obj = (PdfObjectBase) o;
            return this.cosObject.equals(obj.cosObject);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.cosObject.hashCode();
    }
}
