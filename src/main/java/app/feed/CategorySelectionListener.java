package app.feed;

/**
 * Receives tab selection and per-tab loading changes, keyed by tab name.
 */
public interface CategorySelectionListener {
    void onTabSelected(String tabName);
    void onTabStateChanged(String tabName, boolean isLoading);
}
