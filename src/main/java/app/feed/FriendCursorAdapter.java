/*
 * Groups the rows of a friends cursor into sections keyed by the upper-cased first letter of
 * column 3. For each row it builds a FacebookProfile from columns 1, 2 and 4, and dims a row when
 * its profile id is in excludedUserIds.
 */
package app.feed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ipc.model.FacebookProfile;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;

/**
 * Friends from the friends query (ProfileQueryColumns, sorted by sort name) in one section per
 * initial. Friends the viewer can't post to (excludedUserIds) show dimmed.
 */
public class FriendCursorAdapter extends SectionedProfileAdapter {
    public ImmutableSet excludedUserIds;

    public FriendCursorAdapter(Context context, ImmutableSet excludedUserIds) {
        super(context);
        this.excludedUserIds = excludedUserIds;
    }

    @Override
    public Object getSectionKey(Cursor cursor) {
        String sortName = cursor.getString(3);
        // Example: émile gives É, a letter, so it gets its own section. 3d, an empty name or a
        // null name all go under #.
        char initial = sortName == null || sortName.isEmpty() ? '#' : Character.toUpperCase(sortName.charAt(0));
        return Character.isLetter(initial) ? String.valueOf(initial) : "#";
    }

    @Override
    public String getSectionTitle(Object key) {
        return ((String) key).toUpperCase(Locale.getDefault());
    }

    @Override
    public Object getItem(int section, int row) {
        // The cursor is shared, so it must be moved to this row before its columns are read.
        cursor.moveToPosition(cursorPosition(section, row));
        return new FacebookProfile(cursor.getLong(1), cursor.getString(2), cursor.getString(4), FacebookProfile.TYPE_USER);
    }

    @Override
    public View getView(int section, int row, boolean lastInSection, View convertView, ViewGroup parent) {
        View view = super.getView(section, row, lastInSection, convertView, parent);
        // The id comes from getItem, which moves the cursor. An excluded friend is drawn at 0.4
        // alpha, and every other row at full alpha.
        view.setAlpha(excludedUserIds.contains(((FacebookProfile) getItem(section, row)).mId) ? 0.4f : 1f);
        return view;
    }
}
