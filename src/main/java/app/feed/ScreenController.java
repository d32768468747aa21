package app.feed;

/** Moves the host's screens to the given page (the host of the logged-out feed hands one in). */
public interface ScreenController {
    void navigate(int page);
}
