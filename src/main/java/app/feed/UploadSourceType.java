package app.feed;

/** The publish method that an upload operation goes through. */
public enum UploadSourceType {
    SINGLE_MEDIA,
    MULTIMEDIA,
    BIZ_MULTIMEDIA,
    EDIT_MULTIMEDIA,
    FH_MULTIMEDIA,
    SHORT_FORM_VIDEO
}
