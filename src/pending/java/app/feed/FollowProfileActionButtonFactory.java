/*
 * Supplies an icon-only action button for feed attachments that carry a "FollowProfileActionLink"
 * with follow data. The icon shows whether the follow status is IS_SUBSCRIBED, and the click
 * listener gets the factory, the story and the progress sink. One shared instance is built lazily
 * through a SingletonHolder.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;

public final class FollowProfileActionButtonFactory extends ActionButtonSpecFactory {
  public static SingletonHolder sInstance;
  public ScopedProvider2 injector;
  public final APAProviderShape0S0000000 provider;

  public FollowProfileActionButtonFactory(InjectorContext injectorContext) {
    injector = new ScopedProvider2(1, injectorContext);
    provider = new APAProviderShape0S0000000(injectorContext, 14);
  }

  /**
   * Runs under the class lock, so concurrent callers get the same instance. release() sits in
   * finally, so it runs whether construction succeeds or throws.
   */
  public static final FollowProfileActionButtonFactory getInstance(InjectorContext injectorContext) {
    synchronized (FollowProfileActionButtonFactory.class) {
      sInstance = SingletonHolder.of(sInstance);
      try {
        if (sInstance.shouldInit(injectorContext)) {
          InjectorContext injector1 = (InjectorContext) sInstance.get();
          sInstance.A00 = new FollowProfileActionButtonFactory(injector1);
        }
        return ((FollowProfileActionButtonFactory) sInstance.A00);
      } finally {
        sInstance.release();
      }
    }
  }

  @Override
  public final ActionButtonSpec getActionButton(
      ComponentContext2 componentContext,
      ProgressSinkImpl progressSink,
      StoryHolder storyHolder) {
    ActionButtonSpec button;
    GraphQLStoryActionLink link = ActionLinks.findAttachmentActionLink((GraphQLStoryAttachment) storyHolder.storyAttachment, "FollowProfileActionLink");
    // When the action link or its follow data is missing, no spec is built and the caller gets
    // null, which means no button for this attachment.
    if (link != null && link.getFollow() != null) {
      boolean subscribed = link.getFollow().getStatus() == GraphQLSubscribeStatus.IS_SUBSCRIBED;
      button = APAProviderShape0S0000000.createActionButtonSpec(4);
      // A subscribed profile gets the filled "following" icon and any other status gets the
      // "follow" icon.
      button.setIconResId(subscribed ? R.drawable.fb_ic_following_filled_24 : R.drawable.fb_ic_follow_filled_24);
    } else {
      button = null;
    }
    if (button == null) {
      return null;
    }
    // The listener is attached only after a spec exists. It holds the story and the sink so that a
    // click can act on this particular story.
    button.clickListener = new FollowProfileClickListener(
        this, storyHolder, progressSink);
    return button;
  }
}
