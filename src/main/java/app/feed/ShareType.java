package app.feed;

/** A share's kind: to a place the sharer chose (DIRECTED) or to the sharer's own feed (UNDIRECTED). */
public enum ShareType {
    DIRECTED,
    UNDIRECTED
}
