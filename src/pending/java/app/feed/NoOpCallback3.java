/*
 * Camera callback whose success and error handlers both do nothing.
 */
package app.feed;

public final class NoOpCallback3 extends CameraCallback {
    @Override
    public final void onError(Exception exception) {
    }

    @Override
    public final void onSuccess(Object result) {
    }
}
