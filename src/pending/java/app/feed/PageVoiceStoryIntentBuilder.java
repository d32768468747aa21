/*
 * Builds an intent for the page-voice story permalink screen, passing page_id and story_id read
 * from the action link. It returns null when the link is null or when either id is missing or
 * empty.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.pages.common.storypermalink.PageVoiceStoryPermalinkActivity;

public final class PageVoiceStoryIntentBuilder implements StoryActionLinkIntentFactory {
    @Override
    public final Intent createIntent(Context context, GraphQLStoryActionLink graphQLStoryActionLink) {
        if (graphQLStoryActionLink != null && graphQLStoryActionLink.ADz() != null
                && !StringUtil.isNullOrEmpty(graphQLStoryActionLink.ADz().ADh()) && graphQLStoryActionLink.AE7() != null
                && !StringUtil.isNullOrEmpty(graphQLStoryActionLink.AE7().AFA())) {
            // ADz().ADh() supplies the page id and AE7().AFA() supplies the story id. Each is read
            // again here after the check above.
            String pageId = graphQLStoryActionLink.ADz().ADh();
            String storyId = graphQLStoryActionLink.AE7().AFA();
            if (!StringUtil.isNullOrEmpty(pageId) && !StringUtil.isNullOrEmpty(storyId)) {
                return new Intent(context, PageVoiceStoryPermalinkActivity.class).putExtra("page_id", pageId)
                        .putExtra("story_id", storyId);
            }
            return null;
        }
        return null;
    }
}
