package app.feed;

/** The song's file is not on the device (not downloaded yet, or removed). */
public final class MusicFileNotFoundException extends Exception {
    public MusicFileNotFoundException(String message) {
        super(message);
    }
}
