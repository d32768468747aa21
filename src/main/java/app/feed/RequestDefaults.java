/*
 * Fixed request defaults, each assigned once in the static initializer: JPEG image format, pixel
 * ratio 1, the fully cached fetch policy and interactive priority.
 */
package app.feed;

import com.facebook.graphql.querybuilder.common.ScaleInputPixelRatio;
import com.facebook.http.interfaces.RequestPriority;

public final class RequestDefaults {
    public static final ImageRequestFormat DEFAULT_IMAGE_FORMAT;
    public static final ScaleInputPixelRatio DEFAULT_PIXEL_RATIO;
    public static final FetchPolicy2 DEFAULT_CACHE_POLICY;
    public static final RequestPriority DEFAULT_PRIORITY;

    static  {
        DEFAULT_IMAGE_FORMAT = ImageRequestFormat.IMAGEJPEG;
        DEFAULT_PIXEL_RATIO = ScaleInputPixelRatio.NUMBER_1;
        DEFAULT_CACHE_POLICY = FetchPolicy2.FULLY_CACHED;
        DEFAULT_PRIORITY = RequestPriority.INTERACTIVE;
    }
}
