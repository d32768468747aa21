/*
 * Checks whether prefetched_metadata holds any row for a given pair of native and OTA build
 * numbers.
 */
package app.feed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class PrefetchedMetadataDao {
  public static synchronized boolean hasPrefetchedMetadata(SQLiteDatabase db, int nativeBuildNumber, int otaBuildNumber) {
    boolean moveToFirst;
    // Both numbers are compared through selection arguments as strings; for example, 12 and 3
    // become equality tests on "12" and "3" joined by AND.
    SqlCondition condition = SqlFieldCondition.and(SqlFieldCondition.equal(PrefetchedMetadataColumns.nativeBuildNumber.name, Integer.toString(nativeBuildNumber)), SqlFieldCondition.equal(PrefetchedMetadataColumns.otaBuildNumber.name, Integer.toString(otaBuildNumber)));
    Cursor cursor = db.query("prefetched_metadata", new String[]{PrefetchedMetadataColumns.flavorColumn.toString()}, condition.getSelection(), condition.getSelectionArgs(), null, null, null);
    try {
      // The result is true when at least one row matches; the flavor column is fetched, but its
      // value is never read.
      moveToFirst = cursor.moveToFirst();
    } catch (Throwable th) {
      // On failure the cursor is closed, any error from closing it is dropped, and the first error
      // is rethrown.
      if (cursor != null) {
        try {
          cursor.close();
        } catch (Throwable th2) {
        }
      }
      throw th;
    }
    cursor.close();
    return moveToFirst;
  }
}
