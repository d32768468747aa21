package app.feed;

/** A category page's choices came: when its load was being timed, it ends now. */
public final class ChoiceCallbacks {
    public final CategoryChoicesFragment fragment;

    public ChoiceCallbacks(CategoryChoicesFragment fragment) {
        this.fragment = fragment;
    }

    public void onChoicesLoaded() {
        String categoryId = fragment.props.categoryId;
        CategoryDataStore store = (CategoryDataStore) ServiceLocator2.lookup(3, 24938, fragment.componentContext);
        if (categoryId != null && CategoryDataStore.isTracked(store, categoryId)) {
            CategoryDataStore.stopTracking(store, categoryId);
        }
    }
}
