package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.entitypresence.EntityPresenceManager;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.freddie.messenger.composer.bus.ComposerEventPublisher;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.stickers.store.StickerStoreActivity;
import com.facebook.user.model.UserKey;
import com.facebook.youth.composer2.datafetch.DataFetchContainer;
import com.facebook.youth.composer2.plugin.text.TextPlugin;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import X._0vQ;

/**
 * Passed as the ThreadKey2 owner both to ThreadViewController and to the composer's
 * DataFetchConfig, so those objects reach lifecycleRegistry through getLifecycle and destroy can
 * later remove observers from it.
 */
public final class ThreadViewSurface implements ThreadKey2 {
    /**
     * Vertical container built by the first bind and handed to viewHost.attachView. While it is
     * non-null, bind reuses the existing tree; destroy detaches it and sets it to null;
     * onBackPressed searches its window for an ActionSurface.
     */
    public View rootView;
    /**
     * Registry behind getLifecycle: CREATED in the constructor, STARTED at each bind, RESUMED in
     * resume and DESTROYED in destroy, while pause leaves the state where it is.
     */
    public final _0vQ lifecycleRegistry;
    /**
     * Shared RecyclerOwner made by a bind when none exists and reused afterwards; the presenter,
     * configurator, ThreadViewController and the send, thread action and surface plugins all hold
     * it. destroy releases it and sets it to null, after which the next bind creates a new one.
     */
    public RecyclerOwner composerState;
    public final Context context;
    /**
     * Every ServiceLocator2 lookup in this class goes through this provider or through providers
     * reached from objects it returns, such as composerFactory.injector.
     */
    public ScopedProvider2 injector;
    /**
     * Rebuilt on every bind that passes the policy check. ThreadViewController keeps the instance
     * that was current when the view tree was built, and its measurer supplies the like button
     * handler and the surface plugin.
     */
    public ThreadViewConfigurator composerController;
    /**
     * Recreated on each passing bind from the current params and composerState, and set to null by
     * destroy.
     */
    public ServiceRegistry threadPresenter;
    /**
     * Created at the very end of a passing bind; until then it is null and pause and resume skip
     * their logging.
     */
    public ViewLogInfo viewLogger;
    /**
     * Made once in the constructor and never replaced, so the RecyclerOwner, ThreadViewController
     * and the section state update share one instance across binds.
     */
    public AvatarRenderer threadState;
    /**
     * Guards resume and pause so repeated calls of the same one do nothing until the other runs.
     */
    public boolean visible = false;
    /**
     * Receives onComplete when a bind is refused by the policy check or a back press is not
     * consumed; it is also handed to the RecyclerOwner.
     */
    public final Callback2 exitListener;
    /**
     * Receives the root container through attachView on the first build and gives it up through
     * detachView in destroy.
     */
    public final ViewHost viewHost;
    /**
     * Null until a bind passes the policy check; destroy reads its threadKey to undo the presence
     * subscription made in bind.
     */
    public FreddieMessengerParams params;

    /**
     * Only prepares the surface: context, listener, host and provider are stored, the lifecycle is
     * set to CREATED and the AvatarRenderer is made, but no view exists until bind.
     */
    public ThreadViewSurface(ScopedProviderInfo scopedProviderInfo, Context context, Callback2 callback2, ViewHost viewHost) {
        this.injector = new ScopedProvider2(16, scopedProviderInfo);
        this.exitListener = callback2;
        this.viewHost = viewHost;
        this.context = context;
        // Created with this surface as its argument and moved to CREATED at once through the
        // static _0vQ.A04 helper, which every other lifecycle change in this class also uses.
        this.lifecycleRegistry = new _0vQ(this);
        _0vQ.A04(this.lifecycleRegistry, LifecycleState.CREATED);
        this.threadState = new AvatarRenderer();
    }

    /**
     * Hides the thread view without tearing anything down: it runs only while visible, turns the
     * Litho visibility hint off, logs a plain event and clears the ViewTracker.
     */
    public final void pause() {
        if (this.visible) {
            this.visible = false;
            // The controller's view is null before the first bind builds it and again after
            // destroy, so the hint is applied only when a view exists.
            LithoView lithoView = ((ThreadViewController) ServiceLocator2.get(8, 33094, this.injector)).view;
            if (lithoView != null) {
                lithoView.setVisibilityHint(false);
            }
            // The event name is "mib_thread_view", an underscore and the lower-cased viewName, or
            // the bare prefix when viewName is null; a viewName of "Inbox" gives
            // "mib_thread_view_inbox". Locale.US keeps the lower-casing independent of the device
            // locale.
            if (this.viewLogger != null) {
                ViewLogInfo viewLogInfo = this.viewLogger;
                EventLogger2 eventLogger2 = (EventLogger2) ServiceLocator2.get(0, 8628, viewLogInfo.scope);
                String str = viewLogInfo.viewName;
                // pause reports through logEvent while resume uses logViewEvent with the same
                // name; afterwards the ViewTracker is cleared, the same tracker whose currentState
                // seeds the sections host in bind.
                eventLogger2.logEvent(str != null ? StringFormatUtil.formatStrLocaleSafe("%s_%s", "mib_thread_view", str.toLowerCase(Locale.US)) : "mib_thread_view", null);
            }
            ((ViewTracker) ServiceLocator2.get(5, 25769, this.injector)).clear();
        }
    }

    /**
     * Mirror of pause: acts only when hidden, moves the lifecycle to RESUMED, turns the visibility
     * hint back on and logs a view event under the same naming rule.
     */
    public final void resume() {
        if (!this.visible) {
            this.visible = true;
            _0vQ.A04(this.lifecycleRegistry, LifecycleState.RESUMED);
            LithoView lithoView = ((ThreadViewController) ServiceLocator2.get(8, 33094, this.injector)).view;
            if (lithoView != null) {
                lithoView.setVisibilityHint(true);
            }
            if (this.viewLogger != null) {
                ViewLogInfo viewLogInfo = this.viewLogger;
                EventLogger2 eventLogger2 = (EventLogger2) ServiceLocator2.get(0, 8628, viewLogInfo.scope);
                String str = viewLogInfo.viewName;
                eventLogger2.logViewEvent(null, null, str != null ? StringFormatUtil.formatStrLocaleSafe("%s_%s", "mib_thread_view", str.toLowerCase(Locale.US)) : "mib_thread_view", null);
            }
            FreddieMessengerParams freddieMessengerParams = this.params;
            RecyclerOwner recyclerOwner = this.composerState;
        }
    }

