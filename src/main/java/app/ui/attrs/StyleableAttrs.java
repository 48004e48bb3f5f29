/*
 * Holds one public table of twelve attribute ids. An entry's position is its index, so inserting
 * or reordering entries shifts every index after it.
 */
package app.ui.attrs;

public abstract class StyleableAttrs {

    // Attribute ids of a styleable, in declaration order.
    public static final int[] attrIds = {
            16842948,
            16842987,
            16842993,
            2130903565,
            2130903566,
            2130903567,
            2130903568,
            2130903569,
            2130903738,
            2130904077,
            2130904158,
            2130904174
    };
    public StyleableAttrs() {
    }

}
