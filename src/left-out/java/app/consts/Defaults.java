package app.consts;

import config.Flags;

public final class Defaults {
    /**
     * Always 0; the static block assigns it before touching Flags.
     */
    public static final int NONE;

    static {
        NONE = 0;
        // Reading the field makes sure Flags is initialized.
        int flags = Flags.VALUE;
    }
}
