/*
 * The table entities_data. Each row's entity_internal_id is a foreign key to INTERNAL_ID in
 * entities, and the table gets a composite index when it is created.
 */
package app.feed;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

public final class EntitiesDataTable extends DatabaseTable {
    public static final ImmutableList COLUMNS = ImmutableList.of(EntitiesDataColumns.entityInternalId, EntitiesDataColumns.indexedData);
    public static final ImmutableList FOREIGN_KEYS = ImmutableList.of(new ForeignKey(ImmutableList.of(EntitiesDataColumns.entityInternalId), "entities", ImmutableList.of(EntityColumns.INTERNAL_ID), null));

    public EntitiesDataTable() {
        super("entities_data", COLUMNS, FOREIGN_KEYS);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        super.onCreate(database);
        // This runs after super.onCreate because the index needs the table to exist. The index
        // leads with indexed_data, so a lookup by data value can return entity ids from the index
        // alone.
        database.execSQL(DatabaseTable.createIndex("entities_data", "ENTITIES_DATA_INDEX", ImmutableList.of(EntitiesDataColumns.indexedData, EntitiesDataColumns.entityInternalId)));
    }
}
