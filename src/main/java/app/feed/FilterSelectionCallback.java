package app.feed;

import com.facebook.litho.LithoView;

/** A filter of a category page was turned on or off: the page asks for that filter's choices again. */
public final class FilterSelectionCallback {
    public final CategoryChoicesFragment fragment;

    public FilterSelectionCallback(CategoryChoicesFragment fragment) {
        this.fragment = fragment;
    }

    public void onFilterSelected(String filterId, boolean selected) {
        if (selected) {
            fragment.selectedFilters.add(filterId);
        } else {
            fragment.selectedFilters.remove(filterId);
        }
        CategoryChoicesFragment.refreshChoices(fragment, filterId);
        if (fragment.container != null && fragment.container.getChildAt(0) instanceof LithoView) {
            ((LithoView) fragment.container.getChildAt(0)).rerender();
        }
    }
}
