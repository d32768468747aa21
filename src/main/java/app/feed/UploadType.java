package app.feed;

/** The kind of media an upload operation's builder is given (the operation's UploadOperationType of the same name). */
public enum UploadType {
    VIDEO
}
