/*
 * A completed future whose get returns null; toString adds a SUCCESS status and the null result to
 * the base description.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

public final class EmptySuccessFuture extends FutureBase implements ListenableFuture {
    @Override
    public Object get() {
        return null;
    }

    @Override
    public String toString() {
        String futureBase = super.toString();
        StringBuilder sb = new StringBuilder().append(futureBase);
        sb.append("[status=SUCCESS, result=[");
        // Appending a null Object writes the text null, so the output ends in result=[null]].
        sb.append((Object) null);
        sb.append("]]");
        return sb.toString();
    }
}
