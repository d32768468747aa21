/*
 * Abstract Column base that forwards a name with a fixed 1 and false.
 */
package app.feed;

public abstract class TextFeedField extends Column {
    public TextFeedField(String str) {
        super(str, 1, false);
    }
}
