package app.feed;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.facebook.lasso.R;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * The tag-people screen's list: sections held by position (group suggestions, suggestions, all
 * friends...), filtered by the typed query through the screen's typeahead handler.
 */
public final class SuggestionsAdapter extends TokenAdapter2 {
    public final APAProviderShape0S0000000 sectionProvider;
    private DefaultTokenFilter queryFilter;

    public SuggestionsAdapter(InputMethodManager inputMethodManager, APAProviderShape0S0000000 rowProvider, APAProviderShape0S0000000 sectionProvider) {
        super(inputMethodManager, rowProvider);
        this.sectionProvider = sectionProvider;
        this.rowViewFactory = new TokenRowViewFactory();
    }

    /** The handler decides which tokens the typed query keeps; the filter applies it. */
    public void setTypeaheadHandler(TextInputHandler handler, DefaultTokenFilter filter, boolean showEmptySections) {
        filter.handler = handler;
        filter.adapter = this;
        this.queryFilter = filter;
        this.showEmptySections = showEmptySections;
    }

    public DefaultTokenFilter getQueryFilter() {
        return queryFilter;
    }

    public Object getSectionAt(int position) {
        return allSections.get(position);
    }

    /** Puts the section in its place and shows the list again, filtered by the current query. */
    public void setSection(int position, TokenSection section) {
        List sections = new ArrayList(allSections);
        sections.set(position, section);
        allSections = sections;
        if (queryFilter != null) {
            queryFilter.apply();
        } else {
            showSections(sections);
        }
    }

    /** A suggestions section's header shows its Select all button. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        Object row = rows.get(position);
        if (row instanceof TokenSection) {
            View selectAll = view.findViewById(R.id.token_section_select_all);
            View.OnClickListener listener = row instanceof SuggestedFriendsSection ? ((SuggestedFriendsSection) row).selectAllListener : null;
            selectAll.setVisibility(listener == null ? View.GONE : View.VISIBLE);
            selectAll.setOnClickListener(listener);
        }
        return view;
    }

    /** The number of token rows shown (section headers left out). */
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i) != null) {
                count++;
            }
        }
        return count;
    }
}
