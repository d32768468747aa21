/*
 * SQLite table cached_resources with the name, flavor and build number columns, plus an index on
 * name and flavor that is added at creation.
 */
package app.feed;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

public final class CachedResourcesTable extends DatabaseTable {
  public static final ImmutableList COLUMNS = ImmutableList.of(BuildInfoColumns.nameColumn, BuildInfoColumns.flavorColumn, BuildInfoColumns.buildNumberColumn);

  public CachedResourcesTable() {
    super("cached_resources", COLUMNS);
  }

  @Override
  public final void onCreate(SQLiteDatabase db) {
    super.onCreate(db);
    db.execSQL(DatabaseTable.createIndexStatement("cached_resources", "index_name_flavor", ImmutableList.of(BuildInfoColumns.nameColumn, BuildInfoColumns.flavorColumn)));
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Upgrades keep no rows: whatever the old and new versions, the table is dropped and onCreate
    // rebuilds it and its index from scratch.
    db.execSQL(DatabaseTable.dropTableStatement(super.tableName));
    onCreate(db);
  }
}
