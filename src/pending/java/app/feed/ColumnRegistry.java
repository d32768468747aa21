/*
 * Builds one immutable name-to-column lookup over eleven columns. Each column is given this
 * registry while the registry is still being constructed, before columnsByName is assigned.
 */
package app.feed;

import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

/** Registry of the CRF columns, keyed by lower-cased column name. */
public final class ColumnRegistry {
    public final ImmutableMap<String, Column> columnsByName;

    public ColumnRegistry() {
        // A LinkedHashMap keeps the array's order, and ImmutableMap.copyOf keeps that order too.
        // Iterating columnsByName or its keySet therefore lists columns as written here.
        AbstractMap<String, Column> columns = new LinkedHashMap<>();
        for (Column column :
                new Column[] {
                    new StoryIdColumn(this),
                    new TypeColumn(this),
                    new RankColumn(this),
                    new SeenColumn(this),
                    new FetchedAtColumn(this),
                    new ExtraFieldsColumn(this),
                    new ScoreColumn(this),
                    new FlagColumn(this),
                    new SourceColumn(this),
                    new PositionColumn(this),
                    new OwnerColumn(this),
                }) {
            // Two columns whose names differ only in case map to one key, and put keeps the later
            // one.
            columns.put(column.name.toLowerCase(), column);
        }
        this.columnsByName = ImmutableMap.copyOf(columns);
    }
}
