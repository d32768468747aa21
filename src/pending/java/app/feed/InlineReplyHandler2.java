/*
 * Handles a reply action on a push notification. On API 24 and above, unless a QeStore flag is
 * enabled, the reply text from RemoteInput is posted inline as a comment. Otherwise the redirect
 * intent opens with the keyboard shown and the notification is cancelled. The inline path builds a
 * pending comment entry, resolves mentions and builds an optimistic GraphQLComment. It then
 * submits the comment through CommentCreator and handles the result in PrimaryTextFeedbackCallback
 * on the executor.
 */
package app.feed;

import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;

import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLMobilePushNotifActionKey;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.StickerItem;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;

import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;

public final class InlineReplyHandler2 implements PushActionHandler {

  public static volatile InlineReplyHandler2 instance;
  public final QeStore qeStore;
  public final ExecutorService executor;
  public final Context context;
  public final ActorProvider actorProvider;
  public final DataCacheHolder commentInputFactory;
  public final ReplyAction commentMutator;
  public final SecureContextHelper activityLauncher;
  public final NotificationManagerHelper notificationStore;
  public final CommentCreator commentSender;
  public final CommentSendTracerFactory commentStoryLoader;
  public final Random random;

  public InlineReplyHandler2(InjectorContext injector) {
    this.qeStore = QeStore.getInstance(injector);
    this.executor = ExecutorProvider.getDefaultExecutorService(injector);
    this.context = ContextModule.getApplicationContext(injector);
    this.actorProvider = ActorProvider.getInstance(injector);
    this.commentInputFactory = new DataCacheHolder(injector);
    this.commentMutator = new ReplyAction(injector);
    this.activityLauncher = SecureContextHelperModule.getInstance(injector);
    this.notificationStore = NotificationManagerHelper.getInstance(injector);
    this.commentSender = CommentCreator.getInstance(injector);
    this.commentStoryLoader = CommentSendTracerFactory.getInstance(injector);
    this.random = new Random();
  }

  @Override
  public boolean handleIntent(final Intent intent) {
    // Inline replies from a notification need API 24, and an enabled flag forces the redirect path
    // on newer devices too.
    if (Build.VERSION.SDK_INT >= 24
        && !qeStore.qeProvider.isEnabled(283545150949828L)) {
      // The tracer is started here so that failures inside performInlineReply are reported against
      // this comment send.
      performInlineReply(intent, commentStoryLoader.startTracer(CommentSource.COMMENT_PUSH_ACTION));
    } else {
      String notificationId =
          intent.getStringExtra("notification_id_extra");
      // redirect_intent is required on this path; a missing one throws at putExtra.
      Intent redirectIntent = (Intent) intent.getParcelableExtra("redirect_intent");
      redirectIntent.putExtra("show_keyboard_on_first_load", true);
      redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      activityLauncher.startFacebookActivity(redirectIntent, context);
      // The notification is cancelled after the launch, then the close-system-dialogs broadcast
      // collapses the shade.
      notificationStore.cancelNotification(notificationId);
      context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
    }
    // True on both paths, even though the inline send finishes later.
    return true;
  }

