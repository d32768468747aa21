/*
 * Wraps a database Cursor as an iterable of User objects, building one per row from its user_id,
 * display_name and user_image_url columns; close closes the cursor.
 */
package app.feed;

import android.database.Cursor;

import com.facebook.user.model.User;

import java.io.Closeable;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** The users a user query found, read one by one from the store's rows (close it after). */
public final class UserCursor implements Iterable<User>, Closeable {
    public final Cursor cursor;

    public UserCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public Iterator<User> iterator() {
        // Each iterator() call rewinds to before the first row, so every iteration starts from the
        // top, and all iterators share the one cursor position.
        cursor.moveToPosition(-1);
        return new Iterator<User>() {
            @Override
            public boolean hasNext() {
                // With 3 rows at positions 0 to 2, at position 2 this is 2 < 2, which is false, so
                // iteration stops after the last row.
                return cursor.getPosition() < cursor.getCount() - 1;
            }

            @Override
            public User next() {
                if (!cursor.moveToNext()) {
                    throw new NoSuchElementException();
                }
                // The id fills the first two constructor arguments; a missing column throws
                // IllegalArgumentException.
                String id = cursor.getString(cursor.getColumnIndexOrThrow("user_id"));
                User user = new User(id, id, cursor.getString(cursor.getColumnIndexOrThrow("display_name")));
                user.profilePictureUrl = cursor.getString(cursor.getColumnIndexOrThrow("user_image_url"));
                return user;
            }
        };
    }

    @Override
    public void close() {
        cursor.close();
    }
}
