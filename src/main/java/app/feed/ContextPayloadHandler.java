/*
 * Base for handlers that keep one payload fixed at construction and are each called with a Context
 * and an object.
 */
package app.feed;

import android.content.Context;

public abstract class ContextPayloadHandler implements ContextAware {
    public final Object payload;

    public ContextPayloadHandler(Object obj) {
        this.payload = obj;
    }

    public abstract void handle(Context context, Object obj);
}
