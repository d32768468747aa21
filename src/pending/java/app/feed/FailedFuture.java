/*
 * Stores a failure cause; get passes it to ErrorUtils.unwrap and returns that result.
 */
package app.feed;

public final class FailedFuture implements ValueSupplier {
    public final Throwable cause;

    public FailedFuture(Throwable th) {
        this.cause = th;
    }

    @Override
    public Object get() {
        return ErrorUtils.unwrap(this.cause);
    }
}
