package app.feed;

/** The render of one item of a paginated list, wrapped so its visibility can be heard. */
public class ItemRenderEvent extends DiffEvent {
    public ItemRenderEvent(int index, Object item) {
        super(index, item);
    }
}
