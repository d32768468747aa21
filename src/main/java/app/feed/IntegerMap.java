package app.feed;

import java.util.HashMap;

/** A small map of keys to values (value types by bundle key, caches by type), untyped as its callers use it. */
public final class IntegerMap extends HashMap<Object, Object> {
}
