package app.feed;

/** What a lead form's attachment is: the form itself, or a preview of it (whose answers are not sent). */
public enum AttachmentType {
    FORM,
    PREVIEW
}