    /**
     * Tears down in a fixed order: lifecycle, attached view, ThreadViewController wiring, data
     * fetch container, RecyclerOwner, ViewTracker, presenter, presence. Steps that depend on bind
     * check for null first, so destroy also runs when bind was refused or never called.
     */
    public final void destroy() {
        // The lifecycle reaches DESTROYED before any object below is dropped, so whatever observes
        // getLifecycle gets the change while views and controllers are still in place.
        _0vQ.A04(this.lifecycleRegistry, LifecycleState.DESTROYED);
        if (this.rootView != null) {
            // The host detaches the same container bind attached; clearing rootView lets a later
            // bind build a fresh tree.
            this.viewHost.detachView(this.rootView);
            this.rootView = null;
        }
        ThreadViewController threadViewController = (ThreadViewController) ServiceLocator2.get(8, 33094, this.injector);
        ThreadKey2 threadKey2 = threadViewController.owner;
        // owner is set only when bind built the view tree, and then it is this surface, so these
        // calls remove the ThreadBridge observer and, when a header state exists, its observer
        // from lifecycleRegistry.
        if (threadKey2 != null) {
            ThreadBridge threadBridge = (ThreadBridge) ServiceLocator2.get(0, 16670, ((SurfaceProvider) ServiceLocator2.get(0, 16671, threadViewController.injector)).scope);
            if (threadBridge.headerState != null) {
                threadKey2.getLifecycle().removeObserver(threadBridge.headerState.observer);
            }
            threadKey2.getLifecycle().removeObserver(threadBridge.observer);
        }
        ((SurfaceProvider) ServiceLocator2.get(0, 16671, threadViewController.injector)).clear();
        // The SurfaceProvider above is cleared whether or not an owner was set; a sections host
        // exists only if bind took the flagged sections path.
        if (threadViewController.sectionsHost != null) {
            threadViewController.sectionsHost = null;
        }
        // With the view nulled, pause and resume after destroy skip the visibility hint.
        threadViewController.view = null;
        threadViewController.composerState = null;
        threadViewController.params = null;
        threadViewController.configurator = null;
        threadViewController.cacheCleaner = null;
        threadViewController.blockRequest = null;
        // The holder's container is set only when bind built the composer, so it is null after a
        // refused or missing bind.
        DataFetchContainer dataFetchContainer = ((ThreadRefreshHolder) ServiceLocator2.get(9, 33077, this.injector)).container;
        if (dataFetchContainer != null) {
            dataFetchContainer.onDestroy();
        }
        // Releasing and then nulling means a second destroy does not release the owner again, and
        // the next bind makes a new one.
        if (this.composerState != null) {
            this.composerState.release();
            this.composerState = null;
        }
        ((ViewTracker) ServiceLocator2.get(5, 25769, this.injector)).clear();
        // The ViewTracker cleared just before this is the same one pause clears and bind reads.
        this.threadPresenter = null;
        // params is null if no bind passed the policy check, and threadKey may be null; this
        // mirrors the guard bind uses before subscribing.
        if (this.params != null && this.params.threadKey != null) {
            ThreadKey threadKey = this.params.threadKey;
            ScopedProvider2 scopedProvider2 = this.injector;
            EntityPresenceManager entityPresenceManager = (EntityPresenceManager) ServiceLocator2.get(11, 33063, scopedProvider2);
            APAProviderShape0S0000000 presenceProvider = (APAProviderShape0S0000000) ServiceLocator2.get(12, 42369, scopedProvider2);
            // The subscription is built from the same provider, ORDINAL_23 type and key string as
            // the one passed to subscribe in bind.
            entityPresenceManager.unsubscribe(new PresenceSubscription(presenceProvider, ComponentTypes.ORDINAL_23, threadKey.toKeyString(), null));
        }
    }

