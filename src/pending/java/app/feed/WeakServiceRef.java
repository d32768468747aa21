/*
 * Holds a ThreadSession weakly, so reads through it give null once the session is collected.
 */
package app.feed;

import java.lang.ref.WeakReference;

public final class WeakServiceRef {
    public final WeakReference ref;

    public WeakServiceRef(ThreadSession threadSession) {
        this.ref = new WeakReference(threadSession);
    }
}
