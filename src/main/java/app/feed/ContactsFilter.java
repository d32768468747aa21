package app.feed;

import java.util.Locale;

/**
 * The contact picker's search: with a query, the contact and thread rows whose name holds it (any
 * case, headers left out); without one, all rows. The presenter marks the selected ones, and the
 * query's listener hears how many rows are shown.
 */
public final class ContactsFilter {
    public final ContactsDataSource dataSource;
    public SelectionPresenter listener;
    public String query;

    public ContactsFilter(ContactsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setListener(SelectionPresenter listener) {
        this.listener = listener;
    }

    public void setQuery(String query, UnreadCountListener countListener) {
        this.query = query;
        apply();
        countListener.onUnreadCountChanged(dataSource.getCount());
    }

    void apply() {
        dataSource.shownRows.clear();
        String needle = query == null ? null : query.toLowerCase(Locale.ROOT);
        for (PickerRow row : dataSource.allRows) {
            if (needle == null
                    || (row instanceof ContactRow && ((ContactRow) row).name != null
                            && ((ContactRow) row).name.toLowerCase(Locale.ROOT).contains(needle))) {
                dataSource.shownRows.add(row);
            }
        }
        if (listener != null) {
            listener.onFiltered(dataSource.shownRows);
        }
        dataSource.notifyDataSetChanged();
    }
}
