/*
 * ChannelData that reports autoplay as disabled, ignores reset and attach calls, and returns a
 * fixed player origin. Every config, caption-track, transform, state, video-id and related-video
 * query returns null, so callers receive nulls from all of these.
 */
package app.feed;

import android.view.View;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class NullPlayerDelegate implements ChannelData {
    @Override
    public final boolean isAutoplayEnabled() {
        return false;
    }

    @Override
    public final void onPlaybackReset() {
    }

    @Override
    public final void attachToView(View view, StoryHolder storyHolder) {
    }

    @Override
    public final PlayerOrigin getPlayerOrigin() {
        return PlayerOrigin.A08;
    }

    @Override
    public final ChannelMetadata getPlayerConfig() {
        return null;
    }

    @Override
    public final ImmutableList getCaptionTracks() {
        return null;
    }

    @Override
    public final Function getTransform() {
        return null;
    }

    @Override
    public final PlayerState3 getPlayerState() {
        return null;
    }

    @Override
    public final String getVideoId() {
        return null;
    }

    @Override
    public final ImmutableList getRelatedVideos() {
        return null;
    }
}
