package app.feed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.facebook.graphql.model.GraphQLStory;

/**
 * The image sizes and scale that queries ask pictures for (binding 16506), from the display: the
 * scale is its density (1x, 2x, 3x...), avatar-sized pictures (profile pictures, facepiles,
 * reactions) the platform's icon size, thumbnails the platform's thumbnail width, and full pictures
 * the display's width, all in pixels.
 */
public class MutationHelper {
    public final InjectorContext injector;

    public MutationHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static MutationHelper getInstance(InjectorContext injector) {
        return (MutationHelper) ServiceLocator2.getInstance(16506, injector);
    }

    public static MutationHelper create(InjectorContext injector) {
        return getInstance(injector);
    }

    private static DisplayMetrics display() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** The scale pictures are asked at: the display's density, at least 1. */
    public static Integer getDefaultSize() {
        return Integer.valueOf(Math.max(1, Math.round(display().density)));
    }

    /** The size of profile pictures in lists (the platform's icon size). */
    public static Integer getProfileImageSize() {
        return Integer.valueOf(Resources.getSystem().getDimensionPixelSize(android.R.dimen.app_icon_size));
    }

    /** The size of one face of a facepile. */
    public static Integer getFacepileSize() {
        return getProfileImageSize();
    }

    /** A story's key (its cache id); null when it has none. */
    public static String getStoryKey(GraphQLStory story) {
        return story.getCacheId();
    }

    // The scale under the names the paged queries use.
    public static Integer getPageCount() { return getDefaultSize(); }
    public static Integer getPageSize() { return getDefaultSize(); }

    /** A picture shown across the display. */
    public Integer getPictureSize() {
        return Integer.valueOf(display().widthPixels);
    }

    public Integer getLargePictureSize() {
        return getPictureSize();
    }

    /** A picture shown as a thumbnail. */
    public Integer getMediumPictureSize() {
        return Integer.valueOf(Resources.getSystem().getDimensionPixelSize(android.R.dimen.thumbnail_width));
    }

    /** A cover picture shown across the display held upright (its shorter side). */
    public Integer getPortraitImageSize() {
        return Integer.valueOf(Math.min(display().widthPixels, display().heightPixels));
    }

    /** A cover picture shown across the display held sideways (its longer side). */
    public Integer getLandscapeImageSize() {
        return Integer.valueOf(Math.max(display().widthPixels, display().heightPixels));
    }

    public Integer getItemSize() {
        return getMediumPictureSize();
    }

    public Integer getImageSize() {
        return getPictureSize();
    }

    public Integer getReactionImageSize() {
        return getProfileImageSize();
    }
}
