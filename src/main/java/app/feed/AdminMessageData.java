package app.feed;

/** An admin message's data: the text to show. */
public class AdminMessageData {
    public String text;
}
