package app.feed;

/** A screen of the avatar flow: it answers the back button itself (true when it used the press). */
public interface AvatarFinishScreen {
    boolean onBackPressed();
}
