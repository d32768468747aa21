/*
 * Builds a VideoPlaybackParams from a RichVideoPlayerParams by combining its VideoPlayerParams
 * with optional extras. A story's first attachment supplies an actor name and a display title,
 * ImageRequest extras supply the cover images, and a chaining extra supplies neighbouring video
 * ids. The origin is rebuilt to carry the player type. Text the result needs is normalised to "",
 * while the chaining fields stay null when their extra is absent.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;

public final class VideoParamsFactory {

    /**
     * Generates {@link VideoPlaybackParams} from {@link RichVideoPlayerParams}.
     */
    public static VideoPlaybackParams create(
            final RichVideoPlayerParams params,
            final PlayerOrigin currentOrigin,
            final PlayerType playerType) {
        VideoPlayerParams videoPlayerParams = params.videoPlayerParams;

        // Batching the origin string with the playertype.
        PlayerOrigin enrichedOrigin = currentOrigin;
        // A null origin stays null and playerType is not touched; a non-null origin requires a
        // non-null playerType.
        if (currentOrigin != null) {
            enrichedOrigin = new PlayerOrigin(currentOrigin.origin, playerType.value);
        }

        String title = null;
        String actorName = null;
        String subtitle = null;

        GraphQLStoryAttachment attachment = null;
        final Object storyPropsObject = params.getExtra("GraphQLStoryProps");
        // Only a StoryHolder whose value is a GraphQLStory yields an attachment; otherwise the
        // actor name and subtitle both stay null.
        if ((storyPropsObject instanceof StoryHolder) &&
                (((StoryHolder) storyPropsObject).value instanceof GraphQLStory)) {
            attachment = MediaHelper.getFirstAttachment((GraphQLStory) ((StoryHolder) storyPropsObject).value);
        }

        // actor name
        if (attachment != null) {
            GraphQLMedia media = attachment.ADM();
            // An actor name is taken only when the media, its AE0 value and the actor resolved
            // from it are all non-null.
            if (media != null &&
                    media.AE0() != null &&
                    ActorResolver.resolveActor(media.AE0()) != null) {
                actorName = ActorImageUtil.getActorName(ActorResolver.resolveActor(media.AE0()));
            }
        }

        // title
        if (attachment != null) {
            GraphQLMedia media = attachment.ADM();
            if (media != null) {
                // Falls back through four sources in order (media AE4, then attachment ADQ, ADO
                // and ADN's AGr), treating an empty string as missing; if all four are missing or
                // empty, the subtitle ends as null.
                subtitle = (media.AE4() != null) ? media.AE4().B4S() : null;
                if (Strings.isNullOrEmpty(subtitle)) {
                    subtitle = (attachment.ADQ() != null) ? attachment.ADQ().B4S() : null;
                    if (Strings.isNullOrEmpty(subtitle)) {
                        subtitle = (attachment.ADO() != null) ? attachment.ADO().B4S() : null;
                        if (Strings.isNullOrEmpty(subtitle)) {
                            subtitle = (attachment.ADN() != null && attachment.ADN().AGr() != null)
                                    ? attachment.ADN().AGr().B4S()
                                    : null;
                            if (Strings.isNullOrEmpty(subtitle)) {
                                subtitle = null;
                            }
                        }
                    }
                }
            }
        }

        // Example: with no usable subtitle and an actor name present, the title is the actor name;
        // with both missing, the title is null and videoDisplayName below becomes "".
        title = Strings.isNullOrEmpty(subtitle) ? actorName : subtitle;

        String videoId = "";
        String videoDisplayName = "";
        boolean isLooping = false;
        boolean isLive = false;
        boolean isLiveDvrEnabled = false;
        boolean isAutoPlay = false;
        ArrayNode cachedAutoPlayHistory = null;
        VideoDataSource dataSource = null;

        GraphQLVideoBroadcastStatus broadcastStatus = GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

        boolean isEnded = false;

        String previousVideoId = null;
        String nextVideoId = null;
        String chainTitle = null;
        String chainSubtitle = null;
        String chainOrigin = null;

        // An extra that is missing or is not an ImageRequest yields a null cover; the same holds
        // for the cover below.
        Object blurredCoverImageParams = params.getExtra("BlurredCoverImageParamsKey");
        ImageRequest blurredCoverImageParamsImageRequest =
                blurredCoverImageParams instanceof ImageRequest ?
                        (ImageRequest) blurredCoverImageParams :
                        null;


        Object coverImageCreative = params.getExtra("CoverImageParamsKey");
        ImageRequest coverImageRequest =
                coverImageCreative instanceof ImageRequest ?
                        (ImageRequest) coverImageCreative :
                        null;

        // Negative durations are clamped, so -1 becomes 0.
        int duration = Math.max(videoPlayerParams.videoDurationMs, 0);
        // This factory never changes the position from -1 or the broadcast status from the unset
        // value.
        int position = -1;
        isLooping = videoPlayerParams.isLooping;
        isLive = params.isLiveStream();
        isLiveDvrEnabled = videoPlayerParams.BF4();
        isAutoPlay = videoPlayerParams.autoplay;
        cachedAutoPlayHistory = videoPlayerParams.trackingCodes;

        // Normalised to "" only after it has been used for the title, so it cannot mask a null
        // title.
        actorName = actorName == null ? "" : actorName;
        dataSource = videoPlayerParams.videoDataSource;
        videoId = videoPlayerParams.videoId == null ? "" : videoPlayerParams.videoId;
        videoDisplayName = title == null ? "" : title;
        isEnded = videoPlayerParams.A0i;

        // The extra is cast directly, so a non-null extra of another type throws
        // ClassCastException; when it is absent, all five chaining fields stay null.
        VideoChainingParams videoChainingParams = (VideoChainingParams) params.getExtra("VideoChainingParamsKey");
        if (videoChainingParams != null) {
            previousVideoId = videoChainingParams.previousVideoId;
            nextVideoId = videoChainingParams.nextVideoId;
            chainTitle = videoChainingParams.chainTitle;
            chainSubtitle = videoChainingParams.chainSubtitle;
            chainOrigin = videoChainingParams.chainOrigin;
        }

        // Arguments must follow the constructor's parameter order exactly; the autoplay-history
        // slot receives the player's trackingCodes.
        return new VideoPlaybackParams(
                videoId,
                dataSource,
                videoDisplayName,
                actorName,
                coverImageRequest,
                blurredCoverImageParamsImageRequest,
                cachedAutoPlayHistory,
                isAutoPlay,
                isLooping,
                isLive,
                isLiveDvrEnabled,
                broadcastStatus,
                enrichedOrigin,
                duration,
                position,
                isEnded,
                previousVideoId,
                nextVideoId,
                chainTitle,
                chainSubtitle,
                chainOrigin);
    }

}
