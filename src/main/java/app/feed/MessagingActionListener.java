package app.feed;

/**
 * What the rows and the footer of a message-the-page sheet do when tapped: send a typed message, a
 * suggested reply (by its place) or an ice-breaker question, or close the sheet.
 */
public interface MessagingActionListener {
    void onIceBreaker(ComponentContext componentContext, String text, String payload, int index, String pageId, String storyId);

    void onDismiss(ComponentContext componentContext);

    void onRegularMessage(ComponentContext componentContext, String text);

    void onRegularMessageWithIndex(ComponentContext componentContext, String text, int index);
}
