package app.feed;

import com.google.common.collect.ImmutableList;

/** Hears the targets picked in a multi-select list change. */
public interface MultiSelectListener {
    void onSelectionChanged(ImmutableList<ListEntry> selected);
}
