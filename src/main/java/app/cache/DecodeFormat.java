/*
 * Two decode-format preferences, with PREFER_ARGB_8888 exposed as the default.
 */
package app.cache;

public enum DecodeFormat {
    
    PREFER_ARGB_8888,
    
    PREFER_RGB_565;

    public static final DecodeFormat defaultFormat = PREFER_ARGB_8888;
    
    private DecodeFormat() {
    }
}
