/*
 * On click, finds the attachment's GroupJoinedActionLink and its link data, picks a feed type tag
 * by whether the parent story has sponsored data, and passes a string from the link data to a
 * click tracker taken from the service locator through the binder's injector. A missing link or
 * missing link data makes the click a no-op.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeMerged;

public final class GroupJoinedClickListener implements View.OnClickListener {
    public final GroupsJoinedActionButtonFactory binder;
    public final StoryHolder attachmentStory;
    public final ComponentContext2 tracker;

    public GroupJoinedClickListener(GroupsJoinedActionButtonFactory binder, StoryHolder attachmentStory, ComponentContext2 tracker) {
        this.binder = binder;
        this.attachmentStory = attachmentStory;
        this.tracker = tracker;
    }

    @Override
    public final void onClick(View view) {
        GraphQLStoryActionLink actionLink = ActionLinks.findAttachmentActionLink((GraphQLStoryAttachment)this.attachmentStory.value, "GroupJoinedActionLink");
        if (actionLink == null) {
            return;
        }
        GQLTypeModelWTreeShapeMerged actionLinkData = actionLink.getLinkData();
        if (actionLinkData == null) {
            return;
        }
        String feedType = "feed_attachment";
        GraphQLStory story = AttachmentConverter.getStory(this.attachmentStory);
        // A null story keeps the non-sponsored tag.
        if (story != null && story.getSponsoredData() != null) {
            feedType = "feed_attachment_sponsored";
        }
        ((ClickTracker)ServiceLocator2.get(0, 41261, this.binder.injector)).handleClick(actionLinkData.getStringValue(491), feedType, "GroupJoinedActionButton");
    }
}
