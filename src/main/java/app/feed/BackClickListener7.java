package app.feed;

/** Hears the back control of the nux component factory (an avatar flow's header) being tapped. */
public interface BackClickListener7 {
    void onBackRequested();
}
