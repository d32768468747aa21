/*
 * Holds an immutable pairing of a cache key string with a graph model object, both fixed at
 * construction.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ModelEntry {
    public final String cacheKey;
    public final GSTModelShape1S0000000 model;

    public ModelEntry(String cacheKey, GSTModelShape1S0000000 model) {
        this.cacheKey = cacheKey;
        this.model = model;
    }
}
