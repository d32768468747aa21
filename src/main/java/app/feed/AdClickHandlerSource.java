package app.feed;

/** Feed environment part that gives the handler of the rows' menu and ad clicks. */
public interface AdClickHandlerSource {
    AdClickHandler getAdClickHandler();
}
