/*
 * Enum of two picker kinds, each carrying a string name that toString returns in place of the
 * constant's own name.
 */
package app.feed;

public enum ComposerPickerType {
    SLIDESHOW_ATTACHMENT_EDIT("composer_attachment"),
    SIMPLE_PICKER("photo_picker");

    public final String analyticsName;

    ComposerPickerType(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    @Override
    public String toString() {
        return analyticsName;
    }
}
