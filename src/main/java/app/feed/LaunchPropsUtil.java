package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;

/** Puts story viewer props on the viewer's intent, and makes the props of a launch intent. */
public final class LaunchPropsUtil {
    public static final String EXTRA_PROPS = "story_viewer_props";

    private LaunchPropsUtil() {}

    /** Writes the props to the intent; with no intent there is nothing to write. */
    public static void applyBucketProps(Context context, StoryBucketViewerProps props, Intent intent) {
        if (intent != null && props != null) {
            intent.putExtra(EXTRA_PROPS, props.toBundle());
        }
    }

    /** The props of the intent's launch config; null when the intent carries none. */
    public static LaunchProps buildLaunchProps(Context context, Intent intent) {
        StoryBucketLaunchConfig config = intent.getParcelableExtra("extra_snack_bucket_config");
        return config == null ? null : new BucketSourceRequestFactory().create(context, config);
    }
}
