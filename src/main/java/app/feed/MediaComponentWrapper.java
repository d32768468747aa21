package app.feed;

/** How the camera roll's list shows an item: the component its holder's factory makes. */
public final class MediaComponentWrapper extends RenderInfo {
    public final MediaComponentHolder holder;

    public MediaComponentWrapper(MediaComponentHolder holder) {
        super(holder.factory.get(), false, false);
        this.holder = holder;
    }
}
