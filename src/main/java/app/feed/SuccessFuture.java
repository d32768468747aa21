/*
 * A completed future holding a fixed value, which get returns unchanged and toString reports with
 * a SUCCESS status.
 */
package app.feed;

public final class SuccessFuture extends FutureBase {
    /**
     * Shared instance whose get returns null.
     */
    public static final SuccessFuture NULL_SUCCESS = new SuccessFuture(null);
    public final Object value;

    public SuccessFuture(Object obj) {
        this.value = obj;
    }

    @Override
    public Object get() {
        return this.value;
    }

    @Override
    public String toString() {
        String futureBase = super.toString();
        StringBuilder sb = new StringBuilder().append(futureBase);
        sb.append("[status=SUCCESS, result=[");
        sb.append(this.value);
        sb.append("]]");
        return sb.toString();
    }
}
