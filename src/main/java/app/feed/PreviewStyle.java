/*
 * Comment preview styles, each with the string that toString returns in place of the constant
 * name.
 */
package app.feed;

public enum PreviewStyle {
    COMMENT_ICON("comment_icon"),
    SCROLLABLE_COMMENT_PREVIEW("scrollable_comment_preview");

    public final String value;

    PreviewStyle(String aValue) {
        value = aValue;
    }

    @Override
    public String toString() {
        return value;
    }
}
