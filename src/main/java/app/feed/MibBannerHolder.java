/*
 * Holds the Android context a banner uses, a fixed "MibBanner" tag, and a controller reference
 * that callers may set later.
 */
package app.feed;

import android.content.Context;

public final class MibBannerHolder {
    public final Context context;
    public RecyclerOwner bannerController;

    public final String tag;

    public MibBannerHolder(Context context) {
        this.tag = "MibBanner";
        this.context = context;
    }

}
