package app.feed;

/** A render of a surface's data that is still to come; id -1 is none. */
public final class PendingRender {
    public final long id;

    public PendingRender(long id) {
        this.id = id;
    }
}
