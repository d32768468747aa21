package app.feed;

/** Names the adapter class that serves a kind of list item. */
public abstract class AdapterSpecBase {
    public abstract Class getAdapterClass();
}
