package app.feed;

/** Holds data of the signed-in user, cleared when the user leaves. */
public interface UserDataClearable {
    void clearUserData();
}