    /**
     * Runs the policy check, stores params, rebuilds presenter and configurator, builds the view
     * and composer once, subscribes to presence and makes a new view logger. A refused bind
     * returns early after notifying exitListener.
     */
    public final void bind(FreddieMessengerParams freddieMessengerParams) {
        // STARTED is set before the policy check, so even a refused bind leaves the lifecycle past
        // CREATED.
        _0vQ.A04(this.lifecycleRegistry, LifecycleState.STARTED);
        FreddieLoggerParams freddieLoggerParams = freddieMessengerParams.loggerParams;
        // getEntryPoint must be non-null, since equals is called on it. The flag starts true only
        // for the "FB_STORIES" entry point and stays true only if StoriesGate is enabled for the
        // mechanism.
        boolean equals = freddieLoggerParams.getEntryPoint().equals("FB_STORIES");
        if (equals && !((StoriesGate) ServiceLocator2.get(14, 25802, this.injector)).isEnabled(freddieLoggerParams.getMechanism())) {
            equals = false;
        }
        // A deprecated surface shows its notice and closes the thread view instead of opening it
        boolean deprecated;
        // The notice path runs when the gated entry point matched or isAllowed returns true for
        // the mechanism; only when both are false does bind carry on. For example an "FB_STORIES"
        // entry point with its gate on always ends in the notice and an exit.
        if (!equals && !((ThreadPolicyManager) ServiceLocator2.get(1, 25668, this.injector)).isAllowed(SurfacePolicy.MessagingInBlue, freddieMessengerParams.loggerParams.getMechanism())) {
            deprecated = false;
        } else {
            ((ThreadPolicyManager) ServiceLocator2.get(1, 25668, this.injector)).show(this.context, SurfacePolicy.MessagingInBlue, FeatureDeprecationHelper.toDeprecationProduct(freddieMessengerParams.loggerParams.getEntryPoint()), freddieMessengerParams.loggerParams.getMechanism());
            deprecated = true;
        }
        if (deprecated) {
            // Nothing below runs: params, composerState and the view stay as they were, so
            // destroy's null checks still hold.
            this.exitListener.onComplete();
            return;
        }
        // params is set only after the check passes, so a refused bind never replaces earlier
        // params.
        this.params = freddieMessengerParams;
        // A later bind keeps the view of the first one, which holds this owner, so a new owner is
        // made only when there is none. destroy releases it.
        if (this.composerState == null) {
            // The owner receives this bind's params, the exit listener, threadState and
            // lifecycleRegistry; since it survives later binds, it keeps the params of the bind
            // that created it.
            this.composerState = new RecyclerOwner((APAProviderShape0S0000000) ServiceLocator2.get(0, 42305, this.injector), this.context, freddieMessengerParams, (ComposerEventPublisher) ServiceLocator2.get(3, 26025, this.injector), this.exitListener, this.threadState, this.lifecycleRegistry);
        }
        // The presenter takes the composerState set just above, so the two lines must stay in
        // this order.
        this.threadPresenter = new ServiceRegistry((APAProviderShape0S0000000) ServiceLocator2.get(13, 42183, this.injector), this.context, freddieMessengerParams, this.composerState);
        // A fresh event logger is made per bind from this bind's logger params; source data is
        // logged only when the params carry it.
        MessageEventLogger messageEventLoggerImpl = new MessageEventLoggerImpl((APAProviderShape0S0000000) ServiceLocator2.get(6, 42164, this.injector), freddieMessengerParams.loggerParams);
        if (freddieMessengerParams.loggerParams.getSourceData() != null) {
            messageEventLoggerImpl.logSourceData();
        }
        RecyclerOwner recyclerOwner = this.composerState;
        Preconditions.checkNotNull(recyclerOwner);
        // The logging context comes from the shared owner, so this logger writes under that
        // context even when the owner came from an earlier bind.
        messageEventLoggerImpl.setLoggingContext(recyclerOwner.loggingContext);
        FreddieMessengerParams attachedParams = this.params;
        // These checks cannot fail here, because both fields were assigned earlier in this same
        // call.
        Preconditions.checkNotNull(attachedParams);
        RecyclerOwner attachedOwner = this.composerState;
        Preconditions.checkNotNull(attachedOwner);
        APAProviderShape0S0000000 configuratorProvider = (APAProviderShape0S0000000) ServiceLocator2.get(2, 42145, this.injector);
        // The configurator gets the current params and owner, three further providers derived from
        // configuratorProvider and a FeatureConfig from that same provider; its measurer is read
        // later for the composer.
        this.composerController = new ThreadViewConfigurator(configuratorProvider, this.context, attachedParams, attachedOwner, new APAProviderShape0S0000000(configuratorProvider, 1021), new APAProviderShape0S0000000(configuratorProvider, 1022), new APAProviderShape0S0000000(configuratorProvider, 1020), new ConfiguratorHelper(configuratorProvider), FeatureConfig.fromInjector(configuratorProvider));
        // The view tree, composer and data fetch container are built only when no root view
        // exists. On a later bind ThreadViewController keeps the presenter and configurator it was
        // given at build time, while this class's fields point to the new ones.
        if (this.rootView == null) {
            ThreadViewContainer b7v = new ThreadViewContainer(this.context);
            // Orientation 1 is LinearLayout.VERTICAL and -1 is MATCH_PARENT, so the container
            // stacks the thread area over the composer and fills its parent.
            b7v.setOrientation(1);
            b7v.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            LinearLayout linearLayout = new LinearLayout(this.context);
            linearLayout.setOrientation(1);
            ThreadViewController threadViewController = (ThreadViewController) ServiceLocator2.get(8, 33094, this.injector);
            Context context = this.context;
            FreddieMessengerParams freddieMessengerParams2 = this.params;
            // The "attach" messages refer to bind; every field checked here was assigned earlier
            // in this call and threadState comes from the constructor, so none of these checks
            // throws on this path.
            Preconditions.checkNotNull(freddieMessengerParams2, "You should call on attach first");
            RecyclerOwner recyclerOwner2 = this.composerState;
            Preconditions.checkNotNull(recyclerOwner2, "You should call on attach first");
            ThreadViewConfigurator threadViewConfigurator = this.composerController;
            Preconditions.checkNotNull(threadViewConfigurator, "You should call on attach first");
            ServiceRegistry serviceRegistry = this.threadPresenter;
            Preconditions.checkNotNull(serviceRegistry, "You should call on attach first");
            AvatarRenderer avatarRenderer = this.threadState;
            Preconditions.checkNotNull(avatarRenderer, "You should call on attach first");
            ViewTracker viewTracker = (ViewTracker) ServiceLocator2.get(5, 25769, this.injector);
            // The controller is wired with this surface as owner plus the shared objects;
            // blockRequest is built from the entry point and then handed to the cache cleaner
            // together with the params.
            threadViewController.owner = this;
            threadViewController.composerState = recyclerOwner2;
            threadViewController.presenter = serviceRegistry;
            threadViewController.params = freddieMessengerParams2;
            threadViewController.configurator = threadViewConfigurator;
            BlockUserRequest blockUserRequest = threadViewController.blockRequest = new BlockUserRequest((APAProviderShape0S0000000) ServiceLocator2.get(1, 42365, threadViewController.injector), freddieMessengerParams2.loggerParams.getEntryPoint());
            threadViewController.threadState = avatarRenderer;
            threadViewController.sessionHolder = viewTracker;
            threadViewController.cacheCleaner = new ThreadCacheCleaner((APAProviderShape0S0000000) ServiceLocator2.get(4, 42340, threadViewController.injector), freddieMessengerParams2, blockUserRequest);
            // A FeatureConfig flag picks how the thread view is built: a sections host with a
            // HeaderSection, or a LithoView driven through ThreadBridge. Both branches end with
            // threadViewController.view set.
            if (((FeatureConfig) ServiceLocator2.get(2, 25797, threadViewController.injector)).config.getBoolean(288763543822481L)) {
                SectionBuildContext sectionContext = new SectionBuildContext(context);
                HeaderComponentBuilder headerBuilder = new HeaderComponentBuilder();
                // The section's one required prop is params: required.set(0) marks it given and
                // checkArgs(1, ...) verifies that single required prop was set, throwing
                // otherwise.
                HeaderComponentBuilder.init(headerBuilder, sectionContext, new HeaderSection(sectionContext.androidContext));
                FreddieMessengerParams headerParams = threadViewController.params;
                Preconditions.checkNotNull(headerParams);
                headerBuilder.section.params = headerParams;
                headerBuilder.required.set(0);
                SectionPropChecker.checkArgs(1, headerBuilder.required, headerBuilder.requiredNames);
                HeaderSection headerSection = headerBuilder.section;
                LoggingConfiguration loggingConfiguration = LoggingConfiguration.newBuilder("MessagingInBlueThreadView").build();
                // On this path the context must be an FbFragmentActivity; any other context makes
                // this cast throw ClassCastException.
                FbFragmentActivity b = (FbFragmentActivity) context;
                threadViewController.sectionsHost = new SectionsHostHelper((APAProviderShape0S0000000) ServiceLocator2.get(3, 42286, threadViewController.injector), b);
                threadViewController.sectionsHost.setup(b, headerSection, loggingConfiguration);
                // The sections host starts from the ViewTracker's current state, which pause and
                // destroy clear.
                threadViewController.sectionsHost.setState(threadViewController.sessionHolder.currentState());
                DataFetchContext dataFetchContext = threadViewController.sectionsHost.getTree();
                RecyclerOwner recyclerOwner3 = threadViewController.composerState;
                Preconditions.checkNotNull(recyclerOwner3);
                ThreadViewConfigurator threadViewConfigurator2 = threadViewController.configurator;
                Preconditions.checkNotNull(threadViewConfigurator2);
                ServiceRegistry serviceRegistry2 = threadViewController.presenter;
                ThreadKey2 threadKey2 = threadViewController.owner;
                AvatarRenderer avatarRenderer2 = threadViewController.threadState;
                // The state update carries owner, configurator, presenter, this surface and
                // threadState in that order; it is queued only when the tree has a scope and
                // skipped otherwise.
                if (dataFetchContext.scope != null) {
                    dataFetchContext.updateStateAsync(new StateUpdate(0, new Object[]{recyclerOwner3, threadViewConfigurator2, serviceRegistry2, threadKey2, avatarRenderer2}), "updateState:ThreadViewSurface.updateState");
                }
                threadViewController.view = threadViewController.sectionsHost.createView(context);
            } else {
                // Fallback branch. The log tag is the logger mechanism when params and logger
                // params exist, else the fixed "thread-view-surface-spec" tag.
                FreddieMessengerParams controllerParams = threadViewController.params;
                FreddieLoggerParams controllerLoggerParams;
                String logTag;
                if (controllerParams != null && (controllerLoggerParams = controllerParams.loggerParams) != null) {
                    logTag = controllerLoggerParams.getMechanism();
                } else {
                    logTag = "thread-view-surface-spec";
                }
                // This first LithoView supplies the component context for ThreadBridge.attach and
                // is then replaced by the view SurfaceProvider creates from the controller's tree.
                threadViewController.view = new LithoView(new RenderContext(context, logTag, threadViewController.componentLog));
                SectionBuildContext sectionContext = new SectionBuildContext(context);
                ThreadComponentBuilder threadBuilder = new ThreadComponentBuilder();
                ThreadComponentBuilder.init(threadBuilder, sectionContext, new ThreadComponent(sectionContext.androidContext));
                FreddieMessengerParams threadParams = threadViewController.params;
                Preconditions.checkNotNull(threadParams);
                threadBuilder.component.params = threadParams;
                threadBuilder.required.set(0);
                // As with the header section, params is the single required prop and checkArgs(1,
                // ...) verifies it was set.
                ComponentPropChecker.checkArgs(1, threadBuilder.required, threadBuilder.requiredNames);
                ThreadComponent localSection = threadBuilder.component;
                SurfaceProvider surfaceProvider = (SurfaceProvider) ServiceLocator2.get(0, 16671, threadViewController.injector);
                ThreadKey2 threadKey22 = threadViewController.owner;
                RenderContext componentContext = threadViewController.view.componentContext;
                // ThreadBridge is attached with this surface as lifecycle owner; destroy later
                // removes the bridge's observers from that same owner.
                LoggingConfiguration loggingConfiguration = LoggingConfiguration.newBuilder("MessagingInBlueThreadView").build();
                ((ThreadBridge) ServiceLocator2.get(0, 16670, surfaceProvider.scope)).attach(threadKey22, componentContext, context, localSection, Bundle.EMPTY, loggingConfiguration);
                threadViewController.view = threadViewController.view = ((SurfaceProvider) ServiceLocator2.get(0, 16671, threadViewController.injector)).createView(threadViewController.tree);
            }
            // The view comes from whichever branch ran and is made to fill its wrapper.
            View threadView = threadViewController.view;
            threadView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            linearLayout.addView(threadView);
            // Height 0 with weight 1 makes the thread area take all height left over after the
            // wrap-content composer added at the bottom of the vertical container.
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
            b7v.addView(linearLayout);
            // The holder provides the composer factory used below and later stores the built
            // composer and data fetch container; destroy reads the container back from it.
            ThreadRefreshHolder threadRefreshHolder = (ThreadRefreshHolder) ServiceLocator2.get(9, 33077, this.injector);
            Context context2 = this.context;
            FreddieMessengerParams freddieMessengerParams3 = this.params;
            Preconditions.checkNotNull(freddieMessengerParams3);
            RecyclerOwner recyclerOwner4 = this.composerState;
            Preconditions.checkNotNull(recyclerOwner4);
            // The measurer of the configurator built in this bind is needed both by the like
            // button and by the surface plugin.
            MessageMeasurer messageMeasurer = this.composerController.measurer;
            Preconditions.checkNotNull(messageMeasurer);
            ServiceRegistry serviceRegistry3 = this.threadPresenter;
            Preconditions.checkNotNull(serviceRegistry3);
            SectionBuildContext dataContext = new SectionBuildContext(context2);
            ComposerDataBuilder dataBuilder = new ComposerDataBuilder();
            ComposerDataBuilder.init(dataBuilder, dataContext, new ComposerDataSpec(dataContext.androidContext));
            // As for the thread component, params is the spec's single required prop; the spec
            // drives the composer's data fetch set up below.
            dataBuilder.spec.params = freddieMessengerParams3;
            dataBuilder.required.set(0);
            ComponentPropChecker.checkArgs(1, dataBuilder.required, dataBuilder.requiredNames);
            ComposerDataSpec dataSpec = dataBuilder.spec;
            RenderContext renderContext = new RenderContext(context2);
            // The composer renders into its own LithoView, added under the thread area and passed
            // to the surface plugin.
            LithoView composerView = new LithoView(renderContext);
            ComposerFactory composerFactory = threadRefreshHolder.composerFactory;
            ThreadKey threadKey = freddieMessengerParams3.threadKey;
            // Initial composer text: the supplied text, else the saved draft of the thread
            CharSequence draftText;
            // Lookup order: non-empty initialText, then the in-memory draft for the thread id,
            // then the saved preference under DRAFT_PREF_KEY extended by viewer id and thread id,
            // else "". With no initial text, no cached draft and no saved key, draftText ends as
            // "".
            if (!TextUtils.isEmpty(freddieMessengerParams3.initialText)) {
                draftText = freddieMessengerParams3.initialText;
            } else {
                DraftStore draftStore = (DraftStore) ServiceLocator2.get(2, 33169, composerFactory.injector);
                long draftThreadId = threadKey.getThreadId();
                PrefKey draftKey = (PrefKey) ((PrefKey) DraftStore.DRAFT_PREF_KEY.extend(draftStore.viewerId)).extend(String.valueOf(draftThreadId));
                draftText = (CharSequence) draftStore.drafts.get(draftThreadId);
                if (draftText == null && draftStore.prefs.contains(draftKey)) {
                    // The preference is read only when its key exists, and getString falls back to
                    // "" if it holds no value.
                    draftText = draftStore.prefs.getString(draftKey, "");
                }
                if (draftText == null) {
                    draftText = "";
                }
            }
            // hasDraft later sets both hasText and sendEnabled of the initial draft state, so an
            // empty draft starts with sending disabled.
            boolean hasDraft = !StringUtil.isBlank(draftText);
            ComposerTextController textController = new ComposerTextController(renderContext);
            DefaultComposerPlugin defaultPlugin = (DefaultComposerPlugin) ServiceLocator2.getInstance(16390, composerFactory.injector);
            APAProviderShape0S0000000 threadPluginProvider = (APAProviderShape0S0000000) ServiceLocator2.get(7, 42376, composerFactory.injector);
            // This two-plugin list is not added through addPlugin; it goes to the surface plugin
            // as its own plugins.
            ImmutableList list = ImmutableList.of(defaultPlugin, new ThreadComposerPlugin(threadPluginProvider, freddieMessengerParams3));
            ComposerBuilder composerBuilder = new ComposerBuilder();
            ScopedProvider2 factoryInjector = composerFactory.injector;
            composerBuilder.dispatcher = (ActionDispatcher) ServiceLocator2.get(1, 26103, factoryInjector);
            TextPluginBuilder textPluginBuilder = new TextPluginBuilder();
            textPluginBuilder.textController = textController;
            textPluginBuilder.draftStore = (DraftStore) ServiceLocator2.get(2, 33169, factoryInjector);
            // threadKey must be non-null here, because getThreadId is called on it in every build.
            // The text plugin both saves and restores drafts in the same DraftStore read above.
            textPluginBuilder.threadId = threadKey.getThreadId();
            textPluginBuilder.saveDrafts = true;
            textPluginBuilder.restoreDraft = true;
            composerBuilder.addPlugin(new TextPlugin(textPluginBuilder));
            SendPluginBuilder sendPluginBuilder = new SendPluginBuilder();
            sendPluginBuilder.owner = recyclerOwner4;
            sendPluginBuilder.eventBus = (ComposerEventBus) ServiceLocator2.get(0, 26101, composerFactory.injector);
            composerBuilder.addPlugin(new SendPlugin(sendPluginBuilder));
            KeyboardPluginBuilder keyboardPluginBuilder = new KeyboardPluginBuilder();
            // The keyboard plugin takes the configuration of the render context's resources as it
            // is at build time.
            keyboardPluginBuilder.configuration = renderContext.getResources().getConfiguration();
            keyboardPluginBuilder.inputMethodManager = (InputMethodManager) ServiceLocator2.get(19, 8322, composerFactory.injector);
            composerBuilder.addPlugin(new KeyboardPlugin(keyboardPluginBuilder));
            MediaPluginBuilder mediaPluginBuilder = new MediaPluginBuilder();
            mediaPluginBuilder.mediaPicker = (MediaPicker) ServiceLocator2.get(4, 26105, composerFactory.injector);
            composerBuilder.addPlugin(new MediaPlugin(mediaPluginBuilder));
            CameraPluginBuilder cameraPluginBuilder = new CameraPluginBuilder();
            ScopedProvider2 cameraInjector = composerFactory.injector;
            cameraPluginBuilder.eventBus = (ComposerEventBus) ServiceLocator2.get(0, 26101, cameraInjector);
            APAProviderShape0S0000000 cameraLoggerProvider = (APAProviderShape0S0000000) ServiceLocator2.get(25, 42344, cameraInjector);
            cameraPluginBuilder.logger = new ComposerLogger(cameraLoggerProvider, ComponentTypes.ORDINAL_0);
            cameraPluginBuilder.gateConfig = (GateConfig) ServiceLocator2.get(15, 41690, composerFactory.injector);
            composerBuilder.addPlugin(new CameraPlugin(cameraPluginBuilder));
            ExpressionPanelPlugin expressionPanelPlugin;
            // The expression panel plugin exists only when the gate allows it for these params;
            // the same gate is checked again below before the sticker, gif and emoji parts are
            // added.
            if (((FeatureGate) ServiceLocator2.get(6, 26068, composerFactory.injector)).isExpressionPluginEnabled(freddieMessengerParams3)) {
                ExpressionPanelBuilder expressionPanelBuilder = new ExpressionPanelBuilder();
                expressionPanelBuilder.activateEvents = ImmutableList.of(StickerActivateEvent.class, ExpressionSearchEvent.class, GifActivateEvent.class, EmojiActivateEvent.class);
                expressionPanelBuilder.panelController = (PanelController) ServiceLocator2.get(26, 33038, composerFactory.injector);
                expressionPanelPlugin = new ExpressionPanelPlugin(expressionPanelBuilder);
            } else {
                expressionPanelPlugin = null;
            }
            composerBuilder.addPlugin(expressionPanelPlugin);
            HeaderPluginBuilder headerPluginBuilder = new HeaderPluginBuilder();
            headerPluginBuilder.params = freddieMessengerParams3;
            headerPluginBuilder.resources = context2.getResources();
            composerBuilder.addPlugin(new HeaderPlugin(headerPluginBuilder));
            AttachmentPluginBuilder attachmentPluginBuilder = new AttachmentPluginBuilder();
            ScopedProvider2 attachmentInjector = composerFactory.injector;
            attachmentPluginBuilder.eventBus = (ComposerEventBus) ServiceLocator2.get(0, 26101, attachmentInjector);
            attachmentPluginBuilder.context = context2;
            attachmentPluginBuilder.photoPicker = (PhotoPicker) ServiceLocator2.get(13, 25219, attachmentInjector);
            attachmentPluginBuilder.executor = (TaskExecutor) ServiceLocator2.get(24, 8291, attachmentInjector);
            attachmentPluginBuilder.mediaUploader = (MediaUploader) ServiceLocator2.get(14, 33156, attachmentInjector);
            composerBuilder.addPlugin(new AttachmentPlugin(attachmentPluginBuilder));
            InputHintBuilder inputHintBuilder = new InputHintBuilder();
            Resources resources = context2.getResources();
            // Story replies get a reply placeholder, with the recipient's name when there is one
            String hint;
            // Hint choice, traced: a non-empty recipientName with a story reply mechanism gives
            // the with-name reply string filled with that name; an empty name with a reply
            // mechanism gives the default reply string; any other mechanism gives the default
            // placeholder whatever the name.
            placeholder:
            {
                if (!StringUtil.isNullOrEmpty(freddieMessengerParams3.recipientName)) {
                    String mechanism = freddieMessengerParams3.loggerParams.getMechanism();
                    boolean storyReply;
                    // Only the two mechanism strings tested here count as story replies; the same
                    // test is repeated below for cases that leave this branch without a hint.
                    if (!"fb_story:stories_viewer_consumer_reply".equals(mechanism)) {
                        storyReply = false;
                        if ("fb_story:stories_viewer_consumer_artifact".equals(mechanism)) {
                            storyReply = true;
                        }
                    } else {
                        storyReply = true;
                    }
                    if (storyReply) {
                        hint = resources.getString(R.string.freddie_composer_placeholder_with_name_reply, freddieMessengerParams3.recipientName);
                        // Breaking out of the labeled block skips the default placeholder
                        // assignment below.
                        break placeholder;
                    }
                }
                String mechanism = freddieMessengerParams3.loggerParams.getMechanism();
                boolean storyReply;
                if (!"fb_story:stories_viewer_consumer_reply".equals(mechanism)) {
                    storyReply = false;
                    if ("fb_story:stories_viewer_consumer_artifact".equals(mechanism)) {
                        storyReply = true;
                    }
                } else {
                    storyReply = true;
                }
                hint = resources.getString(storyReply ? R.string.freddie_default_composer_placeholder_reply
                        : R.string.freddie_default_composer_placeholder);
            }
            inputHintBuilder.hint = hint;
            // hint is a resource string on every path by now; the check guards the builder's
            // required field.
            Preconditions6.checkNotNull(hint, "inputTextHint");
            InputHintState inputHintState = new InputHintState(inputHintBuilder);
            composerBuilder.states.add(inputHintState);
            SoftKeyboardBuilder softKeyboardBuilder = new SoftKeyboardBuilder();
            ScopedProvider2 keyboardInjector = composerFactory.injector;
            softKeyboardBuilder.inputMethodManager = (InputMethodManager) ServiceLocator2.get(19, 8322, keyboardInjector);
            softKeyboardBuilder.settings = (ComposerSettings) ServiceLocator2.get(3, 25196, keyboardInjector);
            composerBuilder.addPlugin(new SoftKeyboardPlugin(softKeyboardBuilder));
            ParticipantPlugin participantPlugin;
            // The participant plugin is added only when the gate allows it for these params.
            if (!((FeatureGate) ServiceLocator2.get(6, 26068, composerFactory.injector)).isParticipantPluginEnabled(freddieMessengerParams3)) {
                participantPlugin = null;
            } else {
                ParticipantPluginBuilder participantPluginBuilder = new ParticipantPluginBuilder();
                ParticipantResolverFactory resolverFactory = (ParticipantResolverFactory) ServiceLocator2.get(16, 17233, composerFactory.injector);
                ThreadKey participantThreadKey = freddieMessengerParams3.threadKey;
                UserKey viewerKey = null;
                Integer threadType;
                UserKey otherUserKey;
                participants:
                {
                    // Resolver inputs by key type: for ORDINAL_0 the viewer and other user come
                    // from the key's userId and otherUserId; for ORDINAL_1 the viewer comes from a
                    // locator lookup with no other user; a null key or any other type leaves
                    // viewer, other user and thread type all null.
                    if (participantThreadKey != null) {
                        Integer keyType = participantThreadKey.type;
                        threadType = ComponentTypes.ORDINAL_0;
                        if (keyType == threadType) {
                            viewerKey = UserKey.fromFbId(participantThreadKey.userId);
                            otherUserKey = UserKey.fromFbId(participantThreadKey.otherUserId);
                            break participants;
                        }
                    }
                    if (participantThreadKey != null && participantThreadKey.type == ComponentTypes.ORDINAL_1) {
                        viewerKey = (UserKey) ServiceLocator2.getInstance(8851, resolverFactory.scope);
                        threadType = ComponentTypes.ORDINAL_1;
                        otherUserKey = null;
                    } else {
                        otherUserKey = null;
                        threadType = null;
                    }
                }
                APAProviderShape0S0000000 resolverProvider = resolverFactory.provider;
                // The resolver also receives the thread key itself, which is null in the last case
                // above.
                participantPluginBuilder.resolver = new ParticipantResolver(resolverProvider, viewerKey, otherUserKey, participantThreadKey, threadType);
                participantPlugin = new ParticipantPlugin(participantPluginBuilder);
            }
            composerBuilder.addPlugin(participantPlugin);
            LoggingPluginBuilder loggingPluginBuilder = new LoggingPluginBuilder();
            APAProviderShape0S0000000 loggerProvider = (APAProviderShape0S0000000) ServiceLocator2.get(8, 42164, composerFactory.injector);
            FreddieLoggerParams composerLoggerParams = freddieMessengerParams3.loggerParams;
            // A second event logger, separate from the one made earlier in bind, built from the
            // composer factory's provider but with the same logger params.
            Preconditions.checkNotNull(loggingPluginBuilder.logger = new MessageEventLoggerImpl(loggerProvider, composerLoggerParams));
            composerBuilder.addPlugin(new LoggingPlugin(loggingPluginBuilder));
            SendButtonStyleBuilder sendButtonStyleBuilder = new SendButtonStyleBuilder();
            // The send button style is taken from ComposerSettings at build time.
            sendButtonStyleBuilder.style = ((ComposerSettings) ServiceLocator2.get(3, 25196, composerFactory.injector)).buttonStyle;
            SendButtonStyle sendButtonStyle = new SendButtonStyle(sendButtonStyleBuilder);
            composerBuilder.states.add(sendButtonStyle);
            DraftStateBuilder draftStateBuilder = new DraftStateBuilder();
            draftStateBuilder.setText(draftText);
            draftStateBuilder.hasText = hasDraft;
            draftStateBuilder.sendEnabled = hasDraft;
            DraftState draftState = new DraftState(draftStateBuilder);
            composerBuilder.states.add(draftState);
            LikeButtonBuilder likeButtonBuilder = new LikeButtonBuilder();
            // The like button's click handler is created by the configurator's measurer against
            // the composer's render context.
            likeButtonBuilder.clickHandler = messageMeasurer.createLikeClickHandler(renderContext);
            // The like icon must resolve; assertNotNull fails at build time if the drawable is
            // missing.
            Drawable drawable = renderContext.androidContext.getDrawable(R.drawable.fb_ic_like_filled_24);
            Preconditions6.assertNotNull(drawable);
            likeButtonBuilder.icon = drawable;
            Preconditions6.checkNotNull(drawable, "icon");
            LikeButtonState likeButtonState = new LikeButtonState(likeButtonBuilder);
            composerBuilder.states.add(likeButtonState);
            PanelStateBuilder panelStateBuilder = new PanelStateBuilder();
            PanelState panelState = new PanelState(panelStateBuilder);
            composerBuilder.states.add(panelState);
            ThemeBuilder themeBuilder = new ThemeBuilder();
            // Theme colors are picked from the params through ThreadThemes.
            themeBuilder.colorScheme = ThreadThemes.forParams(freddieMessengerParams3).colorScheme;
            ThemeState themeState = new ThemeState(themeBuilder);
            composerBuilder.states.add(themeState);
            // Sticker, sticker search and gif plugins, the panel selector and the expression panel
            // states are added only under the same gate as the expression panel plugin above.
            if (((FeatureGate) ServiceLocator2.get(6, 26068, composerFactory.injector)).isExpressionPluginEnabled(freddieMessengerParams3)) {
                BlueServiceOperationFactory operationFactory = (BlueServiceOperationFactory) ServiceLocator2.get(17, 8730, composerFactory.injector);
                StickerInterface stickerInterface = StickerInterface.COMMENTS;
                // One search loader is shared by the sticker plugin and the sticker search plugin;
                // both use StickerInterface.COMMENTS.
                StickerSearchLoader searchLoader = new StickerSearchLoader(operationFactory, stickerInterface);
                Bundle storeExtras = new Bundle();
                // The store extras carry the interface under "stickerContext" for
                // StickerStoreActivity, whose class is also given to the plugin.
                storeExtras.putSerializable("stickerContext", stickerInterface);
                StickerPluginBuilder stickerPluginBuilder = new StickerPluginBuilder();
                ScopedProvider2 stickerInjector = composerFactory.injector;
                BlueServiceOperationFactory stickerOperationFactory = (BlueServiceOperationFactory) ServiceLocator2.get(17, 8730, stickerInjector);
                StickerInterface packInterface = StickerInterface.COMMENTS;
                stickerPluginBuilder.packLoader = new StickerPackLoader(stickerOperationFactory, packInterface);
                StickerCache stickerCache = (StickerCache) ServiceLocator2.get(21, 24661, stickerInjector);
                stickerPluginBuilder.tagLoader = new StickerTagLoader(stickerCache);
                stickerPluginBuilder.searchLoader = searchLoader;
                RecentStickerStore recentStickerStore = (RecentStickerStore) ServiceLocator2.get(22, 25355, stickerInjector);
                stickerPluginBuilder.recentsLoader = new StickerRecentsLoader(recentStickerStore);
                stickerPluginBuilder.prefsStore = new StickerPrefsStore(stickerOperationFactory, (FbSharedPreferences) ServiceLocator2.get(23, 8194, stickerInjector));
                stickerPluginBuilder.gridConfig = new StickerGridConfig();
                stickerPluginBuilder.executor = (TaskExecutor) ServiceLocator2.get(24, 8291, stickerInjector);
                Context stickerContext = renderContext.androidContext;
                // The plugin holds the context only through a WeakReference, so it does not keep
                // that context reachable on its own.
                stickerPluginBuilder.contextRef = new WeakReference<>(stickerContext);
                stickerPluginBuilder.storeActivityClass = StickerStoreActivity.class;
                stickerPluginBuilder.storeExtras = storeExtras;
                composerBuilder.addPlugin(new StickerPlugin(stickerPluginBuilder));
                StickerSearchPluginBuilder stickerSearchPluginBuilder = new StickerSearchPluginBuilder();
                stickerSearchPluginBuilder.searchLoader = searchLoader;
                ScopedProvider2 searchInjector = composerFactory.injector;
                stickerSearchPluginBuilder.executor = (TaskExecutor) ServiceLocator2.get(24, 8291, searchInjector);
                APAProviderShape0S0000000 searchLoggerProvider = (APAProviderShape0S0000000) ServiceLocator2.get(25, 42344, searchInjector);
                stickerSearchPluginBuilder.logger = new ComposerLogger(searchLoggerProvider, ComponentTypes.ORDINAL_1);
                composerBuilder.addPlugin(new StickerSearchPlugin(stickerSearchPluginBuilder));
                GifPluginBuilder gifPluginBuilder = new GifPluginBuilder();
                ScopedProvider2 gifInjector = composerFactory.injector;
                BlueServiceOperationFactory gifOperationFactory = (BlueServiceOperationFactory) ServiceLocator2.get(17, 8730, gifInjector);
                // The gif loader gets a different executor lookup from the one the gif plugin
                // itself receives.
                TaskExecutor gifExecutor = (TaskExecutor) ServiceLocator2.get(20, 8252, gifInjector);
                gifPluginBuilder.gifLoader = new GifLoader(gifOperationFactory, gifExecutor);
                gifPluginBuilder.executor = (TaskExecutor) ServiceLocator2.get(24, 8291, gifInjector);
                composerBuilder.addPlugin(new GifPlugin(gifPluginBuilder));
                PanelSelectorBuilder panelSelectorBuilder = new PanelSelectorBuilder();
                PanelOptionBuilder stickerOption = new PanelOptionBuilder();
                Preconditions6.checkNotNull(stickerOption.activateEvent = StickerActivateEvent.create(), "activateEvent");
                stickerOption.titleRes = R.string.sticker_plugin_selector_title;
                PanelOption stickerPanelOption = new PanelOption(stickerOption);
                PanelOptionBuilder gifOption = new PanelOptionBuilder();
                Preconditions6.checkNotNull(gifOption.activateEvent = GifActivateEvent.create(), "activateEvent");
                gifOption.titleRes = R.string.gif_plugin_selector_title;
                PanelOption gifPanelOption = new PanelOption(gifOption);
                PanelOptionBuilder emojiOption = new PanelOptionBuilder();
                Preconditions6.checkNotNull(emojiOption.activateEvent = EmojiActivateEvent.create(), "activateEvent");
                emojiOption.titleRes = R.string.emoji_plugin_selector_title;
                // The selector lists sticker, gif and emoji in that order and starts collapsed;
                // each option pairs an activate event with a title resource.
                Preconditions6.checkNotNull(panelSelectorBuilder.options = ImmutableList.of(stickerPanelOption, gifPanelOption, new PanelOption(emojiOption)), "options");
                panelSelectorBuilder.expanded = false;
                PanelSelector panelSelector = new PanelSelector(panelSelectorBuilder);
                composerBuilder.states.add(panelSelector);
                EmojiPanelBuilder emojiPanelBuilder = new EmojiPanelBuilder();
                // The emoji sets are copied into an ImmutableList when the composer is built, so
                // later changes to the provider's collection do not reach this panel.
                Preconditions6.checkNotNull(emojiPanelBuilder.emojiSets = ImmutableList.copyOf(((EmojiSetProvider) ServiceLocator2.get(18, 16429, composerFactory.injector)).getEmojiSets()), "emojiSets");
                EmojiPanelState emojiPanelState = new EmojiPanelState(emojiPanelBuilder);
                composerBuilder.states.add(emojiPanelState);
                StickerPanelStateBuilder stickerPanelStateBuilder = new StickerPanelStateBuilder();
                StickerPanelState stickerPanelState = new StickerPanelState(stickerPanelStateBuilder);
                composerBuilder.states.add(stickerPanelState);
                GifPanelStateBuilder gifPanelStateBuilder = new GifPanelStateBuilder();
                GifPanelState gifPanelState = new GifPanelState(gifPanelStateBuilder);
                composerBuilder.states.add(gifPanelState);
                // Camera roll plugin and state are added only when the expression gate passed and
                // this GateConfig flag is also on.
                if (((GateConfig) ServiceLocator2.get(15, 41690, composerFactory.injector)).getBoolean(288299680734909L)) {
                    CameraRollPluginBuilder cameraRollPluginBuilder = new CameraRollPluginBuilder();
                    ScopedProvider2 cameraRollInjector = composerFactory.injector;
                    cameraRollPluginBuilder.loader = (CameraRollLoader) ServiceLocator2.get(10, 33092, cameraRollInjector);
                    cameraRollPluginBuilder.permissionRequester = (PermissionRequester) ServiceLocator2.get(11, 25380, cameraRollInjector);
                    cameraRollPluginBuilder.permissionChecker = (RuntimePermissionChecker) ServiceLocator2.get(12, 8610, cameraRollInjector);
                    composerBuilder.addPlugin(new CameraRollPlugin(cameraRollPluginBuilder));
                    CameraRollStateBuilder cameraRollStateBuilder = new CameraRollStateBuilder();
                    CameraRollState cameraRollState = new CameraRollState(cameraRollStateBuilder);
                    composerBuilder.states.add(cameraRollState);
                }
            }
            // The tagging plugin needs the thread's id as a decimal string and the session id;
            // checkNotNull throws if sessionId is null, so enabled tagging requires params with a
            // session id.
            if (((FeatureGate) ServiceLocator2.get(6, 26068, composerFactory.injector)).isTaggingPluginEnabled(freddieMessengerParams3)) {
                int lightModeFallBackColorInt = ColorUsage.TOGGLE_ACTIVE_TEXT.lightModeFallBackColorInt;
                AccountInfo accountInfo = (AccountInfo) ServiceLocator2.get(9, 8410, composerFactory.injector);
                String threadFbId = Long.toString(freddieMessengerParams3.threadKey.threadFbId);
                String sessionId = freddieMessengerParams3.sessionId;
                Preconditions.checkNotNull(accountInfo);
                Preconditions.checkNotNull(textController);
                Preconditions.checkNotNull(threadFbId);
                Preconditions.checkNotNull(sessionId);
                composerBuilder.addPlugin(new TaggingPlugin(accountInfo, textController, lightModeFallBackColorInt, threadFbId, sessionId));
                TaggingStateBuilder taggingStateBuilder = new TaggingStateBuilder();
                TaggingState taggingState = new TaggingState(taggingStateBuilder);
                composerBuilder.states.add(taggingState);
            }
            if (((FeatureGate) ServiceLocator2.get(6, 26068, composerFactory.injector)).isSuggestionPluginEnabled(freddieMessengerParams3)) {
                composerBuilder.addPlugin(new SuggestionPlugin());
                SuggestionStateBuilder suggestionStateBuilder = new SuggestionStateBuilder();
                // The suggestion state starts hidden.
                suggestionStateBuilder.visible = false;
                SuggestionState suggestionState = new SuggestionState(suggestionStateBuilder);
                composerBuilder.states.add(suggestionState);
            }
            // Thread actions are gated by FeatureConfig rather than FeatureGate; the plugin holds
            // the context weakly and gets the params' threadActionData and the shared owner.
            if (((FeatureConfig) ServiceLocator2.get(5, 25797, composerFactory.injector)).isThreadPluginEnabled(freddieMessengerParams3)) {
                ThreadActionPluginBuilder threadActionPluginBuilder = new ThreadActionPluginBuilder();
                threadActionPluginBuilder.contextRef = new WeakReference<>(context2);
                threadActionPluginBuilder.actionHandler = (ThreadActionHandler) ServiceLocator2.get(27, 33089, composerFactory.injector);
                threadActionPluginBuilder.actionData = freddieMessengerParams3.threadActionData;
                threadActionPluginBuilder.owner = recyclerOwner4;
                composerBuilder.addPlugin(new ThreadActionPlugin(threadActionPluginBuilder));
            }
            SurfacePluginBuilder surfacePluginBuilder = new SurfacePluginBuilder();
            surfacePluginBuilder.renderContext = renderContext;
            surfacePluginBuilder.composerView = composerView;
            surfacePluginBuilder.textController = textController;
            surfacePluginBuilder.params = freddieMessengerParams3;
            surfacePluginBuilder.owner = recyclerOwner4;
            surfacePluginBuilder.measurer = messageMeasurer;
            surfacePluginBuilder.plugins = list;
            surfacePluginBuilder.presenter = serviceRegistry3;
            FeatureGate featureGate = surfacePluginBuilder.featureGate = (FeatureGate) ServiceLocator2.get(6, 26068, composerFactory.injector);
            Preconditions.checkNotNull(composerView);
            Preconditions.checkNotNull(renderContext);
            Preconditions.checkNotNull(textController);
            Preconditions.checkNotNull(recyclerOwner4);
            Preconditions.checkNotNull(freddieMessengerParams3);
            Preconditions.checkNotNull(messageMeasurer);
            Preconditions.checkNotNull(serviceRegistry3);
            Preconditions.checkNotNull(featureGate);
            // All surface plugin inputs are checked non-null first, so a missing measurer or
            // presenter fails here rather than when the composer renders.
            composerBuilder.surfacePlugin = new SurfacePlugin(surfacePluginBuilder);
            Composer composer = new Composer(composerBuilder);
            // Each plugin added so far is attached to the composer's dispatcher in the order
            // added, before the controller and services are registered.
            for (ComposerPlugin composerPlugin : (List<ComposerPlugin>) composer.plugins) {
                composerPlugin.onAttach(composer.dispatcher);
            }
            ComposerController composerController = composer.controller;
            Preconditions.checkNotNull(composer);
            composerController.composer = composer;
            ActionDispatcher composerDispatcher = composer.dispatcher;
            ComposerController registeredController = composer.controller;
            // ComposerController and BackPressResult are registered in the dispatcher's services
            // under their classes; onBackPressed reads BackPressResult back by that class.
            composerDispatcher.services.put(ComposerController.class, registeredController);
            ActionDispatcher backPressDispatcher = composer.dispatcher;
            BackPressResult backPressResult = new BackPressResult();
            backPressDispatcher.services.put(BackPressResult.class, backPressResult);
            // The initial state is applied only after plugins are attached and services
            // registered.
            Composer.applyState(composer, composer.state);
            // The holder keeps the composer; the data callback is given the holder and the
            // composer's controller.
            threadRefreshHolder.composer = composer;
            ComposerController callbackController = composer.controller;
            Bundle bundle = Bundle.EMPTY;
            ComposerDataCallback dataCallback = new ComposerDataCallback(threadRefreshHolder, callbackController);
            // This surface is the data fetch owner, with an empty bundle and the composer data
            // spec built above.
            DataFetchConfig dataFetchConfig = new DataFetchConfig(context2, this, bundle, dataSpec, dataCallback);
            dataFetchConfig.loggingConfiguration = LoggingConfiguration.newBuilder("MIBComposer").build();
            DataFetchContainer container = new DataFetchContainer(dataFetchConfig);
            FetchSurface fetchSurface = dataFetchConfig.fetchSurface;
            Context fetchContext = dataFetchConfig.context;
            ThreadKey2 fetchOwner = dataFetchConfig.owner;
            Bundle fetchArgs = dataFetchConfig.args;
            container.fetchSurface = fetchSurface;
            container.helper = DataFetchHelper.create((container.sectionContext = new SectionBuildContext(fetchContext)).androidContext, fetchArgs, container.fetchSurface);
            // The container is registered on this surface's lifecycle, the same registry bind,
            // resume and destroy move.
            fetchOwner.getLifecycle().addObserver(container);
            LoggingConfiguration configuration = container.loggingConfiguration;
            container.fetchSurface.hashCode();
            container.helper.setListener(new DataFetchListener(container));
            // Stored in the holder so destroy can call onDestroy on it.
            threadRefreshHolder.container = container;
            // -2 is WRAP_CONTENT, so the composer takes only its own height below the thread area.
            composerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            b7v.addView(composerView);
            b7v.setComposerContext((ActionDispatcher) ServiceLocator2.get(10, 26103, this.injector));
            // rootView is set before attaching, and from here on later binds skip the whole build.
            this.rootView = b7v;
            this.viewHost.attachView(b7v);
        }
        // The presence subscription needs a thread key; destroy uses the same guard before
        // unsubscribing.
        if (this.params.threadKey != null) {
            ScopedProvider2 scopedProvider2 = this.injector;
            ThreadKey threadKey3 = this.params.threadKey;
            EntityPresenceManager entityPresenceManager = (EntityPresenceManager) ServiceLocator2.get(11, 33063, scopedProvider2);
            APAProviderShape0S0000000 presenceProvider = (APAProviderShape0S0000000) ServiceLocator2.get(12, 42369, scopedProvider2);
            entityPresenceManager.subscribe(new PresenceSubscription(presenceProvider, ComponentTypes.ORDINAL_23, threadKey3.toKeyString(), null), 0L, null);
        }
        // Recreated on every passing bind from the current logger params, so pause and resume log
        // under the latest bind's view name.
        this.viewLogger = new ViewLogInfo((APAProviderShape0S0000000) ServiceLocator2.get(15, 42375, this.injector), this.params.loggerParams);
    }

