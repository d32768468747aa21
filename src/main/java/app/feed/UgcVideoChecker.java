package app.feed;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Whether an attachment's video was posted by a person (user generated) rather than by a page. */
public final class UgcVideoChecker {
    public static boolean isUgc(GraphQLStoryAttachment attachment) {
        GraphQLMedia media = attachment == null ? null : attachment.getMedia();
        GraphQLActor owner = media == null ? null : media.getOwner();
        return owner != null && !"Page".equals(owner.getTypeName());
    }
}
