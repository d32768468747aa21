/*
 * A story ad item tagged with the ATTACHMENT_IMAGE status code. Built from JSON, it defers to the
 * parent. Built from a story holder, it copies the attachment media image's URI, width and height
 * into inherited fields.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.fasterxml.jackson.databind.JsonNode;

public final class AttachmentImageFormItem extends StoryAdItem {
    @Override
    public final Integer getStatusCode() {
        return ComponentTypes.ATTACHMENT_IMAGE;
    }
    public AttachmentImageFormItem(JsonNode jsonNode) {
        super(jsonNode);
    }
    public AttachmentImageFormItem(StoryHolder feedProps) {
        super(feedProps, false);
        // A null holder, attachment, media or image leaves the image fields as the parent set
        // them.
        if (feedProps != null) {
            // feedProps.value must hold a GraphQLStoryAttachment, or the cast throws.
            GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) feedProps.value;
            if (attachment != null) {
                GraphQLImage graphQLImage = (attachment.getMedia() == null || attachment.getMedia().getImage() == null) ? null : attachment.getMedia().getImage();
                if (graphQLImage != null) {
                    this.storyAttachmentImageUri = ImageUriUtil.getImageUri(graphQLImage);
                    this.attachmentImageWidth = graphQLImage.getWidth();
                    this.attachmentImageHeight = graphQLImage.getHeight();
                }
            }
        }
    }
}
