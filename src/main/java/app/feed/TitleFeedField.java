/*
 * Abstract Column base that forwards a name and an integer, which defaults to 1, always with
 * false.
 */
package app.feed;

public abstract class TitleFeedField extends Column {
    public TitleFeedField(String str) {
        super(str, 1, false);
    }

    public TitleFeedField(String str, int i) {
        super(str, i, false);
    }
}
