/*
 * Builds a like or follow button for an attachment with an "UnconnectedStoryActionLink". The
 * link's type chooses between like and follow wording, the page's current state picks the active
 * or inactive text, and a label carried by the link can replace that text. Clicks go to a listener
 * holding this provider, the story holder and the progress sink; getInstance keeps one instance
 * per injector scope.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;

public final class PageLikeActionProvider extends ActionButtonSpecFactory {
  public static SingletonHolder instanceHolder;
  public final Context context;
  public final ActionEventHandler clickHandler;
  public final GatekeeperStore analytics;
  public final APAProviderShape0S0000000 buttonProvider;
  public final EventBus6 storyHelper;

  @Override
  public final ActionButtonSpec createButtonSpec(ComponentContext2 componentContext2, ProgressSinkImpl progressSinkImpl, StoryHolder storyHolder) {
    GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) storyHolder.value;
    GraphQLStoryActionLink likeActionLink = ActionLinks.findAttachmentActionLink(attachment, "UnconnectedStoryActionLink");
    // Both the link and its ADz() object are needed, since the page state is read from ADz();
    // without either, no button is made.
    if (likeActionLink == null || likeActionLink.ADz() == null) {
      return null;
    }
    // The type counts as like only when A0H(-1320057868, 170) is non-null and equals "like"
    // ignoring case, so "LIKE" selects the like branch while null or any other value selects
    // follow.
    boolean actionLinkIsLike = likeActionLink.A0H(-1320057868, 170) != null && likeActionLink.A0H(-1320057868, 170).equalsIgnoreCase("like");
    boolean isActive;
    ActionButtonSpec buttonSpec;
    String buttonText;
    if (actionLinkIsLike) {
      // Example: a liked page gives the feed_unlike_page text and marks the button active.
      boolean isLiked = likeActionLink.ADz().ADl();
      buttonSpec = APAProviderShape0S0000000.A00(2);
      buttonText = componentContext2.getString(isLiked ? R.string.feed_unlike_page : R.string.feed_like_page);
      isActive = isLiked;
    } else {
      // Only IS_SUBSCRIBED counts as active here; any other subscribe status shows the follow
      // text.
      boolean pageSubscribeStatus = likeActionLink.ADz().ADO() == GraphQLSubscribeStatus.IS_SUBSCRIBED;
      buttonSpec = APAProviderShape0S0000000.A00(2);
      buttonText = componentContext2.getString(pageSubscribeStatus ? R.string.feed_show_page_following : R.string.feed_show_page_follow);
      isActive = pageSubscribeStatus;
    }
    // A label carried by the action link replaces the default text for the current state.
    if (isActive) {
      // Example: a followed page whose key 172 holds "Following" shows that value; with key 172
      // null it keeps feed_show_page_following, and key 171 is not read at all.
      if (likeActionLink.A0H(-1129970374, 172) != null) {
        buttonText = likeActionLink.A0H(-1129970374, 172);
      }
    } else if (likeActionLink.A0H(-2037299105, 171) != null) {
      buttonText = likeActionLink.A0H(-2037299105, 171);
    }
    buttonSpec.title = buttonText;
    buttonSpec.clickListener = new PageLikeClickListener(this, storyHolder, progressSinkImpl);
    return buttonSpec;
  }

    public static final PageLikeActionProvider getInstance(InjectorContext injectorContext) {
        synchronized (PageLikeActionProvider.class) {
            SingletonHolder holder = instanceHolder = SingletonHolder.acquire(instanceHolder);
            SingletonHolder currentHolder;
            PageLikeActionProvider instance;
            try {
                if (holder.enterScope(injectorContext)) {
                    InjectorContext scopeInjector = (InjectorContext) instanceHolder.getScopeInjector();
                    SingletonHolder pendingHolder = instanceHolder;
                    ErrorReporterFactory.getInstance(scopeInjector);
                    pendingHolder.A00 = new PageLikeActionProvider(scopeInjector);
                }
                currentHolder = instanceHolder;
                instance = (PageLikeActionProvider) currentHolder.A00;
            } catch (Throwable e) {
                instanceHolder.exitScope();
                throw e;
            }
            currentHolder.exitScope();
            return instance;
        }
    }
    /**
     * The click handler is created last, so it receives this with every other field already set.
     */
    public PageLikeActionProvider(InjectorContext injectorContext) {
        this.analytics = GatekeeperProvider.getInstance(injectorContext);
        this.context = ContextProvider2.getContext(injectorContext);
        this.storyHelper = EventBus6.getInstance(injectorContext);
        this.buttonProvider = new APAProviderShape0S0000000(injectorContext, 14);
        this.clickHandler = new PageLikeEventHandler(this);
    }
}
