/*
 * Supplies an icon button for liking a page, with the selected state and accessibility text taken
 * from the first action link's subscription. The constructor lazily creates a shared
 * PageLikeHelper, and it resolves colors, strings, a dimension and a binder once from the given
 * context, so later calls reuse those values. One shared factory instance is built under the class
 * lock.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;

public final class LikePageActionButtonFactory extends ActionButtonSpecFactory {
  public static SingletonHolder sInstance;

  public final EventBus6 analytics;
  public final ErrorReporter2 feedStoryHelper;
  public final APAProviderShape0S0000000 likeProvider;
  public final PageLikeHelper pageLikeHelper;

  public final ColorStateList likeButtonColor;
  public final String likePageLabel;
  public final String likedPageAccessibilityLabel;
  public final int insetTop;
  public final ActionButtonBinder clickListener;

  public LikePageActionButtonFactory(InjectorContext injectorContext, Context c) {
    analytics = EventBus6.get(injectorContext);
    feedStoryHelper = ErrorReporterFactory.get(injectorContext);
    likeProvider = new APAProviderShape0S0000000(injectorContext, 14);
    // Lazily creates the shared PageLikeHelper
    if (PageLikeHelper.sInstance == null) {
      // The unlocked null test skips locking once the helper exists. Inside the lock the helper is
      // constructed only when acquire returns a guard, and the guard is released in finally.
      synchronized (PageLikeHelper.class) {
        SingletonInitGuard guard = SingletonInitGuard.acquire(PageLikeHelper.sInstance, injectorContext);
        if (guard != null) {
          try {
            injectorContext.getApplicationInjector();
            PageLikeHelper.sInstance = new PageLikeHelper();
          } finally {
            guard.release();
          }
        }
      }
    }
    pageLikeHelper = PageLikeHelper.sInstance;

    // Resources are read once here, so these labels and the color keep the values from the
    // configuration that was current when the factory was built.
    Resources resources = c.getResources();
    likeButtonColor = resources.getColorStateList(R.color.like_action_button_color);
    likePageLabel = resources.getString(R.string.feed_like_page);
    likedPageAccessibilityLabel = resources.getString(R.string.accessibility_feed_liked_page);
    insetTop = resources.getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material);
    clickListener = new LikePageButtonBinder(this);
  }

  /**
   * A single instance is created under the class lock with a context from the injector. release()
   * runs in finally.
   */
  public static final LikePageActionButtonFactory getInstance(InjectorContext injectorContext) {
    synchronized (LikePageActionButtonFactory.class) {
      sInstance = SingletonHolder.of(sInstance);
      try {
        if (sInstance.shouldInit(injectorContext)) {
          InjectorContext injector1 = (InjectorContext) sInstance.get();
          sInstance.A00 = new LikePageActionButtonFactory(injector1,
              ContextProvider2.get(injector1));
        }
        return ((LikePageActionButtonFactory) sInstance.A00);
      } finally {
        sInstance.release();
      }
    }
  }

  @Override
  public final ActionButtonSpec getActionButton(ComponentContext2 c, ProgressSinkImpl progressSink, StoryHolder storyHolder) {
    boolean active;
    ActionButtonSpec spec;
    // The first action link is taken without checking its type. Only its subscription decides
    // whether a button is built.
    GraphQLStoryActionLink link = ActionLinks.getFirstActionLink((GraphQLStoryAttachment) storyHolder.storyAttachment);
    // A link without a subscription gives null, which means no button.
    if (link.getSubscription() == null) {
      return null;
    }
    active = link.getSubscription().isActive();
    spec = APAProviderShape0S0000000.createActionButtonSpec(4);
    spec.selected = active;
    spec.setIconResId(R.drawable.fb_ic_like_24);
    spec.clickListener = new LikePageClickListener(this, storyHolder);
    // An active subscription is described with the "liked" accessibility label, and an inactive
    // one with the "like page" label.
    spec.contentDescription = (active ? this.likedPageAccessibilityLabel : this.likePageLabel);
    return spec;
  }
}
