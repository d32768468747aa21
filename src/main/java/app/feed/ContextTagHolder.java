/*
 * Holds an Android Context and a tag string, both set once in the constructor.
 */
package app.feed;

import android.content.Context;

public final class ContextTagHolder {
    public ContextTagHolder(Context context, String title) {
        this.appContext = context;
        this.sessionTag = title;
    }

    public final String sessionTag;
    public final Context appContext;
}
