package app.feed;

/** Where the short-form video pager puts a story it was opened with: the root first, then the supplemental one. */
public final class InsertionSlot {
    public static final Integer ROOT = 0;
    public static final Integer SUPPLEMENTAL = 1;

    private InsertionSlot() {
    }
}
