package app.feed;

/** While the verbs load the verb selector shows its spinner (SECOND_STATE), then its list (FIRST_STATE). */
public final class SearchStateListener implements ToggleCallback {
    public final MinutiaeVerbSelectorFragment fragment;

    public SearchStateListener(MinutiaeVerbSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean loading) {
        MinutiaeVerbSelectorFragment.renderComponent(fragment, loading ? Constants.SECOND_STATE : Constants.FIRST_STATE, null);
    }
}
