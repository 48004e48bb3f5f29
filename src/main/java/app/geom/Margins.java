/*
 * Holds four float insets in left, top, right, bottom order. The List constructor reads them in
 * that order from indices 0 to 3, and toString prints them the same way as
 * [left,top,right,bottom].
 */
package app.geom;

import java.util.List;

public final class Margins {
    public float bottom;
    public float left;
    public float right;
    public float top;

    public Margins() {
    }

    public Margins(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Margins(List list) {
        this.left = ((Number) list.get(0)).floatValue();
        this.top = ((Number) list.get(1)).floatValue();
        this.right = ((Number) list.get(2)).floatValue();
        this.bottom = ((Number) list.get(3)).floatValue();
    }

    @Override
    public String toString() {
        return "[" + this.left + "," + this.top + "," + this.right + "," + this.bottom + "]";
    }
}
