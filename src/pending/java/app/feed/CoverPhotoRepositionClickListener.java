/*
 * Handles a title-bar button on the group cover photo reposition screen by saving the chosen focus
 * point. When the fragment has no existing cover photo id in A05, it publishes a pending story for
 * the local photo file A06 and enqueues a cover-photo upload that carries the focus. Otherwise it
 * sends a mutation that repositions the existing photo. Both paths use A07 as the target id and
 * end by finishing with result -1.
 */
package app.feed;

import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.publish.api.model.PostParamsWrapper;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.composer.publish.common.PendingStoryPersistentData;
import com.facebook.composer.publish.common.PublishAttemptInfo;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.groups.create.coverphoto.GroupsCoverPhotoRepositionFragment;
import com.facebook.lasso.R;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.protocol.PhotoUploadPrivacy;
import com.facebook.timeline.header.coverphoto.edit.CoverPhotoEditView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;

public final class CoverPhotoRepositionClickListener extends TitleBarButtonListener {
    public final GroupsCoverPhotoRepositionFragment fragment;

    public CoverPhotoRepositionClickListener(GroupsCoverPhotoRepositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTitleBarButtonClick(View view, TitleBarButtonSpec buttonSpec) {
        GroupsCoverPhotoRepositionFragment fragment = this.fragment;
        CoverPhotoEditView coverPhotoView = fragment.A04;
        // The focus coordinates are read once and reused by both branches: as Bundle floats for
        // the upload and as doubles in the mutation input.
        float focusXPct = coverPhotoView.getFocusX();
        float focusYPct = coverPhotoView.getFocusY();
        PointF adjustedOffsetPoint = new PointF(focusXPct, focusYPct);
        // TextUtils.isEmpty treats both null and empty A05 as having no existing cover photo.
        if (TextUtils.isEmpty(fragment.A05)) {
            // No existing cover photo: upload the local file
            GroupCoverPhotoUploader uploader = fragment.A02;
            String sourceId = fragment.A07;
            String photoPath = fragment.A06;
            Preconditions6.checkNotNull(sourceId);
            Preconditions6.checkNotNull(photoPath);
            ((Toaster2) ServiceLocator2.getInstance(1, 8977, uploader.injector)).show(new ErrorMessage(R.string.group_create_dialog_uploading_message));
            PhotoItemBuilder photoItemBuilder = new PhotoItemBuilder();
            LocalMediaDataBuilder localMediaDataBuilder = new LocalMediaDataBuilder();
            MediaDataBuilder mediaDataBuilder = new MediaDataBuilder();
            mediaDataBuilder.setType(MediaKind.Photo);
            mediaDataBuilder.setUri(Uri.fromFile(new File(photoPath)));
            mediaDataBuilder.setId("0");
            localMediaDataBuilder.setMediaData(mediaDataBuilder.build());
            photoItemBuilder.localMediaData = localMediaDataBuilder.build();
            PhotoItem photoItem = photoItemBuilder.build();
            // One random session id is shared by the pending story, the composer params and the
            // upload operation.
            String sessionId = UuidGenerator.generate().toString();
            GQLTypeModelMBuilderShape0S0100000 graphQlStoryBuilder = GraphQLStory.A09();
            graphQlStoryBuilder.A0x(ImmutableList.of(StoryAttachmentFactory.createAttachment(ComposerMedia.A00(ImmutableList.of(photoItem)))), 3);
            graphQlStoryBuilder.A0z(sessionId, 9);
            // Creation time is stored in seconds: now() in milliseconds divided by 1000, so 5999
            // ms becomes 5 because long division truncates.
            graphQlStoryBuilder.A0k(((MillisClock) ServiceLocator2.getInstance(0, 26049, uploader.injector)).now() / 1000L, 0);
            GraphQLStory story = graphQlStoryBuilder.A0d();
            ComposerParamsBuilder composerParamsBuilder = new ComposerParamsBuilder();
            composerParamsBuilder.setEntryPoint(ComposerEntryPoint.STATUS);
            composerParamsBuilder.setSessionId(sessionId);
            composerParamsBuilder.sourceSurface = ComposerContext.COVER_PHOTO.getAnalyticsName();
            PublishPostParams publishPostParams = new PublishPostParams(composerParamsBuilder);
            PostParamsWrapper postParamsWrapper = new PostParamsWrapper(publishPostParams);
            PublishAttemptBuilder publishAttemptBuilder = new PublishAttemptBuilder();
            PublishAttemptInfo publishAttemptInfo = new PublishAttemptInfo(publishAttemptBuilder);
            ComposerEventBus eventBus = (ComposerEventBusImpl) ServiceLocator2.getInstance(4, 25192, uploader.injector);
            PendingStoryBuilder pendingStoryBuilder = new PendingStoryBuilder().setPostParamsWrapper(postParamsWrapper).setPublishAttemptInfo(publishAttemptInfo);
            pendingStoryBuilder.story = story;
            PendingStoryPersistentData persistentData = new PendingStoryPersistentData(pendingStoryBuilder);
            PendingStory pendingStory = new PendingStoryFactory(persistentData).create();
            Integer eventType = Constants.PUBLISH_EVENT_TYPE;
            // The pending story is posted on the event bus before the upload below is enqueued.
            eventBus.post(new PublishStoryEvent(pendingStory, eventType));

            UploadManager upm = (UploadManager) ServiceLocator2.getInstance(2, 25138, uploader.injector);
            float focusX = adjustedOffsetPoint.x;
            float focusY = adjustedOffsetPoint.y;
            // Guava's checkNotNull throws NullPointerException here if either value is null.
            Preconditions.checkNotNull(sourceId);
            Preconditions.checkNotNull(photoItem);
            // The focus point travels with the upload as the one extras Bundle, under the keys
            // focusX and focusY, matching the one photo item.
            Bundle focusBundle = new Bundle();
            focusBundle.putFloat("focusX", focusX);
            focusBundle.putFloat("focusY", focusY);
            UploadOperationBuilder uploadOperation = new UploadOperationBuilder();
            uploadOperation.sessionId = sessionId;
            uploadOperation.photoItems = ImmutableList.of(photoItem);
            uploadOperation.extras = ImmutableList.of(focusBundle);
            // sourceId must be a decimal long: "12345" parses to 12345, while "abc" throws
            // NumberFormatException.
            uploadOperation.targetId = Long.parseLong(sourceId);
            uploadOperation.operationName = "cover_photo";
            uploadOperation.privacy = PhotoUploadPrivacy.A03;
            uploadOperation.publishMode = PublishMode.GROUP_COVER_PHOTO;
            uploadOperation.uploadType = UploadType.COVER_PHOTO;
            upm.A0R(new UploadOperation(uploadOperation));
        } else {
            // Reposition the existing cover photo
            GroupCoverPhotoUploader uploader = fragment.A02;
            String groupIdString = fragment.A07;
            String existingCoverPhotoIdString = fragment.A05;
            // The mutation path needs an existing cover photo id; A07 is used as the group id
            // without a check of its own.
            Preconditions6.checkNotNull(existingCoverPhotoIdString);
            GroupsInsightsLoader insightsLoader = (GroupsInsightsLoader) ServiceLocator2.getInstance(5, 41350, uploader.injector);
            GQLCallInputCInputShape1S0000000 callInput = new GQLCallInputCInputShape1S0000000(166);
            // The input carries cover_fbid, the group id and a nested focus object that holds x
            // and y as doubles.
            callInput.A0A("cover_fbid", existingCoverPhotoIdString);
            callInput.A0G(groupIdString, 64);
            GQLCallInputCInputShape1S0000000 focusInput = new GQLCallInputCInputShape1S0000000(237);
            focusInput.A0E((double) adjustedOffsetPoint.x, 12);
            focusInput.A0E((double) adjustedOffsetPoint.y, 13);
            callInput.A06("focus", focusInput);
            // The resolved id is added only when resolution gives a non-empty string; otherwise
            // the call is sent without it.
            String resolvedId = insightsLoader.idResolver.resolve(groupIdString);
            if (!Strings.isNullOrEmpty(resolvedId)) {
                callInput.A0G(resolvedId, 3);
            }
            GraphQlInput executor = new GraphQlInput();
            executor.setParam("input", callInput);
            insightsLoader.queryExecutor.execute(GraphQLRequest2.createMutation(executor));
        }
        // Both branches reach this point, so the screen finishes with result -1, the value of
        // Activity.RESULT_OK, whichever request was sent.
        fragment.A1K().setResult(-1);
        fragment.A1K().finish();
    }
}
