/*
 * Pairs a context given at construction with a fixed plugin name string and nothing else.
 */
package app.feed;

import android.content.Context;

public final class InterstitialHolder {
    public final Context context;
    public final String pluginName = "MibThreadViewInterstitial";

    public InterstitialHolder(Context context) {
        this.context = context;
    }
}
