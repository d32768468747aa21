/*
 * Builds a button for an attachment's "SearchUnitActionLink", titled from the link and wired to a
 * click listener given the link handler provider, the scoped context and the progress sink;
 * getInstance keeps one instance per injector scope.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

public final class SearchUnitActionProvider extends ActionButtonSpecFactory {
  public static SingletonHolder instanceHolder;
  public final Context context;
  public final APAProviderShape0S0000000 buttonProvider;
  public final APAProviderShape0S0000000 linkHandlerProvider;
  public final ActionEventHandler clickHandler;

  @Override
  public final ActionButtonSpec createButtonSpec(ComponentContext2 componentContext2, ProgressSinkImpl progressSinkImpl, StoryHolder storyHolder) {
    GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) storyHolder.value;
    GraphQLStoryActionLink link = ActionLinks.findAttachmentActionLink(attachment, "SearchUnitActionLink");
    // A missing link throws NullPointerException here instead of returning null, so this button
    // may only be requested for attachments that carry that link.
    Preconditions.checkNotNull(link);
    String buttonTitle = link.AFe();
    ActionButtonSpec buttonSpec = APAProviderShape0S0000000.A00(2);
    buttonSpec.title = buttonTitle;
    buttonSpec.clickListener = new SearchUnitClickListener(this.linkHandlerProvider, storyHolder, this.context, progressSinkImpl);
    return buttonSpec;
  }

    public static final SearchUnitActionProvider getInstance(InjectorContext injectorContext) {
        synchronized (SearchUnitActionProvider.class) {
            SingletonHolder holder = instanceHolder = SingletonHolder.acquire(instanceHolder);
            SingletonHolder currentHolder;
            SearchUnitActionProvider instance;
            try {
                // When enterScope returns true, a new instance is built from the scope injector;
                // exitScope runs on both the return path and the exception path.
                if (holder.enterScope(injectorContext)) {
                    InjectorContext scopeInjector = (InjectorContext) instanceHolder.getScopeInjector();
                    instanceHolder.A00 = new SearchUnitActionProvider(scopeInjector);
                }
                currentHolder = instanceHolder;
                instance = (SearchUnitActionProvider) currentHolder.A00;
            } catch (Throwable e) {
                instanceHolder.exitScope();
                throw e;
            }
            currentHolder.exitScope();
            return instance;
        }
    }
    /**
     * The two APAProviderShape0S0000000 instances differ only by the number passed in;
     * linkHandlerProvider is the one given to each click listener, and clickHandler is created
     * last so it receives this with every other field set.
     */
    public SearchUnitActionProvider(InjectorContext injectorContext) {
        this.context = ContextProvider2.getScopedContext(injectorContext);
        this.buttonProvider = new APAProviderShape0S0000000(injectorContext, 14);
        this.linkHandlerProvider = new APAProviderShape0S0000000(injectorContext, 782);
        this.clickHandler = new SearchUnitEventHandler(this);
    }
}
