/*
 * Checks the cached-resources table helper on an in-memory SQLite database: onCreate must build
 * the cached_resources table and its index_name_flavor index, and onUpgrade must leave the table
 * in place but empty.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseTableTest {
  @Test
  public void createsTableWithIndexAndUpgradeDropsRows() {
    // A null path gives an in-memory database, so nothing carries over between runs.
    SQLiteDatabase db = SQLiteDatabase.create(null);
    CachedResourcesTable table = new CachedResourcesTable();
    table.onCreate(db);
    db.execSQL("INSERT INTO cached_resources (" + BuildInfoColumns.nameColumn.name + ") VALUES ('x')");
    assertEquals(1, DatabaseUtils.queryNumEntries(db, "cached_resources"));
    assertEquals(1, DatabaseUtils.longForQuery(db,
        "SELECT count(*) FROM sqlite_master WHERE type='index' AND name='index_name_flavor'", null));
    // queryNumEntries would throw on a missing table, so the count of zero below shows the table
    // still exists with its rows gone.
    table.onUpgrade(db, 1, 2);
    assertEquals(0, DatabaseUtils.queryNumEntries(db, "cached_resources"));
  }
}
