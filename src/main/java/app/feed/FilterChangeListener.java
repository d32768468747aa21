package app.feed;

/** Hears the choice a selection header's user picks. */
public interface FilterChangeListener {
    void onFilterChanged(FilterOption filterOption);
}
