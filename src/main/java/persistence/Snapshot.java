package persistence;

import java.util.HashMap;
import java.util.Map;

/** Key/value pairs of a store (see store.Store); read and written under this object's lock. */
public final class Snapshot {
    public final Map<String, String> entries = new HashMap<>();
}