    /**
     * Returns true when the press was handled here and false after asking the host to close. An
     * ActionSurface in the window wins and is clicked; otherwise the composer gets a chance
     * through ClearAction; otherwise exitListener is notified.
     */
    public final boolean onBackPressed() {
        ActionSurface actionSurface;
        boolean z = false;
        if (this.rootView != null) {
            // getRootView climbs to the top of the window, so the ActionSurface found may lie
            // outside this surface's own container.
            actionSurface = (ActionSurface) this.rootView.getRootView().findViewById(ActionSurface.ROOT_ID);
        } else {
            actionSurface = null;
        }
        if (actionSurface != null) {
            actionSurface.clickListener.onClick(actionSurface);
            z = true;
        }
        if (!z) {
            // Let the composer consume the back press before closing the surface
            if (!(this.rootView == null || ((ActionDispatcher) ServiceLocator2.get(10, 26103, this.injector)).services.get(BackPressResult.class) == null)) {
                // consumed is reset to false before the dispatch, so only a handler of this
                // ClearAction can mark the press as used and a true left from an earlier press
                // does not count.
                ActionDispatcher actionDispatcher = (ActionDispatcher) ServiceLocator2.get(10, 26103, this.injector);
                Object result = actionDispatcher.services.get(BackPressResult.class);
                Preconditions.checkNotNull(result);
                BackPressResult backPressResult = (BackPressResult) result;
                backPressResult.consumed = false;
                ComposerHint.dispatch(actionDispatcher, ClearAction.INSTANCE);
                if (backPressResult.consumed) {
                    return true;
                }
            }
            // Reached when no action surface exists and the composer did not consume the press,
            // including before any view has been built.
            this.exitListener.onComplete();
            return false;
        }
        return true;
    }

    /**
     * Returns the registry as the FetchToken lifecycle that ThreadKey2 owners expose.
     */
    @Override
    public final FetchToken getLifecycle() {
        return this.lifecycleRegistry;
    }
}
