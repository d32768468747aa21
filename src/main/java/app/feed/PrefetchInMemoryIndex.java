package app.feed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The pages prefetched in this process (binding 17163): url key to the url that the server answered from. */
public final class PrefetchInMemoryIndex {
    public final Map<String, String> cache = Collections.synchronizedMap(new HashMap<String, String>());
}
