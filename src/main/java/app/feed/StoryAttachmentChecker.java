/*
 * Tells whether the first attachment of the story inside the given state has media whose boolean
 * model value, read with the fixed key and index, is true.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.google.common.collect.ImmutableList;

public final class StoryAttachmentChecker {
    public static boolean hasMediaAttachment(LiveEventsState2 liveEventsState2) {
        if (liveEventsState2 != null) {
            GraphQLStory story = liveEventsState2.getStory();
            if (story != null) {
                ImmutableList attachments = story.getAttachments();
                // Only the first attachment is checked; a null state, null story, empty list or
                // null media all give false.
                if (!attachments.isEmpty()) {
                    BaseModelWithTree media = ((GraphQLStoryAttachment) attachments.get(0)).getMedia();
                    if (media == null || !media.getBooleanValue(1766702606, 319)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
