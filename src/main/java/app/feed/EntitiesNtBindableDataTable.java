/*
 * The table entities_nt_bindable_data. COLUMNS fixes the order of its columns: internal_id, fbid,
 * name, type, cost, then bindable_data.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class EntitiesNtBindableDataTable extends DatabaseTable {
    public static final ImmutableList COLUMNS = ImmutableList.of(EntitiesNtBindableDataColumns.internalId, EntitiesNtBindableDataColumns.fbid, EntitiesNtBindableDataColumns.name, EntitiesNtBindableDataColumns.type, EntitiesNtBindableDataColumns.cost, EntitiesNtBindableDataColumns.bindableData);

    public EntitiesNtBindableDataTable() {
        super("entities_nt_bindable_data", COLUMNS);
    }
}
