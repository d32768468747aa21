// Stand-in for the camera core's error: a camera operation that could not be done.
package app.feed;

public final class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }
}
