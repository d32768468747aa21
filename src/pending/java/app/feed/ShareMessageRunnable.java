/*
 * Starts one of three share requests, chosen by sendMode, then queues SENDING.
 * ShareButtonComponent.createInitialState builds it with iconType as sendMode, and a tap posts it
 * with a 2000 ms delay. Mode 1 sends a message text with the link to recipientId, mode 0 sends the
 * link and linkId with a prefix text, and mode 2 sends containerId to the thread given by
 * recipientId. Each request is a GraphQL mutation run through TaskRunner3 with a callback holding
 * the three result runnables. Missing inputs skip the request without reporting anything.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.lasso.R;

import java.util.concurrent.ExecutorService;

/**
 * Sends the shared item for the given send mode and then marks the button as sending.
 */
public final class ShareMessageRunnable implements Runnable {

  /**
   * Copied from the component's iconType. Values 0, 1 and 2 pick a request; any other value sends
   * nothing. It must be non-null, because the switch unboxes it.
   */
  public final Integer sendMode;
  public final ShareContext shareContext;
  public final Runnable onSentRunnable;
  public final Runnable onFailedRunnable;
  public final Runnable onRateLimitedRunnable;
  /**
   * Stored from the constructor argument objectId; only mode 0 requires it to be non-empty.
   */
  public final String linkId;
  /**
   * Source of the link for modes 0 and 1 through getLink, so it must be non-null in those modes.
   */
  public final ShareCancelCallback shareInfo;
  /**
   * Used as the recipient in mode 1 and as the thread id in mode 2.
   */
  public final String recipientId;
  public final ErrorReporter2 logger;
  public final String containerId;
  /**
   * Context for the SENDING and FAILED updates this class queues itself.
   */
  public final ComponentContext2 stateContainer;

  public ShareMessageRunnable(
      Integer type,
      ShareContext shareContext,
      Runnable onSentRunnable,
      Runnable onFailedRunnable,
      Runnable onRateLimitedRunnable,
      String objectId,
      ShareCancelCallback shareInfo,
      String recipientId,
      ErrorReporter2 logger,
      ComponentContext2 c,
      String containerId) {
    this.sendMode = type;
    this.shareContext = shareContext;
    this.onSentRunnable = onSentRunnable;
    this.onFailedRunnable = onFailedRunnable;
    this.onRateLimitedRunnable = onRateLimitedRunnable;
    this.linkId = objectId;
    this.shareInfo = shareInfo;
    this.recipientId = recipientId;
    this.logger = logger;
    this.containerId = containerId;
    this.stateContainer = c;
  }

