/*
 * Pairs a fixed name string with the Context given to the constructor, both final.
 */
package app.feed;

import android.content.Context;

public final class MibThreadViewConfig {
    public final String name = "MibThreadViewConfiguration";
    public final Context context;

    public MibThreadViewConfig(Context context) {
        this.context = context;
    }
}
