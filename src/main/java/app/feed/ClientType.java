package app.feed;

/** The client that confirms a contact point, as the back end is told. */
public enum ClientType {
    ANDROID_DIALOG_API,
    GOOGLE_SMS_RETRIEVER_API
}
