/*
 * Schema named ondemand at version 7, made of the cached resources table and the prefetched
 * metadata table.
 */
package app.feed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

public final class OnDemandDatabaseSpec extends MigrationCallback {
  public OnDemandDatabaseSpec() {
    super("ondemand", 7, ImmutableList.of(new CachedResourcesTable(), new PrefetchedMetadataTable()));
  }

  @Override
  public final void onPreCreate(SQLiteDatabase db, Context context) {
    // The database is reset before creation, so creation always starts from nothing.
    resetDatabase(db);
  }
}
