/*
 * Static checks on GraphQLMedia decide whether a video can play, whether it qualifies for
 * in-stream ads, and whether it carries ad break data.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLMedia;

import java.util.AbstractCollection;

public final class StoryMediaUtil {

    public static boolean hasPlayableMedia(GraphQLMedia graphQLMedia, boolean z) {
        boolean hasPlayableMedia;
        // Playback URLs are read before the flag check, so graphQLMedia must be non-null even when
        // z is true.
        AbstractCollection playbackUrls = graphQLMedia.getPlaybackUrls();
        if (z) {
            return true;
        }
        if (playbackUrls == null) {
            hasPlayableMedia = false;
        } else {
            hasPlayableMedia = !playbackUrls.isEmpty();
        }
        if (hasPlayableMedia) {
            return true;
        }
        // With no playback URL entries, an HD or an SD URL alone still counts as playable.
        return graphQLMedia.getHdPlaybackUrl() != null || graphQLMedia.getSdPlaybackUrl() != null;
    }

    public static boolean isInstreamEligible(RichVideoPlayerParams params) {
        GraphQLMedia media = MediaUtils.getMedia(params);
        if (media == null) {
            return false;
        }
        boolean isLivingRoom = params.getExtra("LivingRoomKey") != null;
        boolean isAutoPlay = params.isAutoPlay();
        // Living-room playback is rejected, and so is autoplay media lacking that field.
        // hasPlayableMedia receives isAutoPlay as its flag, so the playable check only filters
        // non-autoplay videos.
        if ((isLivingRoom || (isAutoPlay && !media.hasField(828329363, 56))) ||
                !StoryMediaUtil.hasPlayableMedia(media, params.isAutoPlay())) {
            return false;
        }
        return true;
    }

    /** Whether the video has ad breaks: a live video its live ad break, any other its ad break data. */
    public static boolean hasAdBreaks(GraphQLMedia graphQLMedia, boolean isLive) {
        return isLive ? graphQLMedia.getInstreamVideoAdBreak() != null : AdBreakHelper.hasAdBreakData(graphQLMedia);
    }
}
