/*
 * Supplies a text button that follows or unfollows a show, for attachments that carry a
 * "FollowShowActionLink" with subscription data. The title and the checkmark icon come from
 * whether the status is IS_SUBSCRIBED. The click listener also receives a surface string, which is
 * chosen from the ordinal of the progress sink's ad story state. One shared instance is built
 * lazily under the class lock.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.util.SparseArray;

import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;

public final class FollowShowActionButtonFactory extends ActionButtonSpecFactory {
  public static SingletonHolder sInstance;
  /**
   * One static array is shared by every spec this factory returns. It holds a single entry that
   * maps the follow_show_button_anchor id to true.
   */
  public static final SparseArray followShowAnchors;
  public ScopedProvider2 injector;
  public final ErrorReporter2 subscriptionHelper;
  public final APAProviderShape0S0000000 provider;
  public final EventBus6 analytics;

  static {
    followShowAnchors = new SparseArray(1);
    followShowAnchors.append(R.id.follow_show_button_anchor, true);
  }

  public FollowShowActionButtonFactory(InjectorContext injectorContext) {
    injector = new ScopedProvider2(3, injectorContext);
    subscriptionHelper = ErrorReporterFactory.get(injectorContext);
    provider = new APAProviderShape0S0000000(injectorContext, 14);
    analytics = EventBus6.get(injectorContext);
  }

  /**
   * The class lock makes all callers get one instance. release() sits in finally, so it runs on
   * both the return path and the exception path.
   */
  public static final FollowShowActionButtonFactory getInstance(InjectorContext injectorContext) {
    synchronized (FollowShowActionButtonFactory.class) {
      sInstance = SingletonHolder.of(sInstance);
      try {
        if (sInstance.shouldInit(injectorContext)) {
          InjectorContext injector1 = (InjectorContext) sInstance.get();
          sInstance.A00 = new FollowShowActionButtonFactory(injector1);
        }
        return ((FollowShowActionButtonFactory) sInstance.A00);
      } finally {
        sInstance.release();
      }
    }
  }

  @Override
  public final ActionButtonSpec getActionButton(ComponentContext2 componentContext, ProgressSinkImpl progressSink, StoryHolder storyHolder) {
    boolean subscribed;
    ActionButtonSpec spec;
    GraphQLStoryActionLink link =
        ActionLinks.findAttachmentActionLink((GraphQLStoryAttachment) storyHolder.storyAttachment,
        "FollowShowActionLink");
    // A missing link or missing subscription data produces no spec, so the caller gets null.
    if (link != null && link.getSubscription() != null) {
      GraphQLSubscribeStatus status = link.getSubscription().getStatus();
      subscribed = status == GraphQLSubscribeStatus.IS_SUBSCRIBED;
      spec = APAProviderShape0S0000000.createActionButtonSpec(2);

      int titleResId;
      if (subscribed) {
        titleResId = R.string.feed_show_page_following;
      } else {
        titleResId = R.string.feed_show_page_follow;
      }
      spec.title = componentContext.getString(titleResId);
      // An unsubscribed show passes 0 instead of the checkmark id, so the button carries only the
      // "follow" title.
      spec.setIconResId(subscribed ? R.drawable.fb_ic_checkmark_24 : 0);
      spec.viewStateArray = followShowAnchors;
    } else {
      spec = null;
    }
    if (spec == null) {
      return null;
    } else {
      String state;

      // The mapping relies on the enum's declaration order: ordinal 28 gives
      // "STORY_ATTACHMENT_NEWSFEED", ordinal 66 gives "STORY_ATTACHMENT_PAGE_TIMELINE", and every
      // other ordinal gives "STORY_ATTACHMENT". Reordering the enum's constants would silently
      // change which surface string is sent.
      switch (progressSink.getAdStoryState().getState().ordinal()) {
        case 28:
          state = "STORY_ATTACHMENT_NEWSFEED";
          break;
        case 66:
          state = "STORY_ATTACHMENT_PAGE_TIMELINE";
          break;
        default:
          state = "STORY_ATTACHMENT";
          break;
      }
      spec.clickListener = new FollowShowClickListener(this, storyHolder, progressSink, state);
      return spec;
    }

  }

}
