/*
 * Runnable that, when run, asks MessageDraftComponentHost to refresh the view of the host it was
 * built with, so a refresh can be posted or scheduled as a task.
 */
package app.feed;

public final class PostRepliesRefreshRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.messaginginblue.lightweightmessaging.newsfeed.postreplies.LightWeightMessagingNewsfeedPostRepliesController$3";
  public final MessageDraftComponentHost controller;

  public PostRepliesRefreshRunnable(MessageDraftComponentHost messageDraftComponentHost) {
    this.controller = messageDraftComponentHost;
  }

  @Override
  public final void run() {
    MessageDraftComponentHost.refreshView(this.controller);
  }
}
