package app.feed;

/** Shows the verb selector's notice (THIRD_STATE); its Retry goes back to the list and calls back. */
public final class SearchResultHandler implements UploadListener {
    public final MinutiaeVerbSelectorFragment fragment;

    public SearchResultHandler(MinutiaeVerbSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestLink(String message, DismissCallback callback) {
        MinutiaeVerbSelectorFragment.renderComponent(fragment, Constants.THIRD_STATE, view -> {
            MinutiaeVerbSelectorFragment.renderComponent(fragment, Constants.FIRST_STATE, null);
            callback.onDismiss();
        });
    }
}
