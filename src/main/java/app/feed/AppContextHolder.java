/*
 * Event carrying an Android Context, either given directly or read from an injector context
 * through ContextProvider2.
 */
package app.feed;

import android.content.Context;

public final class AppContextHolder implements Event {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }

    public AppContextHolder(InjectorContext s) {
        this.context = ContextProvider2.getContext(s);
    }
}
