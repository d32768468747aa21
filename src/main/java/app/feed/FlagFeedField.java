/*
 * Abstract Column base whose name-only constructor forwards 1 and false, while the int form keeps
 * the given integer.
 */
package app.feed;

public abstract class FlagFeedField extends Column {
    public FlagFeedField(String str) {
        super(str, 1, false);
    }

    public FlagFeedField(String str, int i) {
        super(str, i, false);
    }

    public FlagFeedField(String str, boolean z) {
        super(str, 1, true);
    }
}
