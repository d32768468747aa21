/*
 * The table entities_serialized, with columns in the order internal_id, fbid, cost,
 * serialized_data, and no foreign keys.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class EntitiesSerializedTable extends DatabaseTable {
    public static final ImmutableList COLUMNS = ImmutableList.of(EntitiesSerializedColumns.internalId, EntitiesSerializedColumns.fbid, EntitiesSerializedColumns.cost, EntitiesSerializedColumns.serializedData);

    public EntitiesSerializedTable() {
        super("entities_serialized", COLUMNS);
    }
}
