package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one section of rows, items: subclasses bind a row by its section and
 * position, and learn whether it is the section's last.
 */
public abstract class BaseListAdapter extends SectionedListAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    public List items = new ArrayList();

    public BaseListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract View getView(int section, int position, boolean last, View view, ViewGroup parent);

    public Object getItem(int section, int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItem(0, position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return getView(0, position, position == getCount() - 1, view, parent);
    }
}
