package app.feed;

/** Hears the result of a runtime permission request made for the avatar editor. */
public interface AvatarHostListener {
    void onComplete();

    void onCancelled();

    void onPermissionsResult(String[] permissions, String[] grantResults);
}
