/*
 * The table entities_nt_bindable_views. Its columns follow the order in COLUMNS, internal_id,
 * type, cache_key, view_id, bindable_view, not the order in which they are declared.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class EntitiesNtBindableViewsTable extends DatabaseTable {
    public static final ImmutableList COLUMNS = ImmutableList.of(EntitiesNtBindableViewsColumns.internalId, EntitiesNtBindableViewsColumns.type, EntitiesNtBindableViewsColumns.cacheKey, EntitiesNtBindableViewsColumns.viewId, EntitiesNtBindableViewsColumns.bindableView);

    public EntitiesNtBindableViewsTable() {
        super("entities_nt_bindable_views", COLUMNS);
    }
}
