package app.feed;

/** How an upload operation's builder publishes its media (the operation's UploadSourceType of the same name). */
public enum PublishMode {
    SHORT_FORM_VIDEO
}
