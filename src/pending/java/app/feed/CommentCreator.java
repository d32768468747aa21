/*
 * Builds and sends the add-comment GraphQL mutation, uploading any attached media first.
 * submitPendingComment is the entry point. For a pending comment with a media item, it normalizes
 * the item, starts a photo, video or file upload by media kind, and chains SubmitCallback onto
 * that upload future. Otherwise it posts the mutation directly. postCommentMutation assembles the
 * input object and attaches an optimistic Feedback model. It then submits the request and hands
 * back a SettableFuture that PostCommentCallback completes later. The input carries the text with
 * entity ranges, at most one attachment kind chosen by precedence, logging fields, video
 * timestamps and various flags. getInstance keeps a single instance per singleton holder under the
 * class lock.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import android.os.Bundle;

import com.facebook.api.ufiservices.AddPhotoAttachmentParams;
import com.facebook.api.ufiservices.common.AddCommentParams;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.StickerItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Handles the creation of the comment mutation queries.
 */
public final class CommentCreator {
  /**
   * Singleton holder, only read and replaced inside getInstance's class-level lock.
   */
  public static SingletonHolder sInstance;
  /**
   * One-slot scope used to look up the file AttachmentUploader in submitPendingComment.
   */
  public ScopedProvider2 injector;
  public final BlueServiceOperationFactory blueServiceOperationFactory;
  public final ViewerContextProvider viewerContextProvider;
  /**
   * Submits the final mutation request in postCommentMutation.
   */
  public final AnalyticsHelper graphQLQueryExecutor;
  public final CommentMutationHelper commentMutationHelper;

  public CommentCreator(InjectorContext injector) {
    this.injector = new ScopedProvider2(1, injector);
    this.blueServiceOperationFactory =
            BlueServiceOperationFactoryProvider.getInstance(injector);
    this.viewerContextProvider = ViewerModule.getLazyPrimary(injector);
    this.graphQLQueryExecutor = AnalyticsHelper.getInstance(injector);
    this.commentMutationHelper = new CommentMutationHelper(injector);
  }

  public static final CommentCreator getInstance(InjectorContext injector) {
    synchronized (CommentCreator.class) {
      // The holder is re-obtained on each call, and on the success path it is released again
      // before returning.
      SingletonHolder holder = sInstance = SingletonHolder.obtain(sInstance);
      SingletonHolder currentHolder;
      CommentCreator creator;
      try {
        if (holder.needsInit(injector)) {
          // A new instance is built with the holder's scoped injector rather than the injector the
          // caller passed in.
          InjectorContext scopedInjector = (InjectorContext) sInstance.getScopedInjector();
          sInstance.A00 = new CommentCreator(scopedInjector);
        }
        currentHolder = sInstance;
        creator = (CommentCreator) currentHolder.A00;
      } catch (Throwable e) {
        // Releases the holder before rethrowing, so a failed construction does not leave it
        // obtained.
        sInstance.release();
        throw e;
      }
      currentHolder.release();
      return creator;
    }
  }

