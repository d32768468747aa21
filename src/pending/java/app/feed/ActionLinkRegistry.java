/*
 * Chooses the ActionButtonSpecFactory for a feed attachment from its story and action links. One
 * instance is kept in a static SingletonHolder and built through getInstance, which wires fourteen
 * lazy providers keyed by action-link type name. resolveFactory checks, in order, for an eligible
 * shared story, a link-open link with a template, and then an action link whose type is
 * registered, falling back to a shared default factory.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLStoryActionLinkDestinationType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import java.util.HashMap;

public final class ActionLinkRegistry {

  /**
   * Shared fallback returned when no specific factory applies; the same instance serves every
   * registry.
   */
  public static final ActionButtonSpecFactory defaultFactory =
          new DefaultActionButtonSpecFactory();
  /**
   * Maps each action-link type name to a lazy provider of its factory; get() is called on these
   * providers only in resolveFactory.
   */
  public final HashMap linkFactories;
  /**
   * Snapshot of the map's keys taken in the constructor, in HashMap iteration order;
   * resolveFactory searches with it, so keys added to the map later would not be searched.
   */
  public final String[] linkTypeNames;

  public ScopedProvider2 presenterProvider;

  public static SingletonHolder instanceHolder;

  public ActionLinkRegistry(
      final InjectorContext injector,
      final LazyProvider2 addFriendActionLinkProvider,
      final LazyProvider2 followShowActionLinkProvider,
      final LazyProvider2 followProfileActionLinkProvider,
      final LazyProvider2 watchLaterShowActionLinkProvider,
      final LazyProvider2 visitShowActionLinkProvider,
      final LazyProvider2 likePageLinkProvider,
      final LazyProvider2 unconnectedStoryActionLinkProvider,
      final LazyProvider2 linkOpenActionProvider,
      final LazyProvider2 leadGenActionProvider,
      final LazyProvider2 saveActionProvider,
      final LazyProvider2 messagePageActionProvider,
      final LazyProvider2 groupJoinActionLinkProvider,
      final LazyProvider2 groupJoinedActionLinkProvider,
      final LazyProvider2 searchUnitActionProvider) {

    // Used by resolveFactory to fetch the share, link-open and app-open factories, which are not
    // in the map.
    this.presenterProvider = new ScopedProvider2(3, injector);

    linkFactories = new HashMap<>(14);
    linkFactories.put("AddFriendActionLink", addFriendActionLinkProvider);
    linkFactories.put("FollowShowActionLink", followShowActionLinkProvider);
    linkFactories.put("FollowProfileActionLink", followProfileActionLinkProvider);
    linkFactories.put("WatchLaterShowActionLink", watchLaterShowActionLinkProvider);
    linkFactories.put("VisitShowAggregationActionLink", visitShowActionLinkProvider);
    linkFactories.put("LikePageActionLink", likePageLinkProvider);
    linkFactories.put("LinkOpenActionLink", linkOpenActionProvider);
    linkFactories.put("LeadGenActionLink", leadGenActionProvider);
    linkFactories.put("SearchUnitActionLink", searchUnitActionProvider);
    linkFactories.put("SaveActionLink", saveActionProvider);
    linkFactories.put("MessagePageActionLink", messagePageActionProvider);
    linkFactories.put("GroupJoinActionLink", groupJoinActionLinkProvider);
    linkFactories.put("GroupJoinedActionLink", groupJoinedActionLinkProvider);
    linkFactories.put("UnconnectedStoryActionLink", unconnectedStoryActionLinkProvider);

    linkTypeNames = (String[]) linkFactories.keySet().toArray(new String[linkFactories.size()]);
  }

  /**
   * Synchronizes on the class so concurrent callers share one construction; begin is paired with
   * end on both the normal and the failure path.
   */
  public static final ActionLinkRegistry getInstance(InjectorContext context) {
    synchronized (ActionLinkRegistry.class) {
      instanceHolder = SingletonHolder.obtain(instanceHolder);
      SingletonHolder b;
      ActionLinkRegistry component;
      try {
        // The registry is constructed only when begin reports true; otherwise the instance already
        // stored in the holder is returned.
        if(instanceHolder.begin(context)
        ) {
          // The constructor receives the holder's injector rather than the caller's context.
          InjectorContext context2 = (InjectorContext) instanceHolder.getInjector();
          instanceHolder.A00 = new ActionLinkRegistry(
            (InjectorContext) context2,

            ProviderFactory.lazy(33319, context2),
            ProviderFactory.lazy(33314, context2),
            ProviderFactory.lazy(33315, context2),
            ProviderFactory.lazy(33302, context2),
            ProviderFactory.lazy(33303, context2),
            ProviderFactory.lazy(33310, context2),
            ProviderFactory.lazy(33304, context2),
            ProviderFactory.lazy(33309, context2),
            ProviderFactory.lazy(33311, context2),
            ProviderFactory.lazy(33316, context2),
            ProviderFactory.lazy(33308, context2),
            ProviderFactory.lazy(33313, context2),
            ProviderFactory.lazy(33312, context2),
            ProviderFactory.lazy(33306, context2));
        }
        b = instanceHolder;
        component = (ActionLinkRegistry)b.A00;
      } catch (Throwable th) {
        // Calls end before rethrowing, matching the end call on the normal path below.
        instanceHolder.end();
        throw th;
      }
      b.end();
      return component;
    }
  }

  /**
   * Earlier checks win even when the attachment also has a registered action link.
   */
  public final ActionButtonSpecFactory resolveFactory(StoryHolder feedItem) {
    GraphQLStory existingStory = AttachmentConverter.getStory(feedItem);
    // Shared stories come first: if the resolved story's getItems(282) list is non-empty and its
    // first item passes StoryChecks.isEligible, the share factory is used.
    if (existingStory != null &&
        existingStory.getCount() > 0
        && StoryTreeUtil.resolve(existingStory).getItems(282).size() > 0) {
      GraphQLStory sharedFromStory = (GraphQLStory)StoryTreeUtil.resolve(existingStory).getItems(282).get(0);
      // An ineligible first item falls through to the link checks below.
      if (StoryChecks.isEligible(sharedFromStory)) {
        return (ShareActionProvider)ServiceLocator2.get(1, 33305, this.presenterProvider);
      }
    }
    boolean hasGenericLinkTemplate = false;
    // A LinkOpenActionLink that carries a template goes to the link-open factory before any other
    // link type is considered.
    GraphQLStoryActionLink genericActionLinkWithURL = ActionLinks.findAttachmentActionLink(((GraphQLStoryAttachment) feedItem.value), "LinkOpenActionLink");
    if ((genericActionLinkWithURL != null) && (genericActionLinkWithURL.getTemplate() != null)) {
      hasGenericLinkTemplate = true;
    }
    if (hasGenericLinkTemplate) {
      return (LinkOpenActionProvider)ServiceLocator2.get(2, 33307, this.presenterProvider);
    }
    // Searches the attachment for a link whose type is among the registered names.
    GraphQLStoryActionLink link = ActionLinks.findActionLinkByTypes(((GraphQLStoryAttachment) feedItem.value), this.linkTypeNames);

    // No match, or a match without a type name, yields the default factory.
    if (link == null || link.getTypeName() == null) {
      return defaultFactory;
    }


    // A "LinkOpenActionLink" without a button falls back to the default factory
    boolean appOpenLinkTemplate = (!"LinkOpenActionLink".equals(link.getTypeName()))|| !GraphQLCallToActionType.NO_BUTTON.equals(link.getCallToActionType());

    // A LinkOpenActionLink with destination APP or APP_WITH_PRODUCT goes to the app-open factory;
    // other types use their mapped provider.
    if (appOpenLinkTemplate) {
      if ("LinkOpenActionLink".equals(link.getTypeName())
          && ((link.getDestinationType() == GraphQLStoryActionLinkDestinationType.APP)
          || link.getDestinationType() == GraphQLStoryActionLinkDestinationType.APP_WITH_PRODUCT
          ))
        return (AppOpenActionSpecFactory) ServiceLocator2.get(0, 33317, this.presenterProvider);
      else {
        ((LazyProvider2) linkFactories.get(
            link.getTypeName())).get();
        // The provider's instance is cast to ActionButtonSpecFactory, so each registered provider
        // must yield one.
        return (ActionButtonSpecFactory)((LazyProvider2) linkFactories.get(
            link.getTypeName())).get();
      }
    }
    else {
      return defaultFactory;
    }

  }
}
