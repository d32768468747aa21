package app.feed;

/** A page of a pager that loads its content again when asked (its tab tapped while shown). */
public interface ContentAware {
    void refresh();
}
