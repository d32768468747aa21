package app.feed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Cookies waiting for the browser, by domain, at most maxSize domains: the oldest goes first. */
public final class LruPrefetchSet extends LinkedHashMap<String, ArrayList<String>> {
    public final int maxSize;

    public LruPrefetchSet(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, ArrayList<String>> eldest) {
        return size() > maxSize;
    }
}
