/*
 * Upload session listener that discards every reported exception, keeping a reference to its
 * owning plugin.
 */
package app.feed;

public final class ErrorIgnoringListener implements UploadSessionListener {
    public final VideoPlugin owner;

    @Override
    public final void onError(Exception exception) {
    }

    public ErrorIgnoringListener(VideoPlugin ref) {
        this.owner = ref;
    }
}
