package app.feed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * A SQLite table of the app's databases: its name and columns. Creating it runs CREATE TABLE;
 * upgrading drops it and creates it again, so its rows are lost.
 */
public class DatabaseTable {
    public final String tableName;
    public final List<Column2> columns;

    public DatabaseTable(String tableName, List<Column2> columns) {
        this.tableName = tableName;
        this.columns = columns;
    }

    public void onCreate(SQLiteDatabase db) {
        List<String> definitions = new ArrayList<>();
        for (Column2 column : columns) {
            definitions.add(column.name + " " + column.type.trim());
        }
        db.execSQL("CREATE TABLE " + tableName + " (" + String.join(", ", definitions) + ")");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(dropTableStatement(tableName));
        onCreate(db);
    }

    public static String createIndexStatement(String tableName, String indexName, List<Column2> columns) {
        List<String> names = new ArrayList<>();
        for (Column2 column : columns) {
            names.add(column.name);
        }
        return "CREATE INDEX " + indexName + " ON " + tableName + " (" + String.join(", ", names) + ")";
    }

    public static String dropTableStatement(String tableName) {
        return "DROP TABLE IF EXISTS " + tableName;
    }
}
