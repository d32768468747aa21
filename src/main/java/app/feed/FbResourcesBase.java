package app.feed;

import android.content.res.Resources;

/** The app's Resources (binding 17124): the application's resources, which subclasses may serve otherwise. */
public class FbResourcesBase extends Resources {
    public FbResourcesBase(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
