/*
 * Adapts the watch-and-browse launcher to watch-and-install stories. getInstance builds the
 * adapter once per holder under a class lock. bindInputs resolves the story's first action link
 * into a click listener and records the button and extra containers. When the mobile config flag
 * is on, it also inflates an install button into the extra container. resetState undoes that
 * binding so the adapter can be reused for another story. createIntent turns the story's link URL
 * into an intent marked as watch-and-install, and getExtras tags each story with the same marker.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbButton;
import com.google.common.collect.ImmutableMap;

public final class WatchAndInstallAdapter extends WatchAndBrowseLauncher {
    /**
     * Wraps the lazily built instance. getInstance reassigns it on every call, and it is only
     * touched under the class lock.
     */
    public static SingletonHolder instanceHolder;
    public final APAProviderShape0S0000000 binderProvider;
    /**
     * Tracking binding for the install button. It is set only in bindInputs, and only when a
     * tracking node exists.
     */
    public LogContext3 installButtonBinding;
    public final CacheProvider inlineBinder;
    public final LinkUtils intentFactory;
    public final TextFormatter linkResolver;
    /**
     * Parent for the inflated install content. It is taken from the plugin context in bindInputs
     * and set to null in resetState.
     */
    public ViewGroup extraContainer;
    /**
     * Button parent from the plugin context. resetState clears its tag and then the reference.
     */
    public ViewGroup buttonContainer;

    /**
     * Passes the shared dependencies to the base launcher, then creates its own link resolver,
     * link utilities, binder provider and cache provider from the injector.
     */
    public WatchAndInstallAdapter(InjectorContext injector, IntentFactory intentFactory, ComponentSource componentSource, BrowserLiteIntentHandler browserLiteIntentHandler, AdsNavigationHandler adsNavigationHandler, AdCache adCache, DelightsFrequencyLimiter delightsFrequencyLimiter, WatchAndMoreLinkHelper watchAndMoreLinkHelper, AttachmentUtils attachmentUtils, VideoLayoutListener videoLayoutListener, EventDispatcher eventDispatcher, ErrorReporter2 errorReporter, ActionDispatcher4 actionDispatcher, CountFormatter countFormatter, AttachmentLogger attachmentLogger, APAProviderShape0S0000000 apaProvider, InlineSoundToggleVideoListener inlineSoundToggleVideoListener, PollEventLogger pollEventLogger, CacheProvider cacheProvider, ImpressionTracker impressionTracker, ViewportObserver viewportObserver, ScrollTracker scrollTracker) {
        super(intentFactory, componentSource, browserLiteIntentHandler, adsNavigationHandler, adCache, delightsFrequencyLimiter, watchAndMoreLinkHelper, attachmentUtils, videoLayoutListener, eventDispatcher, errorReporter, actionDispatcher, countFormatter, attachmentLogger, apaProvider, inlineSoundToggleVideoListener, pollEventLogger, cacheProvider, impressionTracker, viewportObserver, scrollTracker);
        this.linkResolver = TextFormatter.create(injector);
        this.intentFactory = LinkUtils.create(injector);
        this.binderProvider = ExperienceLoggerProvider.create(injector);
        this.inlineBinder = CacheProvider.create(injector);
    }

    /**
     * Every call takes the class lock, unlike the double-checked singletons. needsInit decides
     * whether to build, and the holder supplies the injector used for all dependencies. release
     * runs in finally, so the holder is released even when construction throws.
     */
    public static final WatchAndInstallAdapter getInstance(InjectorContext injector) {
        WatchAndInstallAdapter watchAndInstallAdapter;
        synchronized (WatchAndInstallAdapter.class) {
            instanceHolder = SingletonHolder.wrap(instanceHolder);
            try {
                if (instanceHolder.needsInit(injector)) {
                    InjectorContext injector2 = (InjectorContext) instanceHolder.get();
                    // Dependencies are passed by position and must follow the constructor's
                    // parameter order. For example, ExperienceLoggerProvider.create fills the
                    // apaProvider slot.
                    instanceHolder.A00 = new WatchAndInstallAdapter(injector2, UriIntentResolver.create(injector2), ComponentSource.create(injector2), BrowserLiteIntentHandler.create(injector2), new AdsNavigationHandler(injector2), new AdCache(), DelightsFrequencyLimiter.create(injector2), WatchAndMoreLinkHelper.getInstance(injector2), new AttachmentUtils(injector2), new VideoLayoutListener(injector2), EventDispatcher.create(injector2), ErrorReporterFactory.create(injector2), ActionDispatcher4.create(injector2), CountFormatter.create(injector2), AttachmentLogger.create(injector2), ExperienceLoggerProvider.create(injector2), new InlineSoundToggleVideoListener(injector2), PollEventLogger.create(injector2), CacheProvider.create(injector2), new ImpressionTracker(injector2), new ViewportObserver(injector2), new ScrollTracker(injector2));
                }
                watchAndInstallAdapter = (WatchAndInstallAdapter) instanceHolder.A00;
            } finally {
                instanceHolder.release();
            }
        }
        return watchAndInstallAdapter;
    }

    @Override
    public final int getRowCount(Context context, StoryHolder holder) {
        return 0;
    }

    @Override
    public final int getTopInset(Context context) {
        // The inset is one material list-item height only when a context exists and the mobile
        // config flag is on; otherwise it is 0. The same flag gates the install content in
        // bindInputs and its cleanup in resetState.
        return (context == null || !this.watchAndBrowseGatekeeper.mobileConfig.getBoolean(283996122516705L)) ? 0 : (int) context.getResources().getDimension(R.dimen.abc_list_item_height_material);
    }

    @Override
    public final Integer getPlacementType() {
        return Constants.INLINE;
    }

    @Override
    public final boolean canHandle(StoryHolder holder) {
        // Whether a story is handled is decided entirely by the link helper's package check.
        return this.watchAndBrowseGatekeeper.shouldOpenInPackage(holder);
    }

    @Override
    public final void bindInputs(PluginContext2 pluginContext, int index) {
        // If the holder, story or action link is missing, clickListener stays unchanged, which is
        // null after resetState. The install content below is then skipped.
        StoryHolder tagged = AttachmentUtils2.unwrap(pluginContext.props);
        if (tagged != null) {
            Object attachment = tagged.story;
            if (attachment != null) {
                GraphQLStoryActionLink link = ActionLinks.getFirstActionLink((GraphQLStoryAttachment) attachment);
                if (link != null) {
                    this.clickListener = this.linkResolver.resolveUrl(tagged, link);
                }
            }
        }
        super.bindInputs(pluginContext, index);
        this.buttonContainer = pluginContext.buttonParent;
        this.extraContainer = pluginContext.extraParent;
        Context context = pluginContext.context;
        // All four conditions must hold. The container starts hidden (8 is View.GONE), and the
        // layout is inflated and attached into it.
        if (context != null && this.extraContainer != null && this.clickListener != null && this.watchAndBrowseGatekeeper.mobileConfig.getBoolean(283996122516705L)) {
            this.extraContainer.setVisibility(8);
            LayoutInflater.from(context).inflate(R.layout.watch_and_install_extra_content_layout, this.extraContainer, true);
            View installFullButton = null;
            // The flag is read again here. When it is on, the full-width button's container is
            // made visible (0 is View.VISIBLE), and the button inside that container is looked up.
            if (this.watchAndBrowseGatekeeper.mobileConfig.getBoolean(283996122516705L)) {
                installFullButton = this.extraContainer.findViewById(R.id.watch_and_install_extra_install_full_button_container);
                installFullButton.setVisibility(0);
                installFullButton = installFullButton.findViewById(R.id.watch_and_install_extra_install_full_button);
                // Only installable attachments get the optional blue style and a title taken from
                // the attachment's LinkOpenActionLink. Other buttons keep their layout defaults
                // but are still wired up below.
                if (AttachmentHelper.isInstallable((GraphQLStoryAttachment) tagged.story)) {
                    WatchAndMoreLinkHelper helper = this.watchAndBrowseGatekeeper;
                    boolean useBlueButton;
                    // The blue style applies only when the button-style config is enabled and has
                    // not been dismissed.
                    if (helper.buttonStyleConfig.isEnabled()) {
                        useBlueButton = !helper.buttonStyleConfig.isDismissed();
                    } else {
                        useBlueButton = false;
                    }
                    if (useBlueButton) {
                        FbButton fbButton = (FbButton) installFullButton;
                        fbButton.setTextColor(ColorResolver.resolve(context, R.color.app_bar_bg_color));
                        fbButton.setBackgroundResource(R.drawable.watch_and_install_full_fb_blue_button);
                    }
                    ((FbButton) installFullButton).setText(ActionLinks.findAttachmentActionLink((GraphQLStoryAttachment) tagged.story, "LinkOpenActionLink").getTitle());
                }
            }
            // The tracking binding is created and stored only when a tracking node exists. The
            // click listener is attached either way.
            if (installFullButton != null) {
                ClickEventUtil.setOpacity(installFullButton, 255);
                if (this.trackingNode != null) {
                    LogContext3 binding = this.binderProvider.createBinder(this.inlineBinder).bind(this.trackingNode.getTrackingNode());
                    this.installButtonBinding = binding;
                    ExperienceTags.apply(binding, 255);
                }
                installFullButton.setOnClickListener(new InstallClickListener(this));
            }
        }
    }

    @Override
    public final ImmutableMap getExtras(StoryHolder holder) {
        // Returns the same one-entry map for any story, marking it as watch-and-install.
        return ImmutableMap.of("is_fb4a_watch_and_install", Boolean.valueOf(true));
    }

    @Override
    public final void resetState() {
        // The base state is reset first. The extra container is emptied and hidden only under the
        // same flag that allowed inflation, but the container reference and clickListener are
        // cleared in every case.
        super.resetState();
        if (this.buttonContainer != null) {
            this.buttonContainer.setTag(null);
            this.buttonContainer = null;
        }
        if (this.extraContainer != null && this.watchAndBrowseGatekeeper.mobileConfig.getBoolean(283996122516705L)) {
            this.extraContainer.removeAllViews();
            this.extraContainer.setVisibility(8);
        }
        this.extraContainer = null;
        this.clickListener = null;
    }

    @Override
    public final Intent createIntent(Context context, StoryHolder holder, int position) {
        // Each failure returns null: no context or holder, no action link for the story's URL, a
        // URI that cannot be parsed, or a URI that yields no intent. Only a built intent gets the
        // watch-and-install extra.
        if (context == null || holder == null) {
            return null;
        }
        String urlString = this.attachmentResolver.getActionLink(MediaHelper.getLinkUrl((GraphQLStory) holder.story));
        if (urlString == null) {
            return null;
        }
        LinkUtils linkUtils = this.intentFactory;
        Uri uri = LinkUtils.parseUri(urlString);
        Intent target;
        if (uri == null) {
            target = null;
        } else {
            target = LinkUtils.buildIntent(context, uri, LinkUtils.resolveTarget(linkUtils, uri));
        }
        if (target == null) {
            return target;
        }
        target.putExtra("watch_and_browse_is_in_watch_and_install", true);
        return target;
    }
}
