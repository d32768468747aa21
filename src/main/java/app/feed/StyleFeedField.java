/*
 * Abstract Column base that forwards a name and an integer, always with false.
 */
package app.feed;

public abstract class StyleFeedField extends Column {
    public StyleFeedField(String str, int i) {
        super(str, i, false);
    }
}
