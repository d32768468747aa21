/*
 * SQLite table prefetched_metadata with eight columns. Creating it also builds three indexes, and
 * an upgrade drops and recreates it, discarding all stored rows.
 */
package app.feed;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

public final class PrefetchedMetadataTable extends DatabaseTable {
  public static final ImmutableList COLUMNS = ImmutableList.of(PrefetchedMetadataColumns.flavorColumn, PrefetchedMetadataColumns.nativeBuildNumber, PrefetchedMetadataColumns.otaBuildNumber, PrefetchedMetadataColumns.downloadUrl, PrefetchedMetadataColumns.compressionFormat, PrefetchedMetadataColumns.sha256ChecksumUncompressed, PrefetchedMetadataColumns.uncompressedFileSize, PrefetchedMetadataColumns.rasHandle);

  public PrefetchedMetadataTable() {
    super("prefetched_metadata", COLUMNS);
  }

  @Override
  public final void onCreate(SQLiteDatabase db) {
    super.onCreate(db);
    // Covers lookups that filter on flavor together with OTA build number.
    db.execSQL(DatabaseTable.createIndexStatement("prefetched_metadata", "index_name_flavor_build", ImmutableList.of(PrefetchedMetadataColumns.flavorColumn, PrefetchedMetadataColumns.otaBuildNumber)));
    // Covers lookups by OTA build number alone.
    db.execSQL(DatabaseTable.createIndexStatement("prefetched_metadata", "index_ota_build_number", ImmutableList.of(PrefetchedMetadataColumns.otaBuildNumber)));
    // Matches the equality test on both build numbers in
    // PrefetchedMetadataDao.hasPrefetchedMetadata.
    db.execSQL(DatabaseTable.createIndexStatement("prefetched_metadata", "index_build_numbers", ImmutableList.of(PrefetchedMetadataColumns.nativeBuildNumber, PrefetchedMetadataColumns.otaBuildNumber)));
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // The version numbers are ignored: any upgrade rebuilds the table and its indexes from empty.
    db.execSQL(DatabaseTable.dropTableStatement(super.tableName));
    onCreate(db);
  }
}
