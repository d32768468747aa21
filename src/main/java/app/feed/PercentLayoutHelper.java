/*
 * Wraps a ViewGroup host, which is final and must be non-null or the constructor throws
 * IllegalArgumentException.
 */
package app.feed;

import android.view.ViewGroup;

public final class PercentLayoutHelper {
    public final ViewGroup host;

    public PercentLayoutHelper(ViewGroup host) {
        if (host == null) {
            throw new IllegalArgumentException("host must be non-null");
        }
        this.host = host;
    }
}
