package app.feed;

import android.widget.BaseAdapter;

/** Base of the flyout list adapters: rows of one section, ids by position. */
public abstract class SectionedListAdapter extends BaseAdapter {
    @Override
    public long getItemId(int position) {
        return position;
    }
}
