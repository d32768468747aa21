/*
 * Holds a fixed name string and the Context supplied at construction, both final.
 */
package app.feed;

import android.content.Context;

public final class MibNavigationBarConfig {
    public final String name = "MibNavigationBar";
    public final Context context;

    public MibNavigationBarConfig(Context context) {
        this.context = context;
    }
}
