package cache;

import java.util.LinkedHashMap;

/** Loaded interstitial ads by placement, shared by every screen. */
public final class AdCache {
    public static final LinkedHashMap entries = new LinkedHashMap();
}
