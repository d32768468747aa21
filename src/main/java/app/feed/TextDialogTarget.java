/*
 * Dialog target that carries a piece of text, fixed at construction.
 */
package app.feed;

public final class TextDialogTarget implements DialogTarget {
    public final CharSequence text;

    public TextDialogTarget(CharSequence text) {
        this.text = text;
    }
}
