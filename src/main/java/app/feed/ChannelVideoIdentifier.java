/*
 * Builds an opaque channel video id by joining a fixed "videoChannel:" prefix, a constant, the
 * page id from the provider, the optional engagement data and the optional attachment media id
 * with colons, then Base64-encoding the result.
 */
package app.feed;

import android.text.TextUtils;
import android.util.Base64;

import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class ChannelVideoIdentifier {
    public static final String buildChannelVideoId(StoryHolder storyHolder, String engagementData, LazyProvider2 channelPageIdProvider) {
        String mediaId = (storyHolder == null || storyHolder.attachment == null || ((GraphQLStoryAttachment) storyHolder.attachment).getMedia() == null) ? "" : ((GraphQLStoryAttachment) storyHolder.attachment).getMedia().getId();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("videoChannel:");
        stringBuilder.append("348821319207751");
        stringBuilder.append(":");
        stringBuilder.append((String) channelPageIdProvider.get());
        stringBuilder.append(":");
        // Only the media id brings its own separator, so empty engagement data leaves a double
        // colon, as in "...:page::media". When both values are empty the string ends in a single
        // ":". Flag 0 is Base64.DEFAULT, which adds line breaks to the output.
        if (!TextUtils.isEmpty(engagementData)) {
            stringBuilder.append(engagementData);
        }
        if (!TextUtils.isEmpty(mediaId)) {
            stringBuilder.append(":");
            stringBuilder.append(mediaId);
        }
        return Base64.encodeToString(stringBuilder.toString().getBytes(), 0);
    }
}
