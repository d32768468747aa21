package app.feed;

/**
 * The music tray's search row: shown with its hint; in empty-result mode it leads with a back
 * button and the tray shows the no-result message instead of the default section.
 */
public final class SearchHint {
    public final boolean showEmptyResult;
    public final String hint;
    public boolean showHint = true;

    public SearchHint(boolean showEmptyResult, String hint) {
        this.showEmptyResult = showEmptyResult;
        this.hint = hint;
    }
}
