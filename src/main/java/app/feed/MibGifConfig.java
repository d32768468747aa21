/*
 * Pairs a fixed name string with the Context passed to the constructor; both fields are final.
 */
package app.feed;

import android.content.Context;

public final class MibGifConfig {
    public final String name;
    public final Context context;

    public MibGifConfig(Context context) {
        this.name = "MibGifConfiguration";
        this.context = context;
    }
}
