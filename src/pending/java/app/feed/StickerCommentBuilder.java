/*
 * Builds a local comment that wraps a picked sticker as its single attachment, nesting the image
 * inside the media, the media inside the attachment, and the attachment inside the comment.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.ipc.media.StickerItem;
import com.facebook.stickers.model.Sticker;
import com.google.common.collect.ImmutableList;

public final class StickerCommentBuilder {
    public static GraphQLComment buildStickerComment(StickerItem stickerItem, MediaUploadConfig mediaUploadConfig) {
        Sticker sticker = stickerItem.sticker;
        GQLTypeModelMBuilderShape0S0000000 mediaBuilder = GraphQLMedia.newMediaBuilder("Sticker");
        mediaBuilder.bindFieldByIndex(sticker.id, 155);
        GQLTypeModelMBuilderShape0S0100000 imageBuilder = GraphQLImage.newImageBuilder();
        // The image URL is the upload config's URI for this sticker, stored as a string.
        imageBuilder.setStringField(mediaUploadConfig.getStickerUri(sticker).toString(), 28);
        mediaBuilder.setImage(imageBuilder.buildImage(), 38);
        // Besides the primary id set above, the sticker's secondary id is also stored on the
        // media.
        mediaBuilder.setFieldByHash(-2030994180, sticker.secondaryId);
        GraphQLMedia buildMedia = mediaBuilder.buildMedia();
        GQLTypeModelMBuilderShape0S0100000 attachmentBuilder = GraphQLStoryAttachment.newBuilder();
        attachmentBuilder.setMedia(buildMedia);
        // Tags the attachment with one style, STICKER, alongside the sticker media.
        attachmentBuilder.setListField(ImmutableList.of(GraphQLStoryAttachmentStyle.STICKER), 6);
        ImmutableList attachments = ImmutableList.of(attachmentBuilder.buildAttachment());
        GQLTypeModelMBuilderShape0S0000000 commentBuilder = GraphQLComment.newCommentBuilder();
        commentBuilder.appendFieldByIndexAlt(attachments, 2);
        // From this method the comment gets only the attachment list and this long field, so all
        // sticker data lives in the attachment.
        commentBuilder.setLongField(Long.MAX_VALUE, 4);
        return commentBuilder.buildComment();
    }
}
