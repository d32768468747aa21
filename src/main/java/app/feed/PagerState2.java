package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The avatar editor's categories (binding 25382, one per activity scope), as the editor config
 * gives them, and the one shown now. Each category is a model with its id (field 199), its
 * selected choice (1405) and its filters (60); tabItems are what the tab strip shows, and
 * tabScrollPositions give each category's place in that strip.
 */
public final class PagerState2 {
    public ImmutableList<GSTModelShape1S0000000> categories = ImmutableList.of();
    public ImmutableList<GSTModelShape1S0000000> tabItems = ImmutableList.of();
    public int[] tabScrollPositions = new int[0];
    public int currentIndex;

    /** Takes the config's categories; each one's tab stands at its own index in the strip. */
    public void setCategories(List<GSTModelShape1S0000000> list) {
        categories = ImmutableList.copyOf(list);
        tabItems = categories;
        tabScrollPositions = new int[categories.size()];
        for (int i = 0; i < tabScrollPositions.length; i++) {
            tabScrollPositions[i] = i;
        }
        if (currentIndex >= categories.size()) {
            currentIndex = 0;
        }
    }

    public boolean hasCategories() {
        return !categories.isEmpty();
    }

    /** The category at index, or null when index is outside the list. */
    public GSTModelShape1S0000000 getCategory(int index) {
        return index >= 0 && index < categories.size() ? categories.get(index) : null;
    }
}
