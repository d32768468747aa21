package app.feed;

import java.util.List;

/**
 * Props of a feed row: a feed object (story, attachment, feedback...) with the chain of holders it
 * was reached through. {@link #parent} is the holder of the object that contains {@link #story}.
 */
public final class StoryHolder<T> {
    public final T story;
    public final T feedUnit; // story under the name most row components read
    public final T unit; // and under the names other rows read
    public final T model;
    public final StoryHolder parent;

    private StoryHolder(T story, StoryHolder parent) {
        this.story = story;
        this.feedUnit = story;
        this.unit = story;
        this.model = story;
        this.parent = parent;
    }

    public static <T> StoryHolder<T> of(T story) {
        return new StoryHolder<>(story, null);
    }

    /** Wraps story under the given parent objects, listed from the outermost to the direct parent. */
    public static <T> StoryHolder<T> of(T story, List<?> parents) {
        StoryHolder parent = null;
        for (Object value : parents) {
            parent = new StoryHolder<>(value, parent);
        }
        return new StoryHolder<>(story, parent);
    }

    /** The object of the outermost holder: the feed unit this holder was reached from. */
    public Object getRoot() {
        StoryHolder holder = this;
        while (holder.parent != null) {
            holder = holder.parent;
        }
        return holder.story;
    }

    /** A holder of child, an object reached through this holder's object. */
    public <C> StoryHolder<C> createChild(C child) {
        return new StoryHolder<>(child, this);
    }

    public <C> StoryHolder<C> withFeedback(C feedback) {
        return createChild(feedback);
    }

    public static <T> StoryHolder<T> fromFeedback(T feedback) {
        return of(feedback);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoryHolder)) {
            return false;
        }
        StoryHolder that = (StoryHolder) other;
        return java.util.Objects.equals(story, that.story) && java.util.Objects.equals(parent, that.parent);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(story, parent);
    }
}
