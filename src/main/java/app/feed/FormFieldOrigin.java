package app.feed;

/** Where a payments form field was defined: by the server's form, or by the app. */
public enum FormFieldOrigin {
    SERVER_SENT,
    CLIENT
}
