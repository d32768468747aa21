package app.feed;

import java.util.HashMap;
import java.util.Map;

/** LocationDataSourceType by id, filled as the constants are made. */
final class LocationDataSourceTypeLookup {
    static final Map<String, Object> byId = new HashMap<>();

    private LocationDataSourceTypeLookup() {}
}
