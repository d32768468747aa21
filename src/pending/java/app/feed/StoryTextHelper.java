/*
 * Static helpers that pull display text and URLs from a GraphQL story's attachment, each with its
 * own fallback order; StoryDraftFactory combines them. getStoryTitle needs an instance because it
 * may render the whole story text, which fetches a StoryRenderer through the injector.
 */
package app.feed;

import android.text.Spannable;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.google.common.base.Strings;

public final class StoryTextHelper {

    public ScopedProvider2 injector;

    public StoryTextHelper(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    /**
     * Returns null when there is no attachment. An empty attachment title falls back to the
     * story's fallback title.
     */
    public static String getAttachmentTitle(GraphQLStory story) {
        GraphQLStoryAttachment attachment = MediaHelper.getStoryAttachment(story);
        if (attachment == null) {
            return null;
        }
        String title = AttachmentChecker.getTitle(attachment);
        return Strings.isNullOrEmpty(title) ? StoryFallbackUtil.getFallbackTitle(story) : title;
    }

    /**
     * Without an attachment the story's fallback title is returned. With one, the result stays
     * null unless the title is shown, exists and differs from the attachment's default entities.
     */
    public static String getAttachmentSubtitle(GraphQLStory story) {
        GraphQLStoryAttachment attachment = MediaHelper.getStoryAttachment(story);
        if (attachment != null) {
            String result = null;
            if (!AttachmentChecker.isTitleHidden(attachment)) {
                GraphQLTextWithEntities title = attachment.ADO();
                if (title != null) {
                    GraphQLTextWithEntities defaultEntities = AttachmentChecker.getDefaultEntities(attachment);
                    // The text is returned only when the title differs from the default entities,
                    // so a title equal to them yields null.
                    if (!title.equals(defaultEntities)) {
                        result = title.B4S();
                    }
                }
            }
            return result;
        } else {
            String fallback = StoryFallbackUtil.getFallbackTitle(story);
            return fallback;
        }
    }

    /**
     * The attachment URL is returned when non-empty, then the actor image URL, then null.
     */
    public static String getStoryUrl(GraphQLStory story) {
        GraphQLStoryAttachment attachment = MediaHelper.getStoryAttachment(story);
        if (attachment != null) {
            String url = MediaUrlHelper.getAttachmentUrl(attachment);
            if (!Strings.isNullOrEmpty(url)) {
                return url;
            }
        }

        GraphQLActor actor = ActorResolver.getActor(story);
        String actorImageUrl = ActorImageUtil.getActorImageUrl(actor);
        if (actorImageUrl != null) {
            return actorImageUrl;
        }
        return null;
    }

    /**
     * The builder steps run in the order prepare, format, build. toString keeps the plain text and
     * drops any spans.
     */
    public static String renderStoryText(StoryTextHelper storyTextHelper, StoryHolder storyHolder) {
        StoryRenderer renderer = (StoryRenderer) ServiceLocator2.getService(0, 32918, storyTextHelper.injector);
        StoryTextBuilder builder = new StoryTextBuilder(
                renderer, storyHolder, false, false, false, null,
                StoryRenderer.getRenderConfig(renderer));
        builder.prepare();
        builder.format();
        Spannable spannable = builder.build();
        return spannable != null ? spannable.toString() : null;
    }

    /**
     * With an attachment, an empty ADa title falls back to the rendered story text, which may
     * itself be null. Without an attachment, the actor's name is returned, or null when there is
     * no actor.
     */
    public final String getStoryTitle(StoryHolder storyHolder) {
        GraphQLStory story = (GraphQLStory) storyHolder.story;
        GraphQLStoryAttachment attachment = MediaHelper.getStoryAttachment(story);
        if (attachment != null) {
            String title = attachment.ADa();
            if (Strings.isNullOrEmpty(title)) {
                title = renderStoryText(this, storyHolder);
            }
            return title;
        }
        GraphQLActor actor = ActorResolver.getActor(story);
        return actor != null ? actor.ADk() : null;
    }
}
