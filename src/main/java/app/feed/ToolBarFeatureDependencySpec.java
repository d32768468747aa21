package app.feed;

import android.content.Context;

/** The holder the banner plug-in ("MibBanner") is loaded with: its name, context and banner controller. */
public class ToolBarFeatureDependencySpec {
    public final String tag = "MibBanner";
    public final Context context;
    public RecyclerOwner bannerController;

    public ToolBarFeatureDependencySpec(Context context) {
        this.context = context;
    }
}
