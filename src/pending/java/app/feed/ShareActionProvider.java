/*
 * Builds a share button for an attachment whose holder has a parent story, titled with the share
 * string. The click listener gets a child holder for the first AFM(282) entry of that story's
 * root, along with the progress sink's environment. getInstance keeps one instance per injector
 * scope.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;

public final class ShareActionProvider extends ActionButtonSpecFactory {
  public static SingletonHolder instanceHolder;
  public ScopedProvider2 featureResolver;
  public final ErrorReporter2 logger;
  public final APAProviderShape0S0000000 buttonProvider;
  public final ActionEventHandler clickHandler;

  @Override
  public final ActionButtonSpec createButtonSpec(ComponentContext2 componentContext2, ProgressSinkImpl growthSinkAft, StoryHolder storyHolder) {
    // Without a parent story the error is logged and no button is made.
    if (AttachmentConverter.getParentStory(storyHolder) == null) {
      logger.reportError("ShareActionButton", "attachment.getParentStory() is null");
      return null;
    }
    ActionButtonSpec actionButton = APAProviderShape0S0000000.A00(2);
    actionButton.title = componentContext2.getString(R.string.ufiservices_share);
    StoryHolder holder = AttachmentConverter.getParentStory(storyHolder);
    // createChild is called on the parent holder with the first AFM(282) element of the root
    // story; an empty list makes get(0) throw.
    actionButton.clickListener = new ShareClickListener(this,
        holder.createChild((GraphQLStory) StoryTreeUtil.getRootStory((GraphQLStory) holder.value).AFM(282).get(0)),
        growthSinkAft.getEnvironment());
    return actionButton;
  }

    public static final ShareActionProvider getInstance(InjectorContext injectorContext) {
        synchronized (ShareActionProvider.class) {
            SingletonHolder holder = instanceHolder = SingletonHolder.acquire(instanceHolder);
            SingletonHolder currentHolder;
            ShareActionProvider instance;
            try {
                // Follows the same scoped singleton flow: a new instance is built only when
                // enterScope returns true, and exitScope runs on both exits.
                if (holder.enterScope(injectorContext)) {
                    InjectorContext scopeInjector = (InjectorContext) instanceHolder.getScopeInjector();
                    instanceHolder.A00 = new ShareActionProvider(scopeInjector);
                }
                currentHolder = instanceHolder;
                instance = (ShareActionProvider) currentHolder.A00;
            } catch (Throwable e) {
                instanceHolder.exitScope();
                throw e;
            }
            currentHolder.exitScope();
            return instance;
        }
    }
    /**
     * clickHandler is built last, after the logger that createButtonSpec uses.
     */
    public ShareActionProvider(InjectorContext injectorContext) {
        this.featureResolver = new ScopedProvider2(1, injectorContext);
        this.logger = ErrorReporterFactory.getInstance(injectorContext);
        this.buttonProvider = new APAProviderShape0S0000000(injectorContext, 14);
        this.clickHandler = new ShareEventHandler(this);
    }
}
