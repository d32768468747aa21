package X;

/** A caller's hold on a cached image; get() is not allowed once the hold is closed. */
public final class ImageReference {
    private final Object image;
    private boolean closed;

    public ImageReference(Object image) {
        this.image = image;
    }

    public synchronized Object get() {
        if (closed) {
            throw new IllegalStateException("Image reference already closed");
        }
        return image;
    }

    public synchronized void close() {
        closed = true;
    }
}
