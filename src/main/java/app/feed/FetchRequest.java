/*
 * Base for fetch requests. The constructor copies the builder's settings and derives pixel sizes
 * from the screen, while the remaining fields start from RequestDefaults; subclasses turn all of
 * these into a query.
 */
package app.feed;

import android.util.DisplayMetrics;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.querybuilder.common.ScaleInputPixelRatio;
import com.facebook.http.interfaces.RequestPriority;

public abstract class FetchRequest implements FetchableRequest {
    public int adHeight;
    public boolean useCache;
    public ViewerContext viewer;
    public int screenHeight;
    public int halfWidth;
    public int screenWidth;
    public String videoId;
    public String transformName;

    public String sourceName;
    public long cacheDuration;
    public ImageRequestFormat fetchPolicy = RequestDefaults.DEFAULT_IMAGE_FORMAT;
    public ScaleInputPixelRatio pixelRatio = RequestDefaults.DEFAULT_PIXEL_RATIO;
    public FetchPolicy2 imageSizing = RequestDefaults.DEFAULT_CACHE_POLICY;
    public RequestPriority priority = RequestDefaults.DEFAULT_PRIORITY;

    public FetchRequest(FetchRequestBuilder builder) {
        videoId = builder.requestName;
        useCache = builder.readFromCache;
        cacheDuration = builder.cacheDurationSeconds;
        viewer = builder.viewerContext;
        sourceName = builder.fileName;
        transformName = builder.cacheKey;

        screenWidth = builder.context.getResources().getDisplayMetrics().widthPixels;
        DisplayMetrics metrics = builder.context.getResources().getDisplayMetrics();
        // Half the screen width, for example 1080 >> 1 = 540.
        halfWidth = metrics.widthPixels >> 1;
        // 1.91:1 aspect ratio
        adHeight = (int) (halfWidth / 1.91f);
        screenHeight = metrics.heightPixels;
    }

    @Override
    public boolean isReadDbEnabled() {
        // The read-DB setting comes from imageSizing, which starts as DEFAULT_CACHE_POLICY.
        return imageSizing.readDB;
    }
}
