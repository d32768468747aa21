package app.feed;

/** What an avatar's picture comes from. */
public enum AvatarType {
    USER_URI
}