  /**
   * The client-side comment id is "post_comment_", the notification id, "_" and a random long in
   * hex; for notification "7" and a random value of 255 it is "post_comment_7_ff". It is built
   * before the input checks and later reused as the request id.
   */
  private void performInlineReply(final Intent intent, CommentSendTracer tracer) {
    // Get content of inline reply from intent.
    BaseBundle remoteInput = RemoteInput.getResultsFromIntent(intent);
    // Prepare notification details.
    String notificationId = intent.getStringExtra("notification_id_extra");
    // Client-side id of the pending comment.
    String commentModelId =
        "post_comment_" + notificationId + "_" + Long.toHexString(random.nextLong());
    // Get current actor.
    GraphQLActor actor = actorProvider.getActor();
    // With no RemoteInput results or no actor, the notification is cancelled and the method
    // returns without reporting to the tracer.
    if (remoteInput == null || actor == null) {
      notificationStore.cancelNotification(notificationId);
      return;
    }
    String commentBody = remoteInput.getString("reply_text_key");
    // Missing text also cancels the notification, but in this case an invalid client state is
    // reported to the tracer.
    if (commentBody == null) {
      notificationStore.cancelNotification(notificationId);
      tracer.reportInvalidClientState("CommentAction", "No comment text");
    } else {
      CommentInputBuilder commentInputBuilder = new CommentInputBuilder();
      // Both ids come from intent extras named after the action-key enum constants, and either may
      // be null.
      commentInputBuilder.storyFeedbackId =
              intent.getStringExtra(GraphQLMobilePushNotifActionKey.STORY_FEEDBACK_ID.name());
      commentInputBuilder.legacyApiPostId =
              intent.getStringExtra(GraphQLMobilePushNotifActionKey.LEGACY_API_POST_ID.name());
      commentInputBuilder.text = commentBody;

      // Later steps read fields from the entry, not from the builder.
      PendingCommentInputEntry entry =
          new PendingCommentInputEntry(commentInputBuilder);
      DataCacheHolder dataCacheHolder = commentInputFactory;
      String entryText = entry.text;
      ScopedProvider2 storyProvider = dataCacheHolder.provider;
      CommentStory commentStory =
          CommentStory.create(
              entryText,
              (CommentTextParser) ServiceLocator2.getService(0, 25726, storyProvider),
              (Context) ServiceLocator2.getService(4, 8222, storyProvider));
      MentionsSpanUpdater spanUpdater =
          (MentionsSpanUpdater) ServiceLocator2.getService(3, 25887, dataCacheHolder.provider);
      // Updates the mention highlights in the story before the markers are stripped from its text
      // for the comment.
      spanUpdater.updateHighlights(spanUpdater.mentionsState, commentStory, null, null, true);
      String text = ((MentionsSpanUpdater) ServiceLocator2.getService(3, 25887, dataCacheHolder.provider))
          .stripMarkers(commentStory.toString());
      // Mention ranges are taken from the story after highlighting.
      List mentionRanges = CommentStoryList.fromStory(commentStory);
      MediaItem mediaItem = entry.mediaItem;
      StickerItem stickerItem = entry.stickerItem;
      String feedbackContext = entry.feedbackContext;
      boolean isReply = entry.isReply;
      // True when the entry's pending text is neither null nor empty.
      boolean hasPendingText = !StringUtil.isNullOrEmpty(entry.pendingText);

      // Build the optimistic comment to post.
      ScopedProvider2 commentProvider = dataCacheHolder.provider;
      GraphQLComment comment = CommentBuilder.build(
          actor,
          text,
          mentionRanges,
          commentModelId,
          mediaItem,
          stickerItem,
          feedbackContext,
          isReply,
          hasPendingText,
          (CommentMutator) ServiceLocator2.getService(1, 17150, commentProvider),
          (MediaUploadConfig) ServiceLocator2.getService(2, 9164, commentProvider),
          entry.storyId,
          entry.legacyApiPostId,
          entry.sequenceNumber);

      // requestId equals commentModelId, so the request and the optimistic comment share one
      // client id.
      CommentMutationInput input = new CommentMutationInput();
      input.storyFeedbackId = entry.storyFeedbackId;
      input.inlineContext = entry.inlineContext;
      input.text = entry.text;
      input.comment = comment;
      input.requestId = commentModelId;

      // Submission is asynchronous; the callback gets the handler, the intent and the notification
      // id, and runs on the injected executor.
      FutureCallbacks.addCallback(
          commentSender.submitPendingComment(commentModelId, entry, input, tracer),
          new PrimaryTextFeedbackCallback(InlineReplyHandler2.this, intent, notificationId),
          executor);
    }
  }
}
