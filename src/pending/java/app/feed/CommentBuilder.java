/*
 * Builds an optimistic GraphQLComment for a comment that is still being posted. The body and its
 * ranges become text with entities. At most one attachment is kept, taken from the media item, the
 * sticker or the GIF. Privacy, parent comment, creation time and count are then filled in. Finally
 * the comment's key is recorded as POSTING in the mutator's publish-state map, so the mutator must
 * not be null.
 */
package app.feed;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLCommentPrivacyValue;
import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.StickerItem;
import com.facebook.lasso.R;
import com.facebook.stickers.model.Sticker;
import com.facebook.work.feedback.comments.WorkFileItem;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.List;

public final class CommentBuilder {
    /**
     * actor and body must be non-null. mutator is always written to. uploadConfig is read only
     * when stickerItem is non-null. The other arguments may be null.
     */
    public static GraphQLComment build(GraphQLActor actor, String body, List ranges, String commentId,
                                       MediaItem mediaItem, StickerItem stickerItem, String gifUrl, boolean hasGif, boolean isGiphySticker,
                                       CommentMutator mutator, MediaUploadConfig uploadConfig,
                                       String privacy, String parentCommentId, int count) {
        Preconditions.checkNotNull(actor);
        Preconditions.checkNotNull(body);
        // The feedback object is built without setting any field on its builder.
        GraphQLFeedback feedback = GraphQLFeedback.A09().A0Z();
        // Two fresh empty lists fill the helper's remaining list arguments.
        GraphQLTextWithEntities text = TextWithEntitiesHelper.create(body, ranges, ArrayListFactory.newArrayList(), ArrayListFactory.newArrayList());
        // Stays null unless one of the attachment branches below produces a list.
        ImmutableList attachments = null;
        GQLTypeModelMBuilderShape0S0100000 attachmentBuilder;
        ImmutableList styles;
        if (mediaItem != null) {
            GQLTypeModelMBuilderShape0S0000000 mediaBuilder;
            // Branches on the media type's ordinal. 0 and 1 build a photo attachment from the
            // local file, 2 builds a file-upload attachment, and any other value builds nothing.
            switch (mediaItem.A03().mType.ordinal()) {
                case 0:
                case 1:
                    // The photo's URI is the local file path, and its width and height come from
                    // the item's media data.
                    Uri uri = Uri.fromFile(new File(mediaItem.A08()));
                    GQLTypeModelMBuilderShape0S0100000 imageBuilder = GraphQLImage.A09();
                    imageBuilder.A0z(uri.toString(), 28);
                    imageBuilder.A0j(mediaItem.A03().mWidth, 25);
                    imageBuilder.A0j(mediaItem.A03().mHeight, 13);
                    GraphQLImage image = imageBuilder.A0c();
                    mediaBuilder = GraphQLMedia.A09("Photo");
                    mediaBuilder.A12(image, 38);
                    mediaBuilder.A1J(null, 155);
                    GraphQLMedia media = mediaBuilder.A0e();
                    attachmentBuilder = GraphQLStoryAttachment.A09();
                    attachmentBuilder.A0p(media);
                    styles = ImmutableList.of(GraphQLStoryAttachmentStyle.PHOTO);
                    break;
                case 2:
                    WorkFileItem fileItem = (WorkFileItem) mediaItem;
                    attachmentBuilder = GraphQLStoryAttachment.A09();
                    mediaBuilder = GraphQLMedia.A09("Photo");
                    GQLTypeModelMBuilderShape0S0100000 iconBuilder = GraphQLImage.A09();
                    iconBuilder.A0z(new StringBuilder("res:///")
                            .append(R.drawable.workplace_filetypes_file_generic_48).toString(), 28);
                    mediaBuilder.A12(iconBuilder.A0c(), 38);
                    attachmentBuilder.A0p(mediaBuilder.A0e());
                    GQLTypeModelMBuilderShape0S0000000 nameBuilder = GraphQLTextWithEntities.A09();
                    nameBuilder.A1J(fileItem.A00.getName(), 331);
                    attachmentBuilder.A0t(nameBuilder.A0m(), 1);
                    styles = ImmutableList.of(GraphQLStoryAttachmentStyle.FILE_UPLOAD);
                    break;
                default:
                    styles = null;
                    attachmentBuilder = null;
            }

            // Unsupported media types produce no attachment
            if (attachmentBuilder != null) {
                // Styles and attachmentBuilder are set together, so a supported type always gets
                // its matching style.
                attachmentBuilder.A0y(styles, 6);
                attachments = ImmutableList.of(attachmentBuilder.A0f());
            }
        }

        // A sticker is attached only when getStickerUri returns non-null. The same call is
        // repeated below for the same sticker, and this branch replaces any media attachment built
        // above.
        if (stickerItem != null && uploadConfig.getStickerUri(stickerItem.A00) != null) {
            Sticker sticker = stickerItem.A00;
            GQLTypeModelMBuilderShape0S0000000 stickerMediaBuilder = GraphQLMedia.A09("Sticker");
            stickerMediaBuilder.A1J(sticker.id, 155);
            stickerMediaBuilder.A0B(-2030994180, sticker.secondaryId);
            GQLTypeModelMBuilderShape0S0100000 stickerImageBuilder = GraphQLImage.A09();
            stickerImageBuilder.A0z(uploadConfig.getStickerUri(sticker).toString(), 28);
            stickerMediaBuilder.A12(stickerImageBuilder.A0c(), 38);
            GraphQLMedia stickerMedia = stickerMediaBuilder.A0e();
            GQLTypeModelMBuilderShape0S0100000 stickerAttachmentBuilder = GraphQLStoryAttachment.A09();
            stickerAttachmentBuilder.A0p(stickerMedia);
            stickerAttachmentBuilder.A0y(ImmutableList.of(GraphQLStoryAttachmentStyle.STICKER), 6);
            attachments = ImmutableList.of(stickerAttachmentBuilder.A0f());
        }

        // Runs last, so a GIF replaces both a sticker and a media attachment. A non-null list
        // therefore holds exactly one entry, from the last branch that ran. isGiphySticker only
        // changes the media type name.
        if (hasGif && gifUrl != null) {
            GQLTypeModelMBuilderShape0S0100000 gifImageBuilder = GraphQLImage.A09();
            gifImageBuilder.A0z(gifUrl, 28);
            GraphQLImage gifImage = gifImageBuilder.A0c();
            GQLTypeModelMBuilderShape0S0000000 gifMediaBuilder = GraphQLMedia.A09(isGiphySticker ? "GiphySticker" : "Photo");
            gifMediaBuilder.A12(gifImage, 38);
            gifMediaBuilder.A1J(null, 155);
            GraphQLMedia gifMedia = gifMediaBuilder.A0e();
            GQLTypeModelMBuilderShape0S0100000 gifAttachmentBuilder = GraphQLStoryAttachment.A09();
            gifAttachmentBuilder.A0p(gifMedia);
            gifAttachmentBuilder.A0y(ImmutableList.of(GraphQLStoryAttachmentStyle.ANIMATED_IMAGE_SHARE), 6);
            attachments = ImmutableList.of(gifAttachmentBuilder.A0f());
        }

        // A null privacy falls back to DEFAULT_PRIVACY, and any other string is parsed by
        // fromString.
        GraphQLCommentPrivacyValue privacyValue = privacy == null ? GraphQLCommentPrivacyValue.DEFAULT_PRIVACY : GraphQLCommentPrivacyValue.fromString(privacy);
        // A stub parent comment holding only the parent id is attached even when parentCommentId
        // is null.
        GQLTypeModelMBuilderShape0S0000000 parentBuilder = GraphQLComment.A0A();
        parentBuilder.A1J(parentCommentId, 155);
        GraphQLComment parentComment = parentBuilder.A0Z();
        GQLTypeModelMBuilderShape0S0000000 commentBuilder = GraphQLComment.A0A();
        commentBuilder.A05(-1406328437, actor);
        commentBuilder.A05(3029410, text);
        // Creation time is stored in whole seconds, so 12,345 ms becomes 12.
        commentBuilder.A0w(System.currentTimeMillis() / 1000L, 4);
        commentBuilder.A11(feedback);
        commentBuilder.A1K(commentId, 15);
        commentBuilder.A1I(attachments, 2);
        commentBuilder.A0B(1343946778, privacyValue);
        commentBuilder.A0z(parentComment, 2);
        commentBuilder.A0v(count, 3);
        GraphQLComment comment = commentBuilder.A0Z();
        // The key is read from the built comment, so it reflects every field set above. It is
        // stored with state POSTING before the comment is returned.
        String key = comment.ADy();
        GraphQLFeedOptimisticPublishState state = GraphQLFeedOptimisticPublishState.POSTING;
        mutator.publishStates.put(key, state);
        return comment;
    }

}
