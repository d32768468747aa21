package app.feed;

/** Hears the camera roll's media loads (handed to the camera roll as its loadListener prop and on to each load). */
public interface LoadListener {
}
