/*
 * Serves the viewer's friends from a SQLite table held in memory, since the helper gets a null
 * database name. The first query pulls the friend list from the back end and writes it in, and the
 * provider counts as synced only after a full pass. query adds a name filter for search URIs and
 * defaults to ordering by sort name. insert, delete and update go straight to the table whatever
 * the URI.
 */
package app.feed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.List;

/**
 * The app's friends store (FriendsContract): the viewer's friends in a table with the
 * ProfileQueryColumns, sorted by sort name. It is filled from the back end on the first query.
 */
public final class FriendsContentProvider extends ContentProvider {
    private SQLiteOpenHelper helper;
    private boolean synced;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The UNIQUE user_id lets CONFLICT_REPLACE swap an existing friend's row instead
                // of adding a second one.
                db.execSQL("CREATE TABLE friends (_id INTEGER PRIMARY KEY, user_id INTEGER UNIQUE, display_name TEXT,"
                        + " sort_name TEXT, user_image_url TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** Copies the viewer's friends from the back end into the table, once it succeeds. */
    private synchronized void sync() throws Exception {
        // synchronized together with this flag means concurrent first queries pull only once, and
        // later calls return at once.
        if (synced) {
            return;
        }
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0, true, false, 0,
                "ViewerFriendsQuery", "viewer_friends", 0);
        // get() blocks the querying thread until the back end answers, and throws on failure,
        // which leaves synced false.
        GraphQLResult result = GraphQLService2.getInstance(ServiceLocator2.get(getContext()))
                .query(GraphQLRequest2.create(query)).get();
        SQLiteDatabase db = helper.getWritableDatabase();
        if (result != null && result.data instanceof List) {
            for (Object node : (List) result.data) {
                GSTModelShape1S0000000 friend = (GSTModelShape1S0000000) node;
                GSTModelShape1S0000000 picture = friend.AHd(TreeJNI.keyOf("profile_picture"));
                ContentValues values = new ContentValues();
                // A missing or non-numeric id throws NumberFormatException and ends the pass
                // before synced is set, and the rows already written stay.
                values.put("user_id", Long.parseLong(friend.AHs(TreeJNI.keyOf("id"))));
                values.put("display_name", friend.AHs(TreeJNI.keyOf("name")));
                // sort_name holds the same name as display_name, so the default order is by
                // display name, ignoring case.
                values.put("sort_name", friend.AHs(TreeJNI.keyOf("name")));
                values.put("user_image_url", picture == null ? null : picture.AHs(TreeJNI.keyOf("uri")));
                db.insertWithOnConflict("friends", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
        synced = true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            sync();
        } catch (Exception e) {
            // The back end could not be reached: the table answers with what it holds, and the next query tries again.
        }
        String where = selection;
        String[] args = selectionArgs;
        List<String> path = uri.getPathSegments();
        // Search URIs have three segments with search in the middle. For example,
        // friends/search/ann with selection "x = ?" and args ["1"] becomes "(x = ?) AND
        // display_name LIKE ?" with args ["1", "%ann%"], so the search text is the last argument,
        // matching the last placeholder.
        if (path.size() == 3 && "search".equals(path.get(1))) {
            where = (selection == null ? "" : "(" + selection + ") AND ") + "display_name LIKE ?";
            String[] withText = new String[(selectionArgs == null ? 0 : selectionArgs.length) + 1];
            if (selectionArgs != null) {
                System.arraycopy(selectionArgs, 0, withText, 0, selectionArgs.length);
            }
            withText[withText.length - 1] = "%" + path.get(2) + "%";
            args = withText;
        }
        return helper.getReadableDatabase().query("friends", projection, where, args, null, null,
                sortOrder != null ? sortOrder : "sort_name COLLATE NOCASE");
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/vnd.com.facebook.lasso.friend";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns a URI ending in the new row id. A row whose user_id already exists replaces the
        // old row.
        long id = helper.getWritableDatabase().insertWithOnConflict("friends", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        return Uri.withAppendedPath(FriendsContract.CONTENT_URI, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The selection and its args pass straight to SQLite, so a null selection deletes every
        // row.
        return helper.getWritableDatabase().delete("friends", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update("friends", values, selection, selectionArgs);
    }
}
