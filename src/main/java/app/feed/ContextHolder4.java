/*
 * Holds one Android Context in a final field, set at construction.
 */
package app.feed;

import android.content.Context;

public final class ContextHolder4 {
    public final Context context;

    public ContextHolder4(final Context context) {
        this.context = context;
    }
}