  @Override
  public void run() {
    // A switch on the Integer unboxes it, so a null sendMode throws NullPointerException before
    // any request is made.
    switch(sendMode) {
    // Only this mode catches IllegalArgumentException, from any step in its block; the catch
    // reports it and turns it into FAILED.
    case 1:
      try {
        String linkUrl = shareInfo.getLink();
        if (StringUtil.isEmpty(recipientId) || StringUtil.isEmpty(linkUrl)) {
          break;
        }
        Context context =
          (Context) ServiceLocator2.getService(
              3,
              8222,
              shareContext.scopedContext);
        // Example: with resource text S and link L, the message becomes "S L". Mode 0 keeps only
        // "S " as its prefix and passes the link separately.
        String messageText =
          context.getResources().getString(R.string.kototoro_share_link_message_text)
          + " "
          + linkUrl;
        SendToMessengerMutation mutation = new SendToMessengerMutation();
        GraphQlCallInput initParams = new GQLCallInputCInputShape1S0000000(71);
        initParams.A0A("message_text", messageText);
        initParams.A0A("recepient_id", recipientId);
        mutation.setParam("params", initParams);
        TaskRunner3 taskRunner =
          (TaskRunner3) ServiceLocator2.getService(
              2,
              8893,
              shareContext.scopedContext);
        // The first argument joins the prefix, recipientId, "_" and the link; recipient 42 with
        // link L gives KototoroShareMessageHandler42_L. The callback takes the runnables in the
        // order sent, rate-limited, failed, unlike this class's constructor, which takes failed
        // before rate-limited.
        taskRunner.execute(
          new StringBuilder("KototoroShareMessageHandler").append(recipientId).append("_").append(linkUrl),
          (ExecutorService) ServiceLocator2.getService(
              0,
              8293,
              shareContext.scopedContext),
          ((GraphQLService2) ServiceLocator2.getService(
              1,
              8766,
              shareContext.scopedContext))
          .createRequest(GraphQLRequest2.create(mutation)),
          new MessengerSendCallback(
            shareContext,
            onSentRunnable,
            onRateLimitedRunnable,
            onFailedRunnable));
      } catch (IllegalArgumentException e) {
        logger.report("KototoroShareButtonComponent", "Share to messenger failed", e, 1);
        ShareButtonComponent.updateSendState(stateContainer, ShareSendState.FAILED);
        return;
      }
      break;
    // Checks linkId and the link but not recipientId, so a missing recipient does not stop this
    // mode.
    case 0:
      String igLink = shareInfo.getLink();
      if (!StringUtil.isEmpty(linkId) && !StringUtil.isEmpty(igLink)) {
        Context igContext =
          (Context) ServiceLocator2.getService(
              3,
              8222,
              shareContext.scopedContext);
        String igMessageText =
          igContext.getResources().getString(R.string.kototoro_share_link_message_text)
          + " ";
        GQLCallInputCInputShape1S0000000 igInitParams = new GQLCallInputCInputShape1S0000000(68);
        igInitParams.A0G(igLink, 85);
        igInitParams.A0G(linkId, 167);
        igInitParams.A0A("prefix_text", igMessageText);
        SendToInstagramDirectMutation igMutation =
          new SendToInstagramDirectMutation();
        igMutation.setParam("params", igInitParams);
        TaskRunner3 igTaskRunner =
          (TaskRunner3) ServiceLocator2.getService(
              2,
              8893,
              shareContext.scopedContext);
        // Built like mode 1's string, but with linkId in place of recipientId.
        igTaskRunner.execute(
          new StringBuilder("KototoroShareMessageHandler").append(linkId).append("_").append(igLink),
          (ExecutorService) ServiceLocator2.getService(
              0,
              8293,
              shareContext.scopedContext),
          ((GraphQLService2) ServiceLocator2.getService(
              1,
              8766,
              shareContext.scopedContext))
          .createRequest(GraphQLRequest2.create(igMutation)),
          new InstagramSendCallback(
            shareContext,
            onSentRunnable,
            onRateLimitedRunnable,
            onFailedRunnable));
      }
      break;
      // recipientId serves as the thread id here, and containerId must also be non-empty.
      case 2:
        String threadId = recipientId;
        if (StringUtil.isEmpty(threadId) || StringUtil.isEmpty(containerId)) {
          break;
        }
        GQLCallInputCInputShape1S0000000 threadInitParams = new GQLCallInputCInputShape1S0000000(200);
        threadInitParams.A0G(threadId, 101);
        threadInitParams.A0G(containerId, 28);
        SendToThreadMutation threadMutation = new SendToThreadMutation();
        threadMutation.setParam("params", threadInitParams);
        TaskRunner3 threadTaskRunner =
          (TaskRunner3) ServiceLocator2.getService(
              2,
              8893,
              shareContext.scopedContext);
        // This string holds only the thread id, so two sends to one thread produce the same value.
        threadTaskRunner.execute(
          new StringBuilder("KototoroShareMessageHandler").append(threadId),
          (ExecutorService) ServiceLocator2.getService(
              0,
              8293,
              shareContext.scopedContext),
          ((GraphQLService2) ServiceLocator2.getService(
              1,
              8766,
              shareContext.scopedContext))
          .createRequest(GraphQLRequest2.create(threadMutation)),
          new ThreadSendCallback(
            shareContext,
            onSentRunnable,
            onRateLimitedRunnable,
            onFailedRunnable));
        break;
    }
    // Reached on every path out of the switch, including the early breaks, but not after the caught
    // exception. SENT, FAILED and rate-limited states come only from the runnables handed to the
    // send callbacks.
    ShareButtonComponent.updateSendState(stateContainer, ShareSendState.SENDING);
  }
}
