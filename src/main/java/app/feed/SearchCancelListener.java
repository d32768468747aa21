package app.feed;

/** Closes the FRX flow's tag search when it is cancelled. */
public class SearchCancelListener {
    public final android.app.Activity activity;

    public SearchCancelListener(android.app.Activity activity) {
        this.activity = activity;
    }
}
