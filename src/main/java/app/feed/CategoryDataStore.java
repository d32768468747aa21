package app.feed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Which avatar category is selected, which category pages are visible (1) or not (0), and whose
 * choices are loading (binding 24938, one per activity scope). Listeners hear each category's
 * load start when it is selected and its end when its choices have come; a category whose choices
 * came once is cached from then on.
 */
public final class CategoryDataStore {
    public final List<CategorySelectionListener> listeners = new ArrayList<>();
    public final Map<String, Integer> visibility = new HashMap<>();
    public String currentCategoryId;
    private final Set<String> tracked = new HashSet<>();
    private final Set<String> cached = new HashSet<>();

    public static boolean isTracked(CategoryDataStore store, String categoryId) {
        return store.tracked.contains(categoryId);
    }

    public static boolean isCached(CategoryDataStore store, String categoryId) {
        return store.cached.contains(categoryId);
    }

    /** The category's load starts: listeners hear it was selected, with its choices prefetched or not. */
    public static void startTracking(CategoryDataStore store, String categoryId, boolean prefetched) {
        store.tracked.add(categoryId);
        for (CategorySelectionListener listener : new ArrayList<>(store.listeners)) {
            listener.onCategorySelected(categoryId, prefetched);
        }
    }

    /** The category's choices came: listeners hear it loaded, and it is cached from now on. */
    public static void stopTracking(CategoryDataStore store, String categoryId) {
        store.tracked.remove(categoryId);
        store.cached.add(categoryId);
        for (CategorySelectionListener listener : new ArrayList<>(store.listeners)) {
            listener.onCategoryLoaded(categoryId);
        }
    }

    /**
     * Another category is selected. If its page is already visible its load is tracked at once
     * (prefetched when its choices came before); otherwise the page starts tracking when it shows.
     */
    public void setSelectedUri(String categoryId) {
        currentCategoryId = categoryId;
        if (categoryId == null || isTracked(this, categoryId)) {
            return;
        }
        Integer shown = visibility.get(categoryId);
        if (shown != null && shown == 1) {
            boolean prefetched = isCached(this, categoryId);
            startTracking(this, categoryId, prefetched);
            if (prefetched) {
                stopTracking(this, categoryId);
            }
        }
    }
}
