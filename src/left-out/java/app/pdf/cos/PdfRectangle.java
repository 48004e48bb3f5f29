package app.pdf.cos;

import D5.a;
import D5.f_2;
import D5.l_2;

import app.geom.Margins;

import java.util.Arrays;

/**
 * Stored as lower-left x, lower-left y, upper-right x, upper-right y in a four-element array.
 */
public final class PdfRectangle implements PdfObjectHolder {


    /*
     * These constants are in 72 dpi units.
     */
    /**
     * Rectangle in Letter format.
     */
    public static final PdfRectangle LETTER_SIZE = new PdfRectangle(612.0f, 792.0f);

    static {
        new PdfRectangle(612.0f, 1008.0f);
        new PdfRectangle(2383.937f, 3370.3938f);
        new PdfRectangle(1683.7795f, 2383.937f);
        new PdfRectangle(1190.5513f, 1683.7795f);
        new PdfRectangle(841.8898f, 1190.5513f);
        new PdfRectangle(595.27563f, 841.8898f);
        new PdfRectangle(419.52756f, 595.27563f);
        new PdfRectangle(297.63782f, 419.52756f);
    }


    public final a rectArray;

    /**
     * Origin at 0,0, so 612 by 792 gives [0,0,612,792].
     */
    public PdfRectangle(float x, float y) {
        this(0, 0, x, y);
    }

    public PdfRectangle(float x, float y, float dx, float dy) {
        rectArray = new a();
        rectArray.b(new f_2(x));
        rectArray.b(new f_2(y));
        // Stores corners, not size. For example, x=10 and dx=100 give an upper-right x of 110.
        rectArray.b(new f_2(x + dx));
        rectArray.b(new f_2(y + dy));
    }

    public PdfRectangle(a box) {
        // copyOf pads a short array with zeros and drops extras. min and max order the corners, so
        // [100,50,0,0] becomes [0,0,100,50].
        float[] rect = Arrays.copyOf(box.Z(), 4);
        this.rectArray = new a();
        rectArray.b(new f_2(Math.min(rect[0], rect[2])));
        rectArray.b(new f_2(Math.min(rect[1], rect[3])));
        rectArray.b(new f_2(Math.max(rect[0], rect[2])));
        rectArray.b(new f_2(Math.max(rect[1], rect[3])));
    }

    public PdfRectangle(Margins margins) {
        rectArray = new a();
        // Stored in the order given with no reordering, so getLowerLeftY returns top.
        rectArray.b(new f_2(margins.left));
        rectArray.b(new f_2(margins.top));
        rectArray.b(new f_2(margins.right));
        rectArray.b(new f_2(margins.bottom));
    }

    @Override
    public D5.b_2 getCosObject() {
        return rectArray;
    }

    /**
     * Get the lower left x coordinate.
     *
     * @return The lower left x coordinate.
     */
    public final float getLowerLeftX() {
        // Each getter assumes the entry is an l_2. Any other type throws ClassCastException.
        return ((l_2) rectArray.L(0)).b();
    }

    /**
     * Get the lower left y coordinate.
     *
     * @return The lower left y coordinate.
     */
    public final float getLowerLeftY() {
        return ((l_2) rectArray.L(1)).b();
    }

    /**
     * Get the upper right x coordinate.
     *
     * @return The upper right x coordinate.
     */
    public final float getUpperRightX() {
        return ((l_2) rectArray.L(2)).b();
    }

    /**
     * Get the upper right y coordinate.
     *
     * @return The upper right y coordinate.
     */
    public final float getUpperRightY() {
        return ((l_2) rectArray.L(3)).b();
    }

    @Override
    public String toString() {
        return "[" + getLowerLeftX() + "," + getLowerLeftY() + "," + getUpperRightX() + "," + getUpperRightY() + "]";
    }

}
