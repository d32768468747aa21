package app.feed;

import java.util.List;

/** Asks a page render handler for the children of a paginated list: all its items, and whether more follow. */
public final class RenderRequest {
    public List items;
    public boolean hasNext;
}
