package app.feed;

/** The search term handed to a search bar's owner. */
public class SearchCallbackPayload {
    public String term;
}
