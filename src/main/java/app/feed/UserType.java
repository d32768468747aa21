package app.feed;

/** The kind of identifier a UserKey carries. */
public enum UserType {
    FACEBOOK,
    EMAIL,
    PHONE_NUMBER
}
