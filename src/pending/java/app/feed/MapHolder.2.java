/*
 * A BaseListProvider holding an empty HashMap of entries, its own reference to the config it was
 * built with, and a dataSource that stays null until something assigns it.
 */
package app.feed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class MapHolder extends BaseListProvider {
    public DataSource dataSource;
    public final Map entries = new HashMap<>();
    public final CollectorConfig config;

    public MapHolder(Context context, CollectorConfig cfg) {
        super(context, cfg);
        this.config = cfg;
    }
}
