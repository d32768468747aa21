/*
 * Provides one static AtomicReference, shared by the whole process, that starts as null.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedReferenceHolder {
    public static final AtomicReference REFERENCE = new AtomicReference();
}
