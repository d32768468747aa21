package app.feed;

/** The hint of an FB Pay auth screen's input field. */
public final class FieldHint {
    public final String hint;

    public FieldHint(String hint) {
        this.hint = hint;
    }
}
