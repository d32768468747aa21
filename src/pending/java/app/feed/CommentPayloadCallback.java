/*
 * Turns one streamed comment payload into a one-item LIVE_COMMENT_EVENT batch for the model's
 * listener. A payload without the nested edge is ignored. Under the model's monitor, the edge is
 * forwarded only if a listener exists and the edge has content: a gaming video chat attachment,
 * non-empty message text, or any attachment at all. Before forwarding, it logs receipt, records a
 * "received" client event when a client id is present and the gate allows it, and swaps the body
 * of a moderator-removed comment for a localized placeholder. Failures are ignored.
 */
package app.feed;

import android.content.Context;

import com.facebook.facecast.display.liveevent.store.LiveStreamingCommentsModel;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

import java.util.Iterator;
import java.util.LinkedList;

public final class CommentPayloadCallback implements ResultCallback8 {
  public final LiveStreamingCommentsModel model;

  public CommentPayloadCallback(LiveStreamingCommentsModel model) {
    this.model = model;
  }

  @Override
  public final void onSuccess(Object payload) {

    GSTModelShape1S0000000 jsonResult = (GSTModelShape1S0000000) payload;
    if (jsonResult == null || jsonResult.getModelField(822) == null) return;
    if (jsonResult.getModelField(822).getTreeField(9) == null) return;
    LiveStreamingCommentsModel model = this.model;

    Object edge = jsonResult.getModelField(822).getTreeField(9);
    // Locking the model keeps the listener check here and the call at the end consistent with
    // other code that synchronizes on the model.
    synchronized (model) {
      boolean isSkippable = true;
      if (model.listener != null) {
        boolean hasGamingChat = false;
        if (!GSTModelShape1S0000000.getAttachments((TreeModel) edge).isEmpty()) {
          Iterator attachments = GSTModelShape1S0000000.getAttachments((TreeModel) edge).iterator();
          // The labelled break leaves both loops at the first gaming chat style found. For
          // example, a match on the second attachment's first style ends the scan.
          search:
          while (attachments.hasNext()) {
            Iterator styles = ((GSTModelShape1S0000000) attachments.next()).getEnumList(403).iterator();
            while (styles.hasNext()) {
              if ((GraphQLStoryAttachmentStyle) styles.next()
                  == GraphQLStoryAttachmentStyle.GAMING_VIDEO_CHAT_ATTACHMENT) {
                hasGamingChat = true;
                break search;
              }
            }
          }
        }
        // Example: an edge with no attachments and an empty message is skipped, while the same
        // edge with message text "hi" is forwarded.
        boolean hasContent = hasGamingChat
            || GSTModelShape1S0000000.getMessage((TreeModel) edge) != null
            && GraphQLTextWithEntities.getText((TreeModel) GSTModelShape1S0000000.getMessage((TreeModel) edge)) != null
            && GraphQLTextWithEntities.getText((TreeModel) GSTModelShape1S0000000.getMessage((TreeModel) edge))
                .length() > 0
            || !GSTModelShape1S0000000.getAttachments((TreeModel) edge).isEmpty();
        if (hasContent) {
          isSkippable = false;
        }
      }

      if (!isSkippable) {

        ModelLogger logger = model.logger;
        if (logger != null) {
          logger.log("receivepayload");
        }

        // The client event is recorded only when the edge carries a client id and the analytics
        // gate is enabled.
        if (GSTModelShape1S0000000.getClientId((TreeModel) edge) != null) {
          CommentAnalytics analytics = (CommentAnalytics) ServiceLocator2.get(9, 16918, model.provider);
          String clientId = GSTModelShape1S0000000.getClientId((TreeModel) edge);
          if (clientId != null
              && ((AnalyticsGate) ServiceLocator2.get(2, 16659, analytics.serviceHolder)).isEnabled()) {
            CommentAnalytics.onClientEvent(analytics, "received", clientId);
          }
        }
        LinkedList comments = new LinkedList<>();
        LiveComment comment = LiveComment.fromPayload(edge);

        // A removed comment keeps its other fields, but its body is replaced by the
        // moderator-removed string from the app resources.
        if (comment != null && comment.isRemoved) {
          String removedBody = ((Context) ServiceLocator2.get(6, 8222, model.provider))
              .getResources().getString(R.string.live_comment_removed_by_moderator);
          comments.add(comment.withBody(removedBody));
        } else {
          comments.add(comment);
        }

        // The feedback id goes where StoreEventListener expects a pending id. The false value
        // marks the batch as not initial, so that listener annotates it as "stream" and skips the
        // initial notify.
        model.listener.onEvents(LiveEventType.LIVE_COMMENT_EVENT, comments, model.feedbackId, false);
      }

    }
  }

  @Override
  public final void onFailure(Throwable error) {
  }
}
