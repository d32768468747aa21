/*
 * Wraps a section's item model and a start index, and exposes the item list, its total count and a
 * paging cursor read from the model.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.collect.ImmutableList;

public final class VideoHomeSectionItems {
    public final int index;
    public final GSTModel model;

    public VideoHomeSectionItems(GSTModel model, int index) {
        this.model = model;
        this.index = index;
    }

    public final int getCount() {
        return this.model.getList(157).size();
    }

    /**
     * Skips the first index items when 1 <= index <= size. For example, with 5 items index 2 gives
     * items 2 to 4, index 5 gives an empty list, and index 0 or 6 gives all 5. getCount always
     * reports the unfiltered size.
     */
    public final ImmutableList getItems() {
        ImmutableList unfiltered = this.model.getList(157);
        if (this.index > 0 && this.index <= unfiltered.size()) {
            return unfiltered.subList(this.index, unfiltered.size());
        }
        return unfiltered;
    }

    public final Object getCursor() {
        return this.model.getObject(106);
    }
}
