/*
 * Builds an intent that opens the fullscreen video player for the video id carried by a story
 * action link. The player starts at position zero, with a fixed NEWSFEED entry point and the
 * story-action-link player origin.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.video.activity.FullscreenVideoPlayerActivity;
import com.google.common.base.Preconditions;

import java.io.Serializable;

public final class FullscreenVideoIntentBuilder implements StoryActionLinkIntentFactory {
    @Override
    public final Intent createIntent(Context context, GraphQLStoryActionLink graphQLStoryActionLink) {
        // A link with no id returns null instead of an intent, so callers must handle a null
        // result.
        if (graphQLStoryActionLink.getText1151387487() == null) {
            return null;
        }
        String videoId = graphQLStoryActionLink.getText1151387487();
        PlayerOrigin playerOrigin = PlayerOrigin.STORY_ACTION_LINK;
        Preconditions.checkNotNull(videoId);
        Intent intent = new Intent(context, FullscreenVideoPlayerActivity.class);
        intent.putExtra("com.facebook.katana.EXTRA_VIDEO_ID", videoId);
        intent.putExtra("com.facebook.katana.EXTRA_LAST_START_POSITION", 0);
        intent.putExtra("com.facebook.katana.EXTRA_ENTRY_POINT", "NEWSFEED");
        intent.putExtra("com.facebook.katana.EXTRA_PLAYER_ORIGIN", playerOrigin.getValue());
        // The player-type override and the additional params are put as explicit null extras
        // rather than left out.
        intent.putExtra("com.facebook.katana.EXTRA_PLAYER_TYPE_OVERRIDE", (Serializable) null);
        intent.putExtra("com.facebook.katana.EXTRA_CURRENT_POSITION", 0);
        intent.putExtra("com.facebook.katana.EXTRA_ADDITIONAL_PARAMS", (Serializable) null);
        return intent;
    }
}
