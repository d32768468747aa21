/*
 * Converts composer media into GraphQL story attachments. A single item becomes one attachment, or
 * null when it has no media item. Any other count becomes an ALBUM attachment with one child per
 * item. createAttachment picks the video or photo branch from the item's media type, and a
 * Preconditions check requires the item's class to match that type.
 */
package app.feed;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.media.VideoItem;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class StoryAttachmentFactory {
    public static GraphQLStoryAttachment createAttachments(List list) {
        // The first item's A00 is what createAttachment reads as its MediaItem, so a null there
        // returns null instead of throwing.
        if (list.size() == 1) {
            if (((ComposerMedia) list.get(0)).A00 != null) {
                return createAttachment((ComposerMedia) list.get(0));
            }
            return null;
        }
        // An empty list also reaches this branch and yields an album with no children. Items here
        // get no null check, so one without a media item makes createAttachment throw
        // NullPointerException.
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            builder.add(createAttachment((ComposerMedia) it.next()));
        }
        GQLTypeModelMBuilderShape0S0100000 newBuilder = GraphQLStoryAttachment.A09();
        newBuilder.A11(true, 16);
        newBuilder.A0y(builder.build(), 7);
        // The ALBUM style marks the attachment as a container for the children set above.
        newBuilder.A0y(ImmutableList.of(GraphQLStoryAttachmentStyle.ALBUM), 6);
        return newBuilder.A0f();
    }

    public static GraphQLStoryAttachment createAttachment(ComposerMedia composerMedia) {
        MediaItem mediaItem = composerMedia.A00;
        MediaKind mType = mediaItem.A03().mType;
        // Only the Video kind takes this branch; every other kind falls through to the photo path.
        if (mType == MediaKind.Video) {
            // A Video-typed item that is not a VideoItem throws IllegalArgumentException whose
            // message names the type.
            Preconditions.checkArgument(mediaItem instanceof VideoItem, new StringBuilder("[createVideoStoryAttachmentFromComposerAttachment] attachment type: ").append(mType.name()).toString());
            ImmutableList.Builder builder = ImmutableList.builder();
            builder.add(GraphQLStoryAttachmentStyle.VIDEO);
            // The style list ends up as VIDEO alone, or VIDEO followed by ANIMATED_IMAGE_VIDEO.
            if (AnimatedImageUtil.isAnimatedImage(composerMedia)) {
                builder.add(GraphQLStoryAttachmentStyle.ANIMATED_IMAGE_VIDEO);
            }
            GQLTypeModelMBuilderShape0S0100000 newBuilder = GraphQLStoryAttachment.A09();
            newBuilder.A11(true, 16);
            VideoItem videoItem = (VideoItem) composerMedia.A00;
            GraphQLTextWithEntities graphQLTextWithEntities = composerMedia.mCaption;
            GraphQLMedia graphQLMedia;
            if (videoItem != null) {
                GQLTypeModelMBuilderShape0S0000000 videoBuilder = new GQLTypeModelMBuilderShape0S0000000(887280024, null);
                videoBuilder.A1J(videoItem.A01().toString(), 361);
                GraphQLVideo video = videoBuilder.A0o();
                GQLTypeModelMBuilderShape0S0000000 mediaBuilder = GraphQLMedia.A09("Video");
                // The media store id is stored as its decimal string.
                mediaBuilder.A1J(String.valueOf(((MediaItem) videoItem).A00.mMediaStoreId), 155);
                mediaBuilder.A1J(videoItem.A03().A02().toString(), 242);
                mediaBuilder.A0u((int) videoItem.A00, 54);
                mediaBuilder.A05(1334524341, video);
                mediaBuilder.A1C(graphQLTextWithEntities, 43);
                // Height and width come from the same A03() result that supplied the media type.
                mediaBuilder.A0u(videoItem.A03().mHeight, 23);
                mediaBuilder.A0u(videoItem.A03().mWidth, 87);
                graphQLMedia = mediaBuilder.A0e();
            } else {
                graphQLMedia = null;
            }
            newBuilder.A0p(graphQLMedia);
            newBuilder.A0y(builder.build(), 6);
            return newBuilder.A0f();
        }
        // Any non-video kind must be a PhotoItem, or IllegalArgumentException is thrown.
        Preconditions.checkArgument(mediaItem instanceof PhotoItem, new StringBuilder("[createPhotoStoryAttachmentFromComposerAttachment] attachment type: ").append(mType.name()).toString());
        GraphQLMedia graphQLMedia2;
        GQLTypeModelMBuilderShape0S0100000 newBuilder2 = GraphQLStoryAttachment.A09();
        newBuilder2.A11(true, 16);
        MediaItem mediaItem2 = (PhotoItem) composerMedia.A00;
        GraphQLTextWithEntities graphQLTextWithEntities2 = composerMedia.mCaption;
        if (mediaItem2 != null) {
            GQLTypeModelMBuilderShape0S0100000 imageBuilder = GraphQLImage.A09();
            imageBuilder.A0z(mediaItem2.A01().toString(), 28);
            GraphQLImage image = imageBuilder.A0c();
            GQLTypeModelMBuilderShape0S0000000 mediaBuilder2 = GraphQLMedia.A09("Photo");
            // The same image object is attached to the media builder three times.
            mediaBuilder2.A12(image, 38);
            mediaBuilder2.A13(image, 1);
            mediaBuilder2.A13(image, 0);
            mediaBuilder2.A1C(graphQLTextWithEntities2, 43);
            // As in the video branch, the media store id is stored as a string.
            mediaBuilder2.A1J(String.valueOf(mediaItem2.A00.mMediaStoreId), 155);
            graphQLMedia2 = mediaBuilder2.A0e();
        } else {
            graphQLMedia2 = null;
        }
        newBuilder2.A0p(graphQLMedia2);
        // Photo attachments always carry the PHOTO style alone.
        newBuilder2.A0y(ImmutableList.of(GraphQLStoryAttachmentStyle.PHOTO), 6);
        return newBuilder2.A0f();
    }
}
