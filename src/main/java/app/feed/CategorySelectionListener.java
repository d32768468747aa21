package app.feed;

/**
 * Hears the avatar editor's category loads: a category was selected (its choices already
 * prefetched or not), and a category's choices finished loading, keyed by category id.
 */
public interface CategorySelectionListener {
    void onCategoryLoaded(String categoryId);
    void onCategorySelected(String categoryId, boolean prefetched);
}
