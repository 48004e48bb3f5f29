/*
 * Returns a Context carrying a theme overlay taken from view attributes. wrapWithThemeOverlay
 * reads the overlay resource id from styleAttrs and wraps the context in an l.d_2 with that id. It
 * then applies on top the theme found in themeAttrs. The context comes back unchanged when no
 * overlay is set or when it is already a d_2 whose a equals the overlay id.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import l.d_2;

public abstract class ThemeOverlay {
    public static final int[] themeAttrs = {android.R.attr.theme, 2130904317};

    public static final int[] styleAttrs = { 2130903905};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray themeOverlayA = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int themeOverlay = themeOverlayA.getResourceId(0, 0);
        themeOverlayA.recycle();

        boolean alreadyWrapped = (context instanceof d_2) &&
                ((d_2) context).a == themeOverlay;

        if (themeOverlay != 0 && !alreadyWrapped) {
            d_2 wrapped = new d_2(context, themeOverlay);

            TypedArray themeA = context.obtainStyledAttributes(attrs, themeAttrs);
            int theme = themeA.getResourceId(0, 0);
            int compatTheme = themeA.getResourceId(1, 0);
            themeA.recycle();

            // the second attribute is used when the first one is not set
            int useTheme = theme != 0 ? theme : compatTheme;
            if (useTheme != 0) {
                // With force set to true, values in the view's theme replace any values the
                // overlay already defined for the same attributes.
                wrapped.getTheme().applyStyle(useTheme, true);
            }
            return wrapped;
        }

        return context;
    }
}
