package app.feed;

import android.net.Uri;

import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;

/**
 * The message draft a shared story's preview shows (binding 32879): its title and its text, under
 * the draft id of its shareable; null without a shared story.
 */
public final class MessageDraftLoader {
    public MessageDraftViewModel loadDraft(StoryHolder sharedStory, String draftId) {
        Object value = sharedStory == null ? null : sharedStory.value;
        if (!(value instanceof GraphQLStory)) {
            return null;
        }
        GraphQLStory story = (GraphQLStory) value;
        GraphQLTextWithEntities title = story.getTitle();
        GraphQLTextWithEntities message = story.getMessage();
        return new MessageDraftViewModel(title == null ? draftId : title.getText(), message == null ? null : message.getText(),
                (Uri) null);
    }
}
