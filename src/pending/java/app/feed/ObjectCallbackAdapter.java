/*
 * Narrows OperationCallback to two abstract methods: onSuccess forwards to onResult and onError to
 * onFailure, while warnings and progress are dropped.
 */
package app.feed;

public abstract class ObjectCallbackAdapter implements OperationCallback {
    public abstract void onFailure(Exception e);

    public abstract void onResult(Object obj);

    /**
     * This method is final and empty, so subclasses cannot receive warnings.
     */
    @Override
    public final void onWarning(Exception e) {
    }

    @Override
    public final void onSuccess(Object obj) {
        onResult(obj);
    }

    @Override
    public final void onError(Exception e) {
        onFailure(e);
    }

    @Override
    public final void onProgress(Object obj) {
    }
}
