/*
 * Maps each data source type to a string id and back: each constructor registers its constant in a
 * lookup map keyed by that id, and fromString reads that map.
 */
package app.feed;

public enum LocationDataSourceType {
    CITIES("cities"),
    CRISIS("crisis"),
    EVENT_SEARCH("event_search"),
    NEARBY_EVENTS("nearby_events"),
    PLACE_HISTORY("place_history"),
    PLACE_SEARCH("place_search"),
    PLACE_VISIT_GRAPH_DEPRECATED("place_visit_graph"),
    RENTAL_LISTINGS("real_estate"),
    SAVED_RECOMMENDED_TRAVEL_PLACES("saved_recommended_travel_places"),
    TRAVEL_DESTINATIONS("travel_destinations"),
    TOP_RECOMMENDED_EVENTS("recommended_events"),
    TOP_RECOMMENDED_PLACES("top_recommended_places"),
    USER_EVENTS("user_events"),
    USER_PLACES("user_places"),
    TRAVELX_USER_PLACE_VISITS("travelx_user_place_visits"),
    MEMORY_DATASOURCE("memory_datasource"),
    SOCAL_LIST_MEMORY_DATASOURCE("socal_list"),
    SOCAL_SEARCH_MEMORY_DATASOURCE("socal_search"),
    INVALID("invalid");
    
    public final String mId;

    public final String toString() {
        return this.mId;
    }

    private LocationDataSourceType(String str) {
        this.mId = str;
        // An enum constructor cannot use the enum's own non-constant static fields, so the id map
        // lives in the separate LocationDataSourceTypeLookup holder.
        LocationDataSourceTypeLookup.byId.put(this.mId, this);
    }

    public static LocationDataSourceType fromString(String str) {
        LocationDataSourceType locationDataSourceType = (LocationDataSourceType) LocationDataSourceTypeLookup.byId.get(str);
        // An id with no registered constant, such as "foo", gives INVALID rather than null.
        return locationDataSourceType != null ? locationDataSourceType : INVALID;
    }
}
