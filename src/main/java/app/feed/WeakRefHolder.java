/*
 * Mutable holder exposing a single public weak reference field, with no behavior.
 */
package app.feed;

import java.lang.ref.WeakReference;

public final class WeakRefHolder {
    public WeakReference weakRef;
}
