/*
 * Colour value made of component floats plus the colour space they belong to.
 */
package app.pdf.color;

import java.util.Arrays;

public final class PDColor
{
    public final float[] components;
    public final ColorSpace2 pattern;

    public PDColor(float[] components, ColorSpace2 colorSpace)
    {
        // Cloning keeps later changes to the caller's array from altering this colour.
        this.components = components.clone();
        pattern = colorSpace;
    }

    @Override
    public final String toString()
    {
        return "PDColor{components=" + Arrays.toString(components) + ", patternName=null" + "}";
    }
}
