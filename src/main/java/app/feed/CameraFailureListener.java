/*
 * Contract for code that reports a camera failure with its throwable and can say whether it is
 * still active.
 */
package app.feed;

public interface CameraFailureListener {
    boolean isActive();

    void onFailure(Throwable th);
}
