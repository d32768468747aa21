/*
 * Holds an Android Context in one public final field for callers.
 */
package app.feed;

import android.content.Context;

public final class AppContextHolder4 {

    public final Context appContext;

    public AppContextHolder4(Context appContext) {
        this.appContext = appContext;
    }
}
