/*
 * Holds a title string unchanged: create wraps it and build returns the same text, even when it is
 * null.
 */
package app.feed;

/** The title of a picker sheet. */
public final class PickerTitleBuilder {
    public final String text;

    private PickerTitleBuilder(String text) {
        this.text = text;
    }

    public static PickerTitleBuilder create(String text) {
        return new PickerTitleBuilder(text);
    }

    public String build() {
        return this.text;
    }
}
