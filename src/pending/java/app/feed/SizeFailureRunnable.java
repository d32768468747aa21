/*
 * Runs the size callback's error path with a CameraException, and CameraSizeCallback passes that
 * exception on to its caller.
 */
package app.feed;

public final class SizeFailureRunnable implements Runnable {
    public final CameraSizeCallback callback;

    public SizeFailureRunnable(CameraSizeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onError(new CameraException("Failure to calculate camera sizes"));
    }
}
