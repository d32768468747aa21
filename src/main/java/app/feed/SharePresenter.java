package app.feed;

/** Presents the items a minutiae list module loaded (set by the module's host, when it has one). */
public interface SharePresenter {
}
