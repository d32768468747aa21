/*
 * Builds a message draft preview for a feed story from a title, a caption, an image, and the
 * actor's image and name. When the unwrapped story is missing or has no ADi value, the title and
 * image come from StoryTextHelper. Otherwise they are the actor's name and image. The method
 * returns null when it has no title or no image, so callers must handle a missing draft.
 */
package app.feed;

import android.net.Uri;

import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Strings;

public final class StoryDraftFactory {
    public final StoryTextHelper storyTextHelper;

    public StoryDraftFactory(InjectorContext injector) {
        this.storyTextHelper = new StoryTextHelper(injector);
    }

    public final MessageDraftViewModel createDraftViewModel(StoryHolder storyHolder,
            String caption) {
        GraphQLStory story = (GraphQLStory) storyHolder.story;
        GraphQLActor actor = ActorResolver.getActor(story);
        String actorName = actor != null ? actor.ADk() : null;
        // The actor image URL is looked up twice: once for the null test and once to parse it.
        Uri actorImageUri = ActorImageUtil.getActorImageUrl(actor) == null ?
                null : Uri.parse(ActorImageUtil.getActorImageUrl(actor));
        GraphQLStory unwrappedStory = AttachmentUtils2.getUnwrappedStory(storyHolder);

        String title;
        Uri imageUri;
        if (unwrappedStory == null || unwrappedStory.ADi() == null) {
            title = this.storyTextHelper.getStoryTitle(storyHolder);
            imageUri = ImageUriFactory.parse(StoryTextHelper.getStoryUrl(story));
        } else {
            imageUri = actorImageUri;
            title = actorName;
        }

        // A null or empty title yields no draft at all, even when an image exists.
        if (Strings.isNullOrEmpty(title)) {
            return null;
        }

        if (imageUri == null) {
            return null;
        }

        String subtitle = StoryTextHelper.getAttachmentSubtitle(story);
        // Only a null or empty caption is replaced. It becomes the attachment subtitle, or the
        // attachment title when the subtitle is null, so an empty subtitle "" still becomes the
        // caption.
        if (caption == null || caption.isEmpty()) {
            caption = subtitle == null ? StoryTextHelper.getAttachmentTitle(story) : subtitle;
        }

        String finalCaption = caption;
        return new MessageDraftViewModel(title, finalCaption, imageUri, actorImageUri, actorName);
    }
}
