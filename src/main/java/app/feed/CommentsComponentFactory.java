package app.feed;

/** Makes the root section of a sections host's list (DeferredRunnableHolder.createButtonBuilder). */
public interface CommentsComponentFactory {
    Section createComponent(ComponentContext3 c, ComponentEvent loadingEventHandler);
}
