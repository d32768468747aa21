/*
 * Abstract Column base: the no-argument form uses "header" with 20 and true, and the named forms
 * forward their arguments, with integer 1 in the boolean form.
 */
package app.feed;

public abstract class HeaderFeedField extends Column {
    public HeaderFeedField() {
        super("header", 20, true);
    }

    public HeaderFeedField(String str, int i) {
        super(str, i, false);
    }

    public HeaderFeedField(String str, boolean z) {
        super(str, 1, z);
    }
}
