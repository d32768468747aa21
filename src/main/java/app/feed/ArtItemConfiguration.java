package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** The art items of one kind laid over the captured video, in the order they were added. */
public abstract class ArtItemConfiguration implements AttributeValue {
    public final ImmutableList items;
    /** Whether the items changed since they were last drawn. */
    public final boolean dirty;
    /** Whether an item is being dragged onto the trash (it is removed when let go there). */
    public final boolean isDeleting;

    protected ArtItemConfiguration(List items, boolean dirty, boolean isDeleting) {
        this.items = ImmutableList.copyOf(items);
        this.dirty = dirty;
        this.isDeleting = isDeleting;
    }
}
