package app.feed;

import android.content.Context;
import android.content.Intent;

/** Builds the intent of the story viewer screen. */
public final class StoryViewerIntentFactory {
    public static final String VIEWER_ACTIVITY = "com.facebook.stories.viewer.BaseStoryViewerActivity";

    public Intent getBaseStoryViewerActivityIntent(Context context) {
        return new Intent().setClassName(context, VIEWER_ACTIVITY);
    }
}
