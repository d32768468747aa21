package app.feed;

/** The chip of a token picked in a tokenized text field. */
public final class PickedTokenSpan extends TokenSpan {
    public final ItemSelectable token;

    public PickedTokenSpan(ItemSelectable token, int textColor) {
        super(textColor);
        this.token = token;
    }
}