  /**
   * Static so callers can pass the creator explicitly. Returns right after submitting; the
   * returned future completes only when PostCommentCallback resolves it.
   */
  public static ListenableFuture postCommentMutation(CommentCreator creator, AddCommentParams addCommentParams, CommentSendTracer commentSendTracer) {
    SettableFuture settableFuture = SettableFuture.create();
    CommentMutationHelper commentMutationHelper = creator.commentMutationHelper;
    GQLCallInputCInputShape1S0000000 addCommentRequest = new GQLCallInputCInputShape1S0000000(30);
    addCommentRequest.putStringByIndex(addCommentParams.requestId, 67);
    addCommentRequest.putStringByIndex(addCommentParams.feedbackId, 58);

    boolean hasMessageInput = false;
    GQLCallInputCInputShape1S0000000 messageInput = new GQLCallInputCInputShape1S0000000(300);
    // The gate is commentText, but the text and ranges sent come from optimisticComment's body.
    // That comment and its body must therefore be non-null whenever commentText is non-empty.
    if (!Strings.isNullOrEmpty(addCommentParams.commentText)) {
      messageInput.putStringByIndex(addCommentParams.optimisticComment.getBody().getText(), 138);

      ArrayList<GQLCallInputCInputShape1S0000000> rangeInputs = new ArrayList<>();

      // Each range becomes an input holding the referenced entity's id plus two integer fields
      // copied from the range.
      Iterator it = addCommentParams.optimisticComment.getBody().getRanges().iterator();
      while (it.hasNext()) {
        GQLTypeModelWTreeShape1S0000000 nextItem = (GQLTypeModelWTreeShape1S0000000) it.next();

        GQLCallInputCInputShape1S0000000 entityInput = new GQLCallInputCInputShape1S0000000(299);
        entityInput.putStringByIndex(nextItem.getTreeValue(0).getId(), 50);

        GQLCallInputCInputShape1S0000000 rangeInput = new GQLCallInputCInputShape1S0000000(301);
        rangeInput.putInputObjectByIndex(entityInput, 10);
        rangeInput.putIntByIndex(nextItem.getIntValue(128), 8);
        rangeInput.putIntByIndex(nextItem.getIntValue(181), 14);

        rangeInputs.add(rangeInput);
      }
      addCommentRequest.putInputObjectByIndex(messageInput, 13);
      messageInput.putListByIndex(rangeInputs, 15);

      // Lets the place-recommendation branch below know whether a message object has already been
      // attached.
      hasMessageInput = true;
    }

    ArrayList<GQLCallInputCInputShape1S0000000> arrayList;
    GQLCallInputCInputShape1S0000000 attachmentInput;
    String str = addCommentParams.attachmentMediaId;

    // Attachment precedence is media id, then gif, then place recommendations, then extra
    // attachment. Only the first present kind is sent, and dropped gif or place data only produces
    // a warning.
    if (str != null) {
      boolean isGifEmpty = Strings.isNullOrEmpty(addCommentParams.gifId);
      AbstractCollection placeIds = addCommentParams.placeIds;
      if (!isGifEmpty || (placeIds != null && !placeIds.isEmpty())) {
        Logger2.warn(CommentMutationHelper.class, "Cannot post an attachment media alongside a gif or a place recommendation, posting just attachment media");
      }
      GQLCallInputCInputShape1S0000000 mediaInput = new GQLCallInputCInputShape1S0000000(25);
      mediaInput.putStringByIndex(str, 50);

      arrayList = new ArrayList<GQLCallInputCInputShape1S0000000>();
      attachmentInput = new GQLCallInputCInputShape1S0000000(57);
      attachmentInput.putInputObjectByKey("media", mediaInput);
      arrayList.add(attachmentInput);
      addCommentRequest.putListByIndex(arrayList, 1);

    } else {
      GQLCallInputCInputShape1S0000000 gifInput;
      // Reached only without a media id. Any place ids are ignored in favor of the gif.
      if (!StringUtil.isEmpty(addCommentParams.gifId)) {
        AbstractCollection placeIds2 = addCommentParams.placeIds;
        if (placeIds2 != null && !placeIds2.isEmpty()) {
          Logger2.warn(CommentMutationHelper.class, "Cannot post both a gif and a place recommendation, posting just the gif");
        }
        gifInput = new GQLCallInputCInputShape1S0000000(14);
        gifInput.putStringByIndex(addCommentParams.gifId, 150);
        // A third-party sticker id is only ever sent as part of a gif attachment.
        if (!StringUtil.isEmpty(addCommentParams.thirdPartyStickerId)) {
          gifInput.putStringByKey("third_party_sticker_id", addCommentParams.thirdPartyStickerId);
        }
        GQLCallInputCInputShape1S0000000 gifWrapperInput = new GQLCallInputCInputShape1S0000000(24);
        gifWrapperInput.putInputObjectByIndex(gifInput, 11);
        GQLCallInputCInputShape1S0000000 gifAttachmentInput = new GQLCallInputCInputShape1S0000000(57);
        gifAttachmentInput.putInputObjectByIndex(gifWrapperInput, 17);
        ArrayList<GQLCallInputCInputShape1S0000000> arrayList2 = new ArrayList<GQLCallInputCInputShape1S0000000>();
        arrayList2.add(gifAttachmentInput);
        addCommentRequest.putListByIndex(arrayList2, 1);

      } else {
        AbstractCollection placeIds3 = addCommentParams.placeIds;
        if (placeIds3 != null && !placeIds3.isEmpty()) {

          addCommentRequest.putListByKey("place_list_recommended_page_ids", addCommentParams.placeIds);
          // Place recommendations without text still get a message object, with an empty body.
          if (!hasMessageInput) {
            // An empty message is sent along with the place recommendation.
            gifInput = new GQLCallInputCInputShape1S0000000(300);
            gifInput.putStringByIndex("", 138);
            addCommentRequest.putInputObjectByIndex(gifInput, 13);
          }
        } else {
          // Used only when no media id, gif or place ids are present. The extra attachment's type
          // is sent alongside its id.
          if (addCommentParams.extraAttachmentId != null) {
            GQLCallInputCInputShape1S0000000 extraInput = new GQLCallInputCInputShape1S0000000(15);
            GQLCallInputCInputShape1S0000000 extraItemInput = new GQLCallInputCInputShape1S0000000(16);
            extraItemInput.putStringByIndex(addCommentParams.extraAttachmentType, 72);
            extraItemInput.putStringByIndex(addCommentParams.extraAttachmentId, 150);
            extraInput.putListByIndex(Collections.singletonList(extraItemInput), 9);
            arrayList = new ArrayList<GQLCallInputCInputShape1S0000000>();
            attachmentInput = new GQLCallInputCInputShape1S0000000(57);
            attachmentInput.putInputObjectByIndex(extraInput, 12);
            arrayList.add(attachmentInput);
            addCommentRequest.putListByIndex(arrayList, 1);

          }
        }
      }
    }
    FeedbackLoggingParams feedbackLoggingParams = addCommentParams.feedbackLoggingParams;
    // Without logging params, no tracking codes, source, referrer, render location or entry point
    // are sent.
    if (feedbackLoggingParams != null) {
      ImmutableList feedbackLoggingParamsList = feedbackLoggingParams.getTrackingCodes();

      if (feedbackLoggingParamsList != null && !feedbackLoggingParamsList.isEmpty()) {
        addCommentRequest.putListByIndex(feedbackLoggingParamsList, 12);
      }
      if (!StringUtil.isEmpty(addCommentParams.feedbackLoggingParams.feedbackSource)) {
        String feedbackTarget = addCommentParams.feedbackLoggingParams.feedbackSource;
        addCommentRequest.putStringByIndex(feedbackTarget, 59);
      }
      if (!StringUtil.isEmpty(addCommentParams.feedbackLoggingParams.feedbackReferrer)) {
        String feedbackLoggingParams2 = addCommentParams.feedbackLoggingParams.feedbackReferrer;
        addCommentRequest.putStringByKey("feedback_referrer", feedbackLoggingParams2);

      }
      if (!StringUtil.isEmpty(addCommentParams.feedbackLoggingParams.renderLocation)) {
        String feedbackLoggingParams3 = addCommentParams.feedbackLoggingParams.renderLocation;
        addCommentRequest.putStringByIndex(feedbackLoggingParams3, 89);
      }
      FeedbackLoggingParams feedbackLoggingParams4 = addCommentParams.feedbackLoggingParams;
      String commentEntryPoint = null;
      if (feedbackLoggingParams4 != null && feedbackLoggingParams4.commentEntryPoint != null) {
        // Maps known lowercase entry points to their uppercase form, so "tap_feed_inline_comment"
        // becomes "TAP_FEED_INLINE_COMMENT". Any unlisted value leaves commentEntryPoint null, and
        // the field is omitted.
        switch (feedbackLoggingParams4.commentEntryPoint) {
          case "tap_footer_comment":
            commentEntryPoint = "TAP_FOOTER_COMMENT";
            break;
          case "tap_bling_bar_comment":
            commentEntryPoint = "TAP_BLING_BAR_COMMENT";
            break;
          case "tap_message_comment":
            commentEntryPoint = "TAP_MESSAGE_COMMENT";
            break;
          case "tap_feed_inline_comment":
            commentEntryPoint = "TAP_FEED_INLINE_COMMENT";
            break;
          case "tap_feed_inline_comment_composer":
            commentEntryPoint = "TAP_FEED_INLINE_COMMENT_COMPOSER";
            break;
          case "tap_photos_feed_bling_bar_comment":
            commentEntryPoint = "TAP_PHOTOS_FEED_BLING_BAR_COMMENT";
            break;
          case "tap_photos_feed_footer_comment":
            commentEntryPoint = "TAP_PHOTOS_FEED_FOOTER_COMMENT";
            break;
          case "tap_feed_inline_comment_bottom_sheet":
            commentEntryPoint = "TAP_FEED_INLINE_COMMENT_BOTTOM_SHEET";
            break;
          case "tap_ifg_comment_composer":
            commentEntryPoint = "TAP_IFG_COMMENT_COMPOSER";
            break;
          case "tap_ifg_comment_composer_suggestion":
            commentEntryPoint = "TAP_IFG_COMMENT_COMPOSER_SUGGESTION";
            break;
          case "tap_ifg_comment_composer_with_suggestions":
            commentEntryPoint = "TAP_IFG_COMMENT_COMPOSER_WITH_SUGGESTIONS";
            break;
          case "tap_ifg_comment_composer_more_suggestions":
            commentEntryPoint = "TAP_IFG_COMMENT_COMPOSER_MORE_SUGGESTIONS";
            break;
          default:
            break;
        }
      }
      if (!StringUtil.isEmpty(commentEntryPoint)) {
        addCommentRequest.putStringByIndex(commentEntryPoint, 47);
      }
    }
    int liveTimestamp;
    // Only a live video with a positive timestamp uses the live key. Every other case sends
    // vod_video_timestamp, so a live comment with timestamp 0 goes out as vod_video_timestamp 0.
    if (addCommentParams.isLiveVideo && (liveTimestamp = addCommentParams.videoTimestamp) > 0) {
      addCommentRequest.putIntByKey("live_video_timestamp", Integer.valueOf(liveTimestamp));
    } else {
      addCommentRequest.putIntByKey("vod_video_timestamp", addCommentParams.videoTimestamp);
    }
    if (addCommentParams.liveVideoQuickComment != null) {
      // The quality string is fixed whenever any quick-comment value is present. The value itself
      // is not sent here.
      addCommentRequest.putStringByKey("live_video_quick_comment_quality", "DEFAULT");
    }
    addCommentRequest.putBooleanByKey("enable_pre_mutation_check", addCommentParams.enablePreMutationCheck);
    String privacyType = addCommentParams.privacyType;
    if (privacyType != null) {
      addCommentRequest.putStringByKey("privacy_type", privacyType);
    }
    String replyParentId = addCommentParams.replyParentId;
    if (replyParentId != null) {
      addCommentRequest.putStringByKey("reply_comment_parent_fbid", replyParentId);
    }
    String contextId = addCommentParams.contextId;
    if (contextId != null) {
      addCommentRequest.putStringByIndex(contextId, 73);
    }
    // Client time in whole seconds, with the milliseconds truncated: 12,345 ms becomes 12.
    addCommentRequest.putIntByIndex((int) TimeUnit.MILLISECONDS.toSeconds(commentMutationHelper.clock.now()), 0);
    RequestParams requestParams = new RequestParams();
    FeedbackLogger.addLoggingParams(requestParams);
    requestParams.putBoolean("sticker_labels_enabled", commentMutationHelper.stickerGate.isEnabled());
    requestParams.putObject("input", addCommentRequest);
    commentMutationHelper.feedbackLogger.addFeedbackParams(requestParams);
    requestParams.putInt("profile_image_size", CommentCommonConfig.getProfileImageSize().intValue());
    // The request parameters wrap the input object together with rendering and feature flags the
    // mutation response depends on.
    requestParams.putObject("nt_context", commentMutationHelper.ntContextProvider.get());
    requestParams.putBoolean("include_comment_depth", commentMutationHelper.commentDepthConfig.getDepth());
    requestParams.putBoolean("include_comment_parent_feedback", false);
    requestParams.putBoolean("enable_comment_voting", true);
    requestParams.putBoolean("is_work_build", ((Boolean) ServiceLocator2.getGlobal(8240, commentMutationHelper.injector)).booleanValue());
    // The optimistic Feedback model lets the mutation carry the expected result before the server
    // responds.
    GSMBuilderShape0S0000000 feedbackBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("Feedback", GSMBuilderShape0S0000000.class, -366504657);

    feedbackBuilder.setString(addCommentParams.feedbackId, 6);
    feedbackBuilder.setString(addCommentParams.secondaryFeedbackId, 10);
    GraphQLComment graphQLComment = addCommentParams.optimisticComment;
    GSTModelShape1S0000000 commentModel;
    // Valid comments are cast directly to the tree model. Invalid ones are first rebuilt through
    // the type-model builder, and null stays null.
    if (graphQLComment == null) {
      commentModel = null;
    } else if (!graphQLComment.isValid()) {
      commentModel = (GSTModelShape1S0000000) GQLTypeModelMBuilderShape0S0000000.fromComment(graphQLComment).buildComment().reinterpret(GSTModelShape1S0000000.class, 57109432);
    } else {
      commentModel = (GSTModelShape1S0000000) TreeCast.cast(graphQLComment, GSTModelShape1S0000000.class, 57109432);
    }
    GSMBuilderShape0S0000000 commentBuilder = null;
    // commentBuilder is only created from a valid tree. The next lines use it unconditionally, so
    // this path needs an optimistic comment that yields a valid tree.
    if (commentModel != null && commentModel instanceof Tree) {
      Tree tree = (Tree) commentModel;
      if (tree.isValid()) {
        commentBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("Comment", GSMBuilderShape0S0000000.class, 57109432, tree);
      }
    }
    // Stamps the current session id into the optimistic comment before it is stored on the
    // Feedback model.
    commentBuilder.setString(SessionIdProvider.get().toString(), 6);
    feedbackBuilder.setTree("optimistic_added_comment", (GSTModelShape1S0000000) commentBuilder.getResult(GSTModelShape1S0000000.class, 57109432));
    GraphQLComment typeModelComment = addCommentParams.optimisticComment;
    GraphQLServiceHolder.get();
    // The type-model copy follows the same rule: invalid comments are rebuilt, and valid or null
    // ones are stored as they are.
    feedbackBuilder.setTree("optimistic_added_comment_type_model",
            typeModelComment != null && !typeModelComment.isValid() ? GQLTypeModelMBuilderShape0S0000000.fromComment(typeModelComment).buildComment() : typeModelComment);
    GSTModelShape1S0000000 feedbackModel = (GSTModelShape1S0000000) feedbackBuilder.getResult(GSTModelShape1S0000000.class, -366504657);
    FeedMutation feedMutation = new FeedMutation(requestParams);

    feedMutation.setModel(feedbackModel);
    // Session id and the compact tap history travel as query parameters rather than inside the
    // input object.
    feedMutation.addQueryParam(StringFormatUtil.formatStrLocaleSafe("session_id=%s", commentMutationHelper.sessionIds.getSessionId()));
    feedMutation.addQueryParam(StringFormatUtil.formatStrLocaleSafe("surface_hierarchy=%s", ((SessionTracker) ServiceLocator2.get(1, 8582, commentMutationHelper.injector)).describeTapsCompact()));
    ViewerContext viewerContext = addCommentParams.viewerContext;
    // A caller-provided viewer context overrides the mutation's own. Without one the default is
    // left in place.
    if (viewerContext != null) {
      feedMutation.viewerContext = viewerContext;
    }
    CommentSendTracer.addMarkerPoint(commentSendTracer, "COMMENT_CREATE_MUTATION_BEGIN");
    AnalyticsHelper graphQLQueryExecutor = creator.graphQLQueryExecutor;
    GraphQLCallInput graphQLCallInput = new GraphQLCallInput();
    graphQLCallInput.setMutation(feedMutation);
    graphQLCallInput.sourceId = addCommentParams.requestId;
    // Allows the mutation up to one day to complete, at priority 100.
    graphQLCallInput.timeoutMillis = TimeUnit.DAYS.toMillis(1L);
    graphQLCallInput.priority = 100;
    // The callback runs on the completing thread through the direct executor and is what resolves
    // settableFuture.
    FutureCallbacks.addCallback(graphQLQueryExecutor.submitRequest((MutationRequest) graphQLCallInput.build(), ResultPolicy.DEFAULT),
            new PostCommentCallback(creator, commentSendTracer, addCommentParams, settableFuture), DirectExecutor.INSTANCE);
    return settableFuture;
  }

