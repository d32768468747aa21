/*
 * Callback handed to the attachment cache fetch for a poll story; it holds the binder, the poll
 * node and the attachment captured when the fetch was requested.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class StoryAttachmentCallback implements FetchCallback {
  public final StoryAttachmentBinder2 binder;
  public final GraphQLNode node;
  public final GraphQLStoryAttachment attachment;

  public StoryAttachmentCallback(
      final StoryAttachmentBinder2 binder,
      final GraphQLNode node,
      final GraphQLStoryAttachment attachment) {
    this.binder = binder;
    this.node = node;
    this.attachment = attachment;
  }

  @Override
  public void onFetchResult(final Object result) {
    // Fetch results are not handled; this always throws.
    throw null;
  }
}
