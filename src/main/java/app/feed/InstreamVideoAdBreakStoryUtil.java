/*
 * Static helpers turn story holders into video player inputs. getMediaDuration reads an int from a
 * story's first attachment media. buildPlayerParams builds player params from an unwrapped
 * attachment through an injected builder factory. createInterstitialParams bundles two holders
 * with existing video params. formatTime turns milliseconds into a minutes:seconds label.
 * buildPlayerParams is the only instance method, since it needs injectorProvider.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableMap;

public final class InstreamVideoAdBreakStoryUtil implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.utils.InstreamVideoAdBreakStoryUtil";
    public ScopedProvider2 injectorProvider;
    public static final CallerContext callerContext =
            CallerContext.fromClass(InstreamVideoAdBreakStoryUtil.class);

    public InstreamVideoAdBreakStoryUtil(InjectorContext injectorContext) {
        this.injectorProvider = new ScopedProvider2(1, injectorContext);
    }

    /**
     * Returns getThumbnailTree() from the first attachment's media. It returns 0 when the holder,
     * its story, that attachment or its media is null. storyObject must hold a GraphQLStory or the
     * cast throws.
     */
    public static int getMediaDuration(StoryHolder storyHolder) {
        if (storyHolder == null) {
            return 0;
        }
        GraphQLStory story = (GraphQLStory) storyHolder.storyObject;
        if (story != null) {
            GraphQLStoryAttachment storyAttachment = StoryAttachments.getFirstAttachment(story);
            if (storyAttachment != null) {
                GraphQLMedia media = storyAttachment.getMedia();
                if (media != null) {
                    return media.getThumbnailTree();
                }
            }
        }
        return 0;
    }

    public final VideoPlayerParams buildPlayerParams(StoryHolder unwrapped) {
        // After unwrapping, storyObject is cast to the attachment. The method returns null when
        // unwrapping yields null or the attachment has no media.
        StoryHolder unwrappedUnamedParam2 = AttachmentUtils2.unwrap(unwrapped);
        if (unwrappedUnamedParam2 != null) {
            GraphQLMedia media = ((GraphQLStoryAttachment) unwrappedUnamedParam2.storyObject).getMedia();
            if (media != null) {
                return ((APAProviderShape0S0000000) ServiceLocator2.get(0, 42139, this.injectorProvider))
                        .createVideoParamsBuilder(unwrappedUnamedParam2, media).setOptions(true, false, false).build();
            }
        }
        return null;
    }

    public static RichVideoPlayerParams createInterstitialParams(
            StoryHolder interstitialStoryHolder, StoryHolder storyHolder, VideoPlayerParams videoPlayerParams) {
        if (interstitialStoryHolder != null && storyHolder != null && videoPlayerParams != null) {
            // The two holders are stored under distinct string keys, because ImmutableMap.Builder
            // rejects duplicate keys when it builds. Any null argument returns null before this
            // point.
            ImmutableMap.Builder props = new ImmutableMap.Builder();
            props.put("GraphQLStoryProps", storyHolder);
            props.put("InterstitialGraphQLStoryPropsKey", interstitialStoryHolder);
            ImmutableMap<String, Object> propsMap =
                    props.build();
            PlayerParamsBuilder playerParams = new PlayerParamsBuilder();
            playerParams.videoPlayerParams = videoPlayerParams;
            playerParams.setProps(propsMap);
            playerParams.callerContext = callerContext;
            return playerParams.build();
        }
        return null;
    }

    public static String formatTime(int timeMs) {
        // Whole minutes come from integer division, and the leftover milliseconds are rounded up
        // to seconds. For example, 125400 ms gives 2 minutes and ceil(5.4) = 6, so the result is
        // "2:06".
        String durationMinutes =
                StringFormatUtil.formatStrLocaleSafe("%01d", Integer.valueOf(timeMs / 60000));
        int remainingSeconds = timeMs % 60000;
        String durationSeconds =
                StringFormatUtil.formatStrLocaleSafe("%02d", Integer.valueOf((int) Math.ceil(remainingSeconds / (double) 1000)));
        return new StringBuilder().append(durationMinutes).append(":").append(durationSeconds).toString();
    }
}
