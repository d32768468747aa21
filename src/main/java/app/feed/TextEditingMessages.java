package app.feed;

/** Messages of the camera's text editor, sent to the camera's state controller. */
public final class TextEditingMessages {
    public static final String CREATE_TEXT = "TextEditingMessages.CREATE_TEXT";
    public static final String ON_END_COLORED_TEXT = "TextEditingMessages.ON_END_COLORED_TEXT";
    public static final String ON_END_TEXT = "TextEditingMessages.ON_END_TEXT";
    public static final String OPEN_TEXT_EDITING = "TextEditingMessages.OPEN_TEXT_EDITING";

    private TextEditingMessages() {}
}
