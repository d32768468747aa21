package app.feed;

/** The render event of a list section: one of its items and the item's place in the list. */
public class DiffEvent {
    public int index;
    public int position;
    public Object model;
    public Object item;
    public Object value;
    public Object data;

    public DiffEvent() {
    }

    public DiffEvent(int index, Object model) {
        this.index = index;
        this.position = index;
        this.model = model;
        this.item = model;
        this.value = model;
        this.data = model;
    }
}
