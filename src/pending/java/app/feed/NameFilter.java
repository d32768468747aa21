/*
 * Filters the adapter's contacts by name for typeahead input. performFiltering, which Filter runs
 * on a worker thread, lowercases the query and the names in the resource locale, collects the
 * matches, sorts them with NameComparator, stores them in filteredResults and returns null.
 * publishResults then refreshes the adapter for empty input, or shows the stored list otherwise.
 */
package app.feed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class NameFilter extends Filter {
    public final Comparator comparator = new NameComparator(this);
    public final TypeaheadAdapter adapter;
    public List filteredResults;

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        // Recorded before the empty check, so clearing the input also clears the adapter's filter
        // text.
        this.adapter.filterText = charSequence;
        if (StringUtil.isEmpty(charSequence)) {
            return null;
        }
        Locale locale = this.adapter.resources.getConfiguration().locale;
        if (locale == null) {
            locale = Locale.getDefault();
        }
        String lowerCase = charSequence.toString().toLowerCase(locale);
        List results = new ArrayList();
        // A single character matches name prefixes, longer input matches anywhere
        for (FriendableContact friendableContact : (List<FriendableContact>) this.adapter.contacts) {
            String name = friendableContact.getName();
            if (name == null) {
                continue;
            }
            String lowerCase2 = name.toLowerCase(locale);
            // Example: "a" matches "Anna" but not "Sarah", while "ar" matches "Sarah" because it
            // may appear anywhere in the name.
            if (lowerCase.length() == 1 ? lowerCase2.startsWith(lowerCase) : lowerCase2.contains(lowerCase)) {
                results.add(friendableContact);
            }
        }
        Collections.sort(results, this.comparator);
        this.filteredResults = results;
        // The matches travel through the filteredResults field, not through the returned
        // FilterResults.
        return null;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        if (StringUtil.isEmpty(charSequence)) {
            this.adapter.refresh();
        } else {
            TypeaheadAdapter.showResults(this.adapter, this.filteredResults);
        }
    }

    public NameFilter(TypeaheadAdapter typeaheadAdapter) {
        this.adapter = typeaheadAdapter;
    }
}
