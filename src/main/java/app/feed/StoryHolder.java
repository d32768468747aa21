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
    // and under the names the other feed rows, attachments and plugins read it by
    public final T value;
    public final T item;
    public final T data;
    public final T attachment;
    public final T storyAttachment;
    public final T graphQLStory;
    public final T payload;
    public final T feedItem;
    public final T edge;
    public final T rawValue;
    public final T wrappedStory;
    public final T storyNode;
    public final T storyModel;
    public final T storyObject;
    public final T mFeedUnit;
    public final StoryHolder parent;
    public final StoryHolder parentHolder;

    private StoryHolder(T story, StoryHolder parent) {
        this.story = story;
        this.feedUnit = story;
        this.unit = story;
        this.model = story;
        this.value = story;
        this.item = story;
        this.data = story;
        this.attachment = story;
        this.storyAttachment = story;
        this.graphQLStory = story;
        this.payload = story;
        this.feedItem = story;
        this.edge = story;
        this.rawValue = story;
        this.wrappedStory = story;
        this.storyNode = story;
        this.storyModel = story;
        this.storyObject = story;
        this.mFeedUnit = story;
        this.parent = parent;
        this.parentHolder = parent;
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

    // The other names a top-level holder is made by.
    public static <T> StoryHolder<T> create(T story) { return of(story); }

    public static <T> StoryHolder<T> wrap(T story) { return of(story); }

    public static <T> StoryHolder<T> from(T story) { return of(story); }

    public static <T> StoryHolder<T> fromStory(T story) { return of(story); }

    public static <T> StoryHolder<T> fromUnit(T unit) { return of(unit); }

    public static <T> StoryHolder<T> forStory(T story) { return of(story); }

    public static <T> StoryHolder<T> create(T story, List<?> parents) { return of(story, parents); }

    public static <T> StoryHolder<T> createWithParents(T story, List<?> parents) { return of(story, parents); }

    public static <T> StoryHolder<T> forAttachment(T attachment, List<?> parents) { return of(attachment, parents); }

    // The other names a child holder is made by.
    public <C> StoryHolder<C> withAttachment(C attachment) { return createChild(attachment); }

    public <C> StoryHolder<C> forAttachment(C attachment) { return createChild(attachment); }

    public <C> StoryHolder<C> withStory(C story) { return createChild(story); }

    public <C> StoryHolder<C> withChild(C child) { return createChild(child); }

    public <C> StoryHolder<C> withModel(C model) { return createChild(model); }

    public <C> StoryHolder<C> withUnit(C unit) { return createChild(unit); }

    public <C> StoryHolder<C> chain(C child) { return createChild(child); }

    /** A holder of value in this holder's place: the same parents, another object. */
    public <C> StoryHolder<C> withValue(C value) {
        return new StoryHolder<>(value, parent);
    }

    public T getValue() { return story; }

    public T getStory() { return story; }

    public T getUnit() { return story; }

    public T getFeedUnit() { return story; }

    public T getStoryRef() { return story; }

    /** The object of the direct parent holder; null at the top. */
    public Object getParentItem() {
        return parent == null ? null : parent.story;
    }

    public Object getParentUnit() { return getParentItem(); }

    /** The objects from this holder's up to the outermost one. */
    public List<Object> getUnitStack() {
        List<Object> stack = new java.util.ArrayList<>();
        for (StoryHolder holder = this; holder != null; holder = holder.parent) {
            stack.add(holder.story);
        }
        return stack;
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
