/*
 * Opens composer_pending_story.db at schema version 1 and builds its table from the column enum,
 * so the enum's declaration order sets both PROJECTION and the column order. Every column is TEXT
 * and session_id is the primary key, so there is one row per session. Any version change drops the
 * table and recreates it, which loses the stored stories.
 */
package app.feed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The pending-story database: one pending_story table, a row per publishing session. */
public final class PendingStoryDatabase extends SQLiteOpenHelper {
    public static final String[] PROJECTION;
    static {
        PendingStoryColumns[] columns = PendingStoryColumns.values();
        PROJECTION = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            PROJECTION[i] = columns[i].name;
        }
    }
    public final ScopedProvider2 injectionContext;

    public PendingStoryDatabase(InjectorContext injector) {
        super(AppContextProvider.getAppContext(injector), "composer_pending_story.db", null, 1);
        this.injectionContext = new ScopedProvider2(3, injector);
    }

    public static SQLiteDatabase getDatabase(PendingStoryDatabase database) {
        return database.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE pending_story (");
        for (String column : PROJECTION) {
            sql.append(column).append(column.equals(PendingStoryColumns.SESSION_ID.name) ? " TEXT PRIMARY KEY, " : " TEXT, ");
        }
        // Cuts the trailing ", " left after the last column before the statement is closed.
        sql.setLength(sql.length() - 2);
        db.execSQL(sql.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS pending_story");
        onCreate(db);
    }
}
