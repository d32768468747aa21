/*
 * Builds an icon-only message button for a story. The icon depends on an installed-version check,
 * the accessible label comes from a string resource, and clicks go to a listener given the shared
 * page messaging helper and the story holder. getInstance keeps one instance per injector scope,
 * and the constructor fetches that helper through the same scoped singleton pattern.
 */
package app.feed;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;

public final class MessagePageActionProvider extends ActionButtonSpecFactory {
  public static SingletonHolder instanceHolder;
  public final ExternalActivityHelper versionChecker;
  public final PageMessagingHelper pageStore;
  public final APAProviderShape0S0000000 buttonProvider;
  public final String buttonLabel;
  public final ActionEventHandler clickHandler;

  /**
   * Sets the icon and contentDescription but no title, so buttonLabel is the only text describing
   * this button.
   */
  @Override
  public final ActionButtonSpec createButtonSpec(ComponentContext2 componentContext2, ProgressSinkImpl progressSinkImpl, StoryHolder storyHolder) {
    int iconResId;
    ActionButtonSpec messagePageActionButton = APAProviderShape0S0000000.A00(3);
    // Both checks must pass for the app drawable; because of && the availability check is skipped
    // when the version is below "16.0", and either check failing gives the messages drawable.
    iconResId = this.versionChecker.hasMinimumVersion("16.0") && this.versionChecker.isAvailable() ? R.drawable.fb_ic_app_messenger_24 : R.drawable.fb_ic_messages_24;
    messagePageActionButton.setIconResId(iconResId);
    messagePageActionButton.contentDescription = this.buttonLabel;
    messagePageActionButton.clickListener = new MessagePageClickListener(this.pageStore, storyHolder);
    return messagePageActionButton;
  }

    public static final MessagePageActionProvider getInstance(InjectorContext injectorContext) {
        synchronized (MessagePageActionProvider.class) {
            SingletonHolder holder = instanceHolder = SingletonHolder.acquire(instanceHolder);
            SingletonHolder currentHolder;
            MessagePageActionProvider instance;
            try {
                // When enterScope returns true, a new instance is built from the scope injector
                // and its scoped context; exitScope is reached on both paths, so the scope is
                // always left.
                if (holder.enterScope(injectorContext)) {
                    InjectorContext scopeInjector = (InjectorContext) instanceHolder.getScopeInjector();
                    instanceHolder.A00 = new MessagePageActionProvider(scopeInjector, ContextProvider2.getScopedContext(scopeInjector));
                }
                currentHolder = instanceHolder;
                instance = (MessagePageActionProvider) currentHolder.A00;
            } catch (Throwable e) {
                instanceHolder.exitScope();
                throw e;
            }
            currentHolder.exitScope();
            return instance;
        }
    }
    public MessagePageActionProvider(InjectorContext injectorContext, Context context) {
        this.versionChecker = ExternalActivityHelper.getInstance(injectorContext);
        PageMessagingHelper helper;
        // Locks on PageMessagingHelper.class and uses that class's static holder, so the helper is
        // created here only when enterScope returns true and is otherwise read from the holder.
        synchronized (PageMessagingHelper.class) {
            SingletonHolder holder = PageMessagingHelper.instanceHolder = SingletonHolder.acquire(PageMessagingHelper.instanceHolder);
            SingletonHolder currentHolder;
            try {
                if (holder.enterScope(injectorContext)) {
                    InjectorContext scopeInjector = (InjectorContext) PageMessagingHelper.instanceHolder.getScopeInjector();
                    PageMessagingHelper.instanceHolder.A00 = new PageMessagingHelper(scopeInjector);
                }
                currentHolder = PageMessagingHelper.instanceHolder;
                helper = (PageMessagingHelper) currentHolder.A00;
            } catch (Throwable e) {
                PageMessagingHelper.instanceHolder.exitScope();
                throw e;
            }
            currentHolder.exitScope();
        }
        this.pageStore = helper;
        this.buttonProvider = new APAProviderShape0S0000000(injectorContext, 14);
        this.buttonLabel = context.getResources().getString(R.string.accessibility_feed_message_page_button);
        // Created last, so every other field is assigned before the handler receives this.
        this.clickHandler = new MessagePageEventHandler(this);
    }
}
