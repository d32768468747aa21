/*
 * Binds feedback from a story holder and subscribes a CommentFeedbackListener to
 * FeedbackChangedEvent under the feedback's two string keys. It keeps the subscriptions so
 * clearPending can cancel them. A null bind clears everything, and the subscribed flag stops
 * repeat binds from stacking subscriptions.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;

import java.util.ArrayList;
import java.util.List;

public final class TopicFeedbackBinder implements DataBinder, CommentObserver {
  public GraphQLFeedback feedback;
  public boolean subscribed;
  public GraphQLFeedback storyFeedback;
  public ScopedProvider2 provider;
  public final FragmentManagerHolder eventBus;
  public final CommentFeedbackDelegate dispatcher;
  /**
   * Holds every subscription made in bind, so each one can be unsubscribed later.
   */
  public final List pendingSubscriptions;

  public TopicFeedbackBinder(InjectorContext injector, FragmentManagerHolder holder, CommentFeedbackDelegate delegate) {
    this.subscribed = false;
    this.provider = new ScopedProvider2(4, injector);
    this.eventBus = holder;
    this.dispatcher = delegate;
    this.pendingSubscriptions = new ArrayList();
  }

  @Override
  public final void bind(Object dataModel) {
    StoryHolder holder = (StoryHolder) dataModel;
    // A null holder resets both feedback fields and drops all subscriptions.
    if (holder == null) {
      this.feedback = null;
      this.storyFeedback = null;
      clearPending(this);
      return;
    }
    this.feedback = (GraphQLFeedback) holder.value;
    GraphQLStory story = FeedPropsHelper.getStory(holder);
    this.storyFeedback = story != null ? story.ADb() : null;
    // Subscriptions are made only once until clearPending resets the flag. The flag is set even
    // when feedback is null, so a later bind with feedback adds no subscriptions until it is
    // cleared.
    if (!this.subscribed) {
      CommentFeedbackListener listener = new CommentFeedbackListener(this);
      if (this.feedback != null) {
        // An empty or null key is skipped, and each non-empty key gets its own subscription.
        if (!TextUtils.isEmpty(this.feedback.ADz())) {
          Subscription subscription = ((SubscriptionManager) ServiceLocator2.resolve(1, 24743, this.provider)).subscribe(FeedbackChangedEvent.class, this.feedback.ADz(), listener);
          this.pendingSubscriptions.add(subscription);
        }
        if (!TextUtils.isEmpty(this.feedback.AE0())) {
          Subscription autoPlaySubscription = ((SubscriptionManager) ServiceLocator2.resolve(1, 24743, this.provider)).subscribe(FeedbackChangedEvent.class, this.feedback.AE0(), listener);
          this.pendingSubscriptions.add(autoPlaySubscription);
        }
      }
      this.subscribed = true;
    }
  }

  @Override
  public final void onComment(GraphQLComment comment) {
  }

  /**
   * Unsubscribes every stored subscription, empties the list and re-arms bind to subscribe again.
   */
  public static void clearPending(TopicFeedbackBinder binder) {
    for (Subscription subscription : (List<Subscription>) binder.pendingSubscriptions) {
      ((SubscriptionManager) ServiceLocator2.resolve(1, 24743, binder.provider)).unsubscribe(subscription);
    }
    binder.pendingSubscriptions.clear();
    binder.subscribed = false;
  }
}
