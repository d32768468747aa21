package app.feed;

/** How the photos of a thread are styled. */
public class PhotoStyle {
}
