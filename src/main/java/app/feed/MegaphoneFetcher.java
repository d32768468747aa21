/*
 * Computes two pixel sizes once at construction, a megaphone image size chosen by screen density
 * and a facepile size read from a dimension resource, and keeps a scoped provider built from the
 * injector.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.lasso.R;

public final class MegaphoneFetcher implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.megaphone.fetcher.MegaphoneFetcher";
    public final int facepileImageSize;
    public final int megaphoneImageSize;
    public ScopedProvider2 provider;

    public MegaphoneFetcher(InjectorContext injectorLike, Context context) {
        this.provider = new ScopedProvider2(3, injectorLike);
        // Mapping used below: densityDpi 120 gives 50, 160 gives 76, 240 gives 114, and every
        // other value, such as 320 or 480, gives 152.
        int displayDensity = context.getResources().getDisplayMetrics().densityDpi;
        // Image size in pixels picked by screen density
        this.megaphoneImageSize = displayDensity != 120 ? displayDensity != 160 ? displayDensity != 240 ? 152 : 114 : 76 : 50;
        this.facepileImageSize = context.getResources().getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width);
    }
}
