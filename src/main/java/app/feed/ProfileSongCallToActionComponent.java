package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

/** Call to action under a profile song story: its ProfileSongActionLink ("add to your profile"). */
public class ProfileSongCallToActionComponent extends ActionLinkComponent {
    public ProfileSongCallToActionComponent(Context context) {
        super("ProfileSongCallToActionComponent", ProfileSongActionLinkComponent.LINK);
    }

    /** The attachment carries the profile song link itself. */
    public static boolean isSupportedAttachment(GraphQLStoryAttachment attachment) {
        return ActionLinks.hasActionLink(attachment, ProfileSongActionLinkComponent.LINK);
    }

    /** One of the attachment's sub-attachments carries the profile song link. */
    public static boolean isAlternateAttachment(GraphQLStoryAttachment attachment) {
        ImmutableList subAttachments = attachment.getSubAttachments();
        if (subAttachments != null) {
            for (Object sub : subAttachments) {
                if (isSupportedAttachment((GraphQLStoryAttachment) sub)) {
                    return true;
                }
            }
        }
        return false;
    }
}
