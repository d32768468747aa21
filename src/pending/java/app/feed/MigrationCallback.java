package app.feed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public class MigrationCallback extends DatabaseCallback {
  public final ImmutableList migrations;
  public final boolean syncOffDefault;
  public final PragmaOptions pragmaOptions;

  public MigrationCallback(String str, int i, ImmutableList immutableList) {
    this(str, i, immutableList, null);
  }

  public MigrationCallback(
      String str, int i, ImmutableList immutableList, PragmaOptions pragmaOptions) {
    super(str, i);
    this.migrations = immutableList;
    this.syncOffDefault = true;
    this.pragmaOptions = pragmaOptions;
  }

  @Override // app.feed.DatabaseCallback
  public void onPreCreate(SQLiteDatabase sQLiteDatabase, Context context) {
    Iterator iterator = this.migrations.iterator();
    while (iterator.hasNext()) {
      iterator.next();
    }
  }

  @Override // app.feed.DatabaseCallback
  public void onCreate(SQLiteDatabase sQLiteDatabase) {
    Cursor rawQuery;
    Iterator iterator = this.migrations.iterator();
    while (iterator.hasNext()) {
      ((DatabaseTable) iterator.next()).create(sQLiteDatabase);
    }
    PragmaOptions pragmaOptions = this.pragmaOptions;
    // Without options the default applies. When options are given, syncOffDefault is not consulted
    // at all.
    if (pragmaOptions == null) {
      if (!this.syncOffDefault) {
        return;
      }
      sQLiteDatabase.execSQL("PRAGMA synchronous=OFF");
      return;
    }
    boolean z = pragmaOptions.syncNormal;
    if (z || pragmaOptions.syncOff) {
      String str = z ? "PRAGMA synchronous=NORMAL" : "PRAGMA synchronous=OFF";
      rawQuery = sQLiteDatabase.rawQuery(str, null);
      try {
        rawQuery.moveToNext();
      } finally {
        if (rawQuery != null) {
          rawQuery.close();
        }
      }
    }
    String extraPragma = pragmaOptions.extraPragma;
    if (extraPragma != null) {
      // The extra statement goes through the same rawQuery path, so it runs only once the cursor
      // is stepped below.
      rawQuery = sQLiteDatabase.rawQuery(extraPragma, null);
      try {
        rawQuery.moveToNext();
      } finally {
        if (rawQuery != null) {
          rawQuery.close();
        }
      }
    }
  }

  @Override // app.feed.DatabaseCallback
  public void dropTables(SQLiteDatabase sQLiteDatabase) {
    Iterator iterator = this.migrations.iterator();
    while (iterator.hasNext()) {
      // A null where clause deletes every row, but the table itself stays.
      sQLiteDatabase.delete(((DatabaseTable) iterator.next()).tableName, null, null);
    }
  }

  @Override // app.feed.DatabaseCallback
  public void onOpen(SQLiteDatabase sQLiteDatabase) {
    Iterator iterator = this.migrations.iterator();
    while (iterator.hasNext()) {
      ((DatabaseTable) iterator.next()).open(sQLiteDatabase);
    }
  }

  @Override // app.feed.DatabaseCallback
  public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    Iterator iterator = this.migrations.iterator();
    // Each table receives both the old and the new version number, i and i2, and handles its own
    // upgrade steps.
    while (iterator.hasNext()) {
      ((DatabaseTable) iterator.next()).upgrade(sQLiteDatabase, i, i2);
    }
  }
}
