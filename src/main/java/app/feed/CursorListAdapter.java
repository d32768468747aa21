package app.feed;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list over a cursor cut into sections (ProfileSection runs of rows): each section shows a header
 * view, then its rows. A list position is the header or row it falls on.
 */
public abstract class CursorListAdapter extends ProfileListAdapter {
    public Cursor cursor;
    public List sections = new ArrayList();

    public abstract View getHeaderView(int section, View convertView, ViewGroup parent);

    public abstract View getView(int section, int row, boolean lastInSection, View convertView, ViewGroup parent);

    /** The item of row in section: the cursor's row at that place. */
    public abstract Object getItem(int section, int row);

    /** {section, row} of a list position; row is -1 on a section's header. */
    private int[] locate(int position) {
        for (int section = 0; section < sections.size(); section++) {
            int count = ((ProfileSection) sections.get(section)).count;
            if (position <= count) {
                return new int[] {section, position - 1};
            }
            position -= count + 1;
        }
        throw new IndexOutOfBoundsException("No list position " + position);
    }

    /** The cursor's position of row in section (rows of earlier sections come first). */
    public int cursorPosition(int section, int row) {
        int position = row;
        for (int i = 0; i < section; i++) {
            position += ((ProfileSection) sections.get(i)).count;
        }
        return position;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (Object section : sections) {
            count += ((ProfileSection) section).count + 1;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        int[] place = locate(position);
        return place[1] < 0 ? sections.get(place[0]) : getItem(place[0], place[1]);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? 0 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        return locate(position)[1] >= 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] place = locate(position);
        if (place[1] < 0) {
            return getHeaderView(place[0], convertView, parent);
        }
        boolean last = place[1] == ((ProfileSection) sections.get(place[0])).count - 1;
        return getView(place[0], place[1], last, convertView, parent);
    }
}
