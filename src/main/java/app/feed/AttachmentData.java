package app.feed;

/** The attachment of a message (under AttachmentKey); owner is who posted the attached content. */
public class AttachmentData {
    public Object owner;
}