  public final ListenableFuture submitPendingComment(String pendingCommentId,
                                                     PendingCommentInputEntry pendingComment,
                                                     CommentMutationInput commentMutationInput,
                                                     CommentSendTracer commentSendTracer) {
    // Both markers bracket only the setup of the request chain. The END marker is recorded before
    // any upload or network work finishes.
    CommentSendTracer.addMarkerPoint(commentSendTracer, "COMMENT_CREATION_NETWORK_REQUEST_START");
    Bundle bundle = new Bundle();
    MediaItem mediaItem = pendingComment.mediaItem;
    ListenableFuture future;
    if (mediaItem != null) {
      // A photo item carrying video data is turned into a video item first.
      if (MimeType.VIDEO.equals(mediaItem.getMediaData().mMimeType) && !(mediaItem instanceof VideoItem)) {
        PhotoItem photoItem = (PhotoItem) mediaItem;
        VideoItemBuilder videoItemBuilder = new VideoItemBuilder();
        LocalMediaData localMediaData = photoItem.localMediaData;
        MediaKind mediaType = MediaKind.Video;
        MediaItemEditor edit = localMediaData.getEditor();
        MediaItemBuilder mediaItemBuilder = localMediaData.mMediaData.getBuilder();
        mediaItemBuilder.setMediaType(mediaType);
        edit.setBuilder(mediaItemBuilder.build());
        videoItemBuilder.mediaItem = edit.build();
        mediaItem = videoItemBuilder.build();
      }
      MediaKind mediaType2 = mediaItem.getMediaData().mType;
      CommentSendTracer.addMarkerPoint(commentSendTracer, "ATTACHMENT_UPLOAD_BEGIN");
      commentSendTracer.annotate("ATTACHMENT_MEDIA_TYPE", String.valueOf(mediaType2));
      ViewerContext viewerContext = commentMutationInput.viewerContext;
      // Without an explicit viewer context, the provider's context is used only when it is a page
      // context. Otherwise no override is put in the bundle.
      if (viewerContext == null) {
        viewerContext = (ViewerContext) this.viewerContextProvider.get();
        if (!viewerContext.mIsPageContext) {
          viewerContext = null;
        }
      }
      if (viewerContext != null) {
        bundle.putParcelable("overridden_viewer_context", viewerContext);
      }
      BlueServiceOperationFactory blueServiceOperationFactory;
      String str;
      BaseFuture uploadFuture;

      // 0: photo, 1: video, 2: file attachment
      switch (mediaType2.ordinal()) {
        case 0: {
          AddAttachmentParamsBuilder addAttachmentParamsBuilder = new AddAttachmentParamsBuilder();
          addAttachmentParamsBuilder.targetId = pendingCommentId;
          addAttachmentParamsBuilder.media = mediaItem;
          addAttachmentParamsBuilder.viewerContext = viewerContext;
          Preconditions.checkNotNull(mediaItem);
          Preconditions.checkNotNull(pendingCommentId);
          // Photo and video uploads share the same params class, stored under different bundle
          // keys. Only the video path adds the pending upload id.
          bundle.putParcelable("addPhotoAttachmentParams", new AddPhotoAttachmentParams(addAttachmentParamsBuilder));
          blueServiceOperationFactory = this.blueServiceOperationFactory;
          str = "feed_add_photo";
          uploadFuture = blueServiceOperationFactory.newInstance(str, bundle).start();
          break;
        }
        case 1: {
          AddAttachmentParamsBuilder attachmentParamsBuilder = new AddAttachmentParamsBuilder();
          attachmentParamsBuilder.targetId = pendingCommentId;
          attachmentParamsBuilder.media = mediaItem;
          attachmentParamsBuilder.viewerContext = viewerContext;
          attachmentParamsBuilder.uploadId = pendingComment.videoUploadId;
          Preconditions.checkNotNull(mediaItem);
          Preconditions.checkNotNull(pendingCommentId);
          bundle.putParcelable("addVideoAttachmentParams", new AddPhotoAttachmentParams(attachmentParamsBuilder));
          blueServiceOperationFactory = this.blueServiceOperationFactory;
          str = "feed_add_video";
          uploadFuture = blueServiceOperationFactory.newInstance(str, bundle).start();
          break;
        }
        case 2: {
          AddAttachmentParamsBuilder attachmentParamsBuilder1 = new AddAttachmentParamsBuilder();
          attachmentParamsBuilder1.targetId = pendingCommentId;
          attachmentParamsBuilder1.media = mediaItem;
          attachmentParamsBuilder1.viewerContext = viewerContext;
          Preconditions.checkNotNull(mediaItem);
          Preconditions.checkNotNull(pendingCommentId);
          bundle.putParcelable("addFileAttachmentParams", new AddPhotoAttachmentParams(attachmentParamsBuilder1));
          AttachmentUploader attachmentUploader = (AttachmentUploader) ServiceLocator2.get(0, 33359, this.injector);
          File file = new File(mediaItem.getPath());
          SettableFuture create = SettableFuture.create();
          uploadFuture = create;
          // File uploads bypass the service operation factory. The uploader's executor runs the
          // task, which completes the settable future.
          attachmentUploader.executor.execute(new UploadTask(attachmentUploader, file, create));
          break;
        }
        default: {
          // Any other media kind skips the upload and posts the mutation straight away.
          ListenableFuture result = postCommentMutation(this, commentMutationInput.build(), commentSendTracer);
          CommentSendTracer.addMarkerPoint(commentSendTracer, "COMMENT_CREATION_NETWORK_REQUEST_END");
          return result;
        }
      }
      UploadCallback uploadCallback = new UploadCallback(this, commentSendTracer);
      DirectExecutor executor = DirectExecutor.INSTANCE;
      FutureCallbacks.addCallback(uploadFuture, uploadCallback, executor);
      // Futures.transform runs SubmitCallback only after the upload succeeds. An upload failure
      // propagates to the returned future without a mutation being sent.
      future = Futures.transform(uploadFuture, new SubmitCallback(this, pendingComment, commentMutationInput, commentSendTracer), executor);
      CommentSendTracer.addMarkerPoint(commentSendTracer, "COMMENT_CREATION_NETWORK_REQUEST_END");
      return future;
    }
    StickerItem stickerItem = pendingComment.stickerItem;
    if (stickerItem != null) {
      // Without media, a sticker id is copied into the input before it is built, and the mutation
      // is posted directly.
      commentMutationInput.stickerId = String.valueOf(stickerItem.id);
    }
    future = postCommentMutation(this, commentMutationInput.build(), commentSendTracer);
    CommentSendTracer.addMarkerPoint(commentSendTracer, "COMMENT_CREATION_NETWORK_REQUEST_END");
    return future;
  }
}
