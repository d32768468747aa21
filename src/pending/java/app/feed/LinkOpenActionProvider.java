/*
 * Builds an action button for a story attachment that carries a "LinkOpenActionLink" action link,
 * titled from the link and wired to a link handler; getInstance hands out one shared instance per
 * injector scope.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;

public final class LinkOpenActionProvider extends ActionButtonSpecFactory {
  public static SingletonHolder instanceHolder;
  public ScopedProvider2 provider;
  public final APAProviderShape0S0000000 buttonProvider;

  /**
   * Returns null when the attachment has no such link, so the caller gets no button; otherwise the
   * spec comes from A00(2) and takes the link's AFe() as its title.
   */
  @Override
  public final ActionButtonSpec createButtonSpec(ComponentContext2 componentContext2, ProgressSinkImpl progressSinkImpl,
                              StoryHolder storyHolder) {
    GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) storyHolder.value;
    GraphQLStoryActionLink link = ActionLinks.findAttachmentActionLink(attachment, "LinkOpenActionLink");
    if (link == null) {
      return null;
    }

    // The icon stays 0 unless the link target exists and its AFO(521) check is true, in which case
    // the fixed drawable below is set.
    int icon = 0;
    GQLTypeModelWTreeShape1S0000000 linkTarget = link.AEn();
    if (linkTarget != null && linkTarget.AFO(521)) {
      icon = R.drawable.fb_ic_app_messenger_16;
    }

    ActionButtonSpec buttonSpec = APAProviderShape0S0000000.A00(2);
    buttonSpec.title = link.AFe();
    GraphQLStoryActionLink link2 = ActionLinks.findAttachmentActionLink((GraphQLStoryAttachment) storyHolder.value, "LinkOpenActionLink");
    // The click listener wraps a handler built by the TextFormatter from the ServiceLocator2
    // lookup, using the story holder and the link found again by the same type name.
    buttonSpec.clickListener = new LinkOpenClickListener(this, ((TextFormatter) ServiceLocator2.get(0, 26184, this.provider)).buildLinkHandler(storyHolder, link2));
    buttonSpec.setIconResId(icon);
    return buttonSpec;
  }

    public static final LinkOpenActionProvider getInstance(InjectorContext injectorContext) {
        synchronized (LinkOpenActionProvider.class) {
            SingletonHolder holder = instanceHolder = SingletonHolder.acquire(instanceHolder);
            SingletonHolder currentHolder;
            LinkOpenActionProvider instance;
            try {
                // The instance is built only when enterScope returns true; either way it is read
                // back from A00, and exitScope runs on both the normal and the exception path, so
                // every enterScope is matched.
                if (holder.enterScope(injectorContext)) {
                    InjectorContext scopeInjector = (InjectorContext) instanceHolder.getScopeInjector();
                    instanceHolder.A00 = new LinkOpenActionProvider(scopeInjector);
                }
                currentHolder = instanceHolder;
                instance = (LinkOpenActionProvider) currentHolder.A00;
            } catch (Throwable e) {
                instanceHolder.exitScope();
                throw e;
            }
            currentHolder.exitScope();
            return instance;
        }
    }
    public LinkOpenActionProvider(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(3, injectorContext);
        this.buttonProvider = new APAProviderShape0S0000000(injectorContext, 14);
    }
}
