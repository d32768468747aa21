/*
 * Lists groups for the group selector as rows of display names, and filters them by a
 * case-insensitive substring of the typed text. The filter reads profiles in performFiltering,
 * which Android runs off the UI thread, and builds a new match list. publishResults then runs on
 * the UI thread and stores that list in shown, which drives getCount, getItem and getView. The
 * filter never changes profiles itself.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.facebook.ipc.model.FacebookProfile;
import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The groups of the group selector, one row each with the group's name; its filter keeps the
 * groups whose name contains the typed text, and remembers that text for the next list.
 */
public final class GroupListAdapter extends ProfileListAdapter implements Filterable {
    public final Context context;
    /**
     * profiles is the full source list and shown is the visible one. Both start empty, and within
     * this class shown changes only when a filter run publishes.
     */
    public List profiles = Collections.emptyList();
    public List shown = Collections.emptyList();
    /**
     * Holds the text of the last published filter run; it stays null until a run publishes, and
     * may be null after one.
     */
    public CharSequence lastQuery;
    public final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence query) {
            List<Object> matches = new ArrayList<>();
            // A null query counts as empty. Both sides are lowercased in the default locale, so
            // the query "CLUB" becomes "club" and matches "Book Club".
            String text = query == null ? "" : query.toString().toLowerCase(Locale.getDefault());
            for (Object profile : profiles) {
                String name = ((FacebookProfile) profile).mDisplayName;
                // An empty query keeps every profile. A profile with no display name matches only
                // the empty query.
                if (text.isEmpty() || (name != null && name.toLowerCase(Locale.getDefault()).contains(text))) {
                    matches.add(profile);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence query, FilterResults results) {
            lastQuery = query;
            shown = (List) results.values;
            notifyDataSetChanged();
        }
    };

    public GroupListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given. Otherwise it inflates group_selector_row
        // without attaching it, since the list adds the returned row itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.group_selector_row, parent, false);
        ((TextView) row.findViewById(R.id.group_name)).setText(((FacebookProfile) getItem(position)).mDisplayName);
        return row;
    }
}
