/*
 * Adapts the in-app browser so a page loads beneath a video. It sizes and pads the web view around
 * the video, shows a header loading screen with call-to-action buttons and social context until
 * the first page finishes, and reports browser events back to a WatchAndBrowseLauncher through
 * callback objects. Settings come from intent extras read in onActivityCreated and onPageCreated;
 * public fields such as clickListener, callToActionText, urlCallback and pendingLoadState only
 * take effect if assigned before those callbacks read them. awaitingFirstLoad ties the load
 * callbacks together: onPageStarted shows the loading screen, onPageLoadFinished ends it, and
 * injectWatchAndInstallScript reveals the web view only after that. shouldOverrideUrl logs
 * rejected URLs and may load a fallback URL or show an error message instead.
 */
package app.feed;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.browser.lite.chrome.container.watchandbrowse.WatchAndBrowseLiteChrome;
import com.facebook.browser.lite.chrome.widgets.progressbar.BrowserLiteProgressBar;
import com.facebook.browser.lite.extensions.watchandbrowse.BrowserLiteHeaderLoadingScreen;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;
import com.fasterxml.jackson.databind.JsonNode;

/** Plugin that provides all the functionality for Watch & Browse */
public final class WatchAndBrowseController extends BaseBrowserPlugin implements ScrollListener4, ChromeExtension, RequestInterceptor, BrowserLifecycleListener, ActivityCallbacks {
    public HideCallback hideListener;
    public BrowserLiteHeaderLoadingScreen headerLoadingScreen;
    public ShowCallback showListener;
    /**
     * True until the first page finishes loading. onPageStarted and onPageLoadFinished act only
     * while it is true, and injectWatchAndInstallScript makes the web view visible only once it is
     * false; destroy sets it back to true.
     */
    public boolean awaitingFirstLoad = true;
    /**
     * Cached by isProgressBarVisible; until that has run, onProgressChanged has no bar to update.
     */
    public BrowserLiteProgressBar progressBar;
    public ChromeEventSink chromeController;
    public UrlCallback urlCallback;
    /**
     * Becomes false once a progress report reaches 100 (99 keeps it true, 100 clears it).
     */
    public boolean loadingInProgress = true;
    /**
     * Read from the intent in onActivityCreated. Both JavaScript hooks need this flag, one of the
     * two hijack flags below, and a non-null clickListener.
     */
    public boolean watchInstallJsEnabled = true;
    public boolean hijackInstallButtonEnabled = false;
    public boolean hijackCtaButtonEnabled = false;
    /**
     * hasCallToAction wins over hasBottomCallToAction when both are set, because onActivityCreated
     * checks it first and skips the bottom button.
     */
    public boolean hasCallToAction = false;
    public boolean hasBottomCallToAction = false;
    public boolean showWatchInstallHeader = false;
    public boolean showCallToActionHeader = false;
    /**
     * Each social context string counts as rendered when non-null; logSocialContextRender receives
     * that nullness as four booleans.
     */
    public String socialContextReactionString = null;
    public String socialContextReshareString = null;
    public String socialContextCommentString = null;
    public String socialContextSupplementalString = null;
    /**
     * Shared by the call-to-action buttons and the JavaScript bridge registered under the name
     * WatchAndInstall; with it null, neither buttons nor scripts are set up.
     */
    public View.OnClickListener clickListener = null;
    public String callToActionText = null;
    /**
     * Consumed in onActivityCreated to connect a launcher to its loading screen, show and hide
     * callbacks, and chrome click handling; destroy clears it.
     */
    public PendingLoadState pendingLoadState = null;
    /**
     * The three style values are copied onto the loading screen by applySocialContext together
     * with the social context strings.
     */
    public int titleStyle = 0;
    public int subtitleStyle = 0;
    public int captionStyle = 0;
    public boolean bottomCtaFlag = true;
    public boolean showSocialMessage = false;
    /**
     * When set, onActivityCreated re-centers the helper container even if neither the
     * call-to-action nor the social message branch ran.
     */
    public boolean needsLayoutReset = false;

    /**
     * Does nothing without a loading screen. Callers follow it with the screen's A00() call, so
     * the strings and styles are in place before that runs.
     */
    private void applySocialContext() {
        BrowserLiteHeaderLoadingScreen loadingScreen = this.headerLoadingScreen;
        if (loadingScreen != null) {
            loadingScreen.setSocialContextSupplementalString(this.socialContextSupplementalString);
            loadingScreen.setSocialContextReactionString(this.socialContextReactionString);
            this.headerLoadingScreen.setSocialContextReshareString(this.socialContextReshareString);
            this.headerLoadingScreen.setSocialContextCommentString(this.socialContextCommentString);
            BrowserLiteHeaderLoadingScreen styledScreen = this.headerLoadingScreen;
            int title = this.titleStyle;
            int caption = this.captionStyle;
            int subtitle = this.subtitleStyle;
            styledScreen.A02 = title;
            styledScreen.A00 = caption;
            styledScreen.A01 = subtitle;
        }
    }

    /**
     * Builds a watch-and-browse event and records which of the four social context strings were
     * present. The mode argument names the branch that rendered them, and nothing is logged unless
     * urlCallback is set and the event is sampled.
     */
    private final void logSocialContextRender(
            String mode,
            boolean isSupplementalRendered,
            boolean isReactionRendered,
            boolean isReshareRendered,
            boolean isCommentRendered) {
        UrlCallback callback = this.urlCallback;
        if (callback != null) {
            WatchAndBrowseLauncher playerCore = callback.player;
            AttachmentLogger linkLogger = playerCore.attachmentLogger;
            StoryHolder props = callback.props;
            // The attachment is chosen by the launcher's attachmentIndex inside the story held by
            // the callback's props.
            GraphQLStoryAttachment attachment = AttachmentUtils.getAttachment((GraphQLStory) props.data, playerCore.attachmentIndex);
            AnalyticsEvent5 builder = ExposureLogger.of((AnalyticsLogger6) ServiceLocator2.get(0, 8195, linkLogger.injector))
                    .newEvent(VideoAdsEventNames.eventName(ComponentTypes.WATCH_AND_BROWSE_EVENT), false);
            String storyId = NetworkHelper.getStoryId(props);
            String attachmentUrl = NetworkHelper.getAttachmentUrl(attachment);
            JsonNode jsonNode = NetworkHelper.getJsonNode(props);
            boolean isSponsoredStory = NetworkHelper.isSponsoredStory(props);
            // The story id, URL and JSON are computed before the sampling check, but fields are
            // added and the event is sent only when it is sampled.
            if (builder.isSampled()) {
                builder.putBoolean("is_supplemental_social_context_rendered", isSupplementalRendered);
                builder.putBoolean("is_reaction_social_context_rendered", isReactionRendered);
                builder.putBoolean("is_reshare_social_context_rendered", isReshareRendered);
                builder.putBoolean("is_comment_social_context_rendered", isCommentRendered);
                AttachmentLogger.logEvent(builder, BrowserActionNames.getActionName(ComponentTypes.SOCIAL_CONTEXT_RENDERED), storyId,
                        attachmentUrl, jsonNode, isSponsoredStory, mode);
            }
        }
    }

    /**
     * Splits the height left for the helper container evenly above and below it. That space is
     * browser height minus dummy video height, bottom button height and profile picture height.
     * Example: 1200 - 400 - 100 - 200 = 500, and >> 1 gives a 250 margin on each side.
     */
    private void centerHelperContainer() {
        if (this.headerLoadingScreen != null) {
            int videoViewHeight = super.intent.getExtras().getInt("watch_and_browse_dummy_video_view_height");
            int margin = ((super.intent.getExtras().getInt("watch_and_browse_browser_height") - videoViewHeight)
                    - this.headerLoadingScreen.getBottomCallToActionButtonHeight()
                    - this.headerLoadingScreen.getHeaderLoadingScreenProfilePictureHeight()) >> 1;
            // The cast to LinearLayout.LayoutParams requires the helper container's parent to be a
            // LinearLayout.
            ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) this.headerLoadingScreen
                    .findViewById(R.id.header_loading_screen_helper_container).getLayoutParams();
            layoutParams.setMargins(0, margin, 0, margin);
            // The params are set back on the view so the new margins take part in the next layout
            // pass.
            this.headerLoadingScreen.findViewById(R.id.header_loading_screen_helper_container).setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns null when no browser session is attached.
     */
    public final View getContentView() {
        BrowserSession browserSession = super.session;
        if (browserSession != null) {
            return browserSession.getContentContainer();
        }
        return null;
    }

    @Override
    public final void onPageCreated(BrowserState webViewClientFacade) {
        Bundle extras = super.intent.getExtras();
        // Resizing applies only in watch-and-browse mode and only when the browser height extra
        // exists, so the -1 default is never used.
        if (extras != null && extras.getBoolean("watch_and_browse_is_in_watch_and_browse", false) && extras.containsKey("watch_and_browse_browser_height")) {
            boolean isInWatchAndInstall = extras.getBoolean("watch_and_browse_is_in_watch_and_install", false);
            boolean isEnteringAsOverlay = extras.getBoolean("watch_and_browse_is_entering_as_overlay", false);
            // The chrome's height is taken away unless the page is in watch-and-install and not
            // entering as an overlay. In that case the chrome is hidden in onActivityCreated, so
            // nothing is taken off. Example: browser height 1000 in that case gives a 1000 web
            // view.
            int chromeHeight = !isInWatchAndInstall || isEnteringAsOverlay
                    ? (int) webViewClientFacade.getContext().getResources()
                            .getDimension(R.dimen.abc_select_dialog_padding_start_material)
                    : 0;
            int height = extras.getInt("watch_and_browse_browser_height", -1) - chromeHeight;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            // Clearing the top offset lets the web view begin at the top of its frame at the
            // computed height.
            webViewClientFacade.setTopOffset(0.0f);
            webViewClientFacade.setLayoutParams(layoutParams);
        }
        // Registers the bridge if either hijack flag is on with JavaScript and a listener, since
        // the scripts from injectWatchAndInstallScript call WatchAndInstall.onClick(). It is
        // registered when the page is created, ahead of those scripts running.
        if ((this.watchInstallJsEnabled && this.hijackInstallButtonEnabled && this.clickListener != null)
                || (this.watchInstallJsEnabled && this.hijackCtaButtonEnabled && this.clickListener != null)) {
            webViewClientFacade.addJavascriptInterface(new JavascriptClickBridge(this.clickListener, webViewClientFacade.getWebView()), "WatchAndInstall");
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        // These flags decide, in onPageCreated and injectWatchAndInstallScript, whether the click
        // bridge is added and which scripts run.
        this.watchInstallJsEnabled = super.intent.getBooleanExtra("BrowserLiteIntent.EXTRA_WATCH_INSTALL_JS_ENABLED", true);
        this.hijackCtaButtonEnabled = super.intent.getBooleanExtra("watch_and_install_hijack_cta_button_enabled", false);
        this.hijackInstallButtonEnabled = super.intent
                .getBooleanExtra("watch_and_install_hijack_install_button_enabled", this.hijackInstallButtonEnabled);
        // The loading screen setup runs only in watch-and-browse mode and not inside the
        // watch-and-more overlay.
        if (!super.intent.getBooleanExtra("IN_WATCH_AND_MORE_OVERLAY", false)
                && super.intent.getExtras().getBoolean("watch_and_browse_is_in_watch_and_browse")) {
            super.session.getDefaultLoadingView().setVisibility(View.GONE);
            // A ViewStub removes itself from the hierarchy once inflated. If the stub is gone, the
            // inflated screen is found by its own id instead.
            if (this.headerLoadingScreen == null) {
                ViewStub viewStub = (ViewStub) super.rootView.findViewById(R.id.browser_lite_header_loading_screen_stub);
                this.headerLoadingScreen = (BrowserLiteHeaderLoadingScreen) (viewStub == null
                        ? super.rootView
                                .findViewById(R.id.browser_lite_header_loading_screen)
                        : viewStub.inflate());
            }
            BrowserLiteHeaderLoadingScreen loadingScreen = this.headerLoadingScreen;
            loadingScreen.A0N = false;
            View.OnClickListener onClickListener = this.clickListener;
            if (onClickListener != null) {
                String ctaText = this.callToActionText;
                if (ctaText != null) {
                    // With a listener and text present, the top button is preferred. The bottom
                    // button is used only when hasCallToAction is false.
                    if (this.hasCallToAction) {
                        loadingScreen.setCallToActionButton(ctaText, onClickListener);
                    } else if (this.hasBottomCallToAction) {
                        loadingScreen.A0R = this.bottomCtaFlag;
                        loadingScreen.setBottomCallToActionButton(ctaText, onClickListener);
                        // Centering runs after the bottom button is set, because the margin
                        // subtracts that button's height.
                        centerHelperContainer();
                        if (this.hasBottomCallToAction) {
                            this.headerLoadingScreen
                                    .findViewById(R.id.header_loading_screen_bottom_cta_button_text)
                                    .setBackgroundResource(R.drawable.watch_and_install_full_fb_blue_button);
                        }
                        // The watch-install header and its social context appear only together
                        // with a bottom call-to-action button.
                        if (this.showWatchInstallHeader) {
                            this.headerLoadingScreen.A0O = this.showCallToActionHeader;
                            applySocialContext();
                            this.headerLoadingScreen.A00();
                            logSocialContextRender("watch_and_install_mode",
                                    this.socialContextSupplementalString != null,
                                    this.socialContextReactionString != null,
                                    this.socialContextReshareString != null,
                                    this.socialContextCommentString != null);
                        }
                    }
                }
            }
            // The social message is shown only outside watch-and-install; its render is logged
            // under a separate mode string from the branch above.
            if (!super.intent.getExtras().getBoolean("watch_and_browse_is_in_watch_and_install", false) && this.showSocialMessage) {
                centerHelperContainer();
                BrowserLiteHeaderLoadingScreen socialScreen = this.headerLoadingScreen;
                socialScreen.A0Q = this.showSocialMessage;
                socialScreen.setSocialContextMessageVisibility(View.VISIBLE);
                applySocialContext();
                this.headerLoadingScreen.A00();
                logSocialContextRender("watch_and_browse_mode", this.socialContextSupplementalString != null,
                        this.socialContextReactionString != null, this.socialContextReshareString != null,
                        this.socialContextCommentString != null);
            }
            if (this.needsLayoutReset) {
                centerHelperContainer();
            }
            // The screen stays hidden here. onPageStarted makes it visible when the first page
            // begins loading.
            this.headerLoadingScreen.setVisibility(View.GONE);
        }
        // Layout changes apply in watch-and-browse mode, including the overlay case that skipped
        // the loading screen setup.
        Bundle extras = super.intent.getExtras();
        if (extras != null && extras.getBoolean("watch_and_browse_is_in_watch_and_browse", false)) {
            // The content container is made taller by the translation height, with the video
            // height as top padding. Turning off clipping lets the web view holder draw beyond its
            // bounds. Example: video 400 and translation 300 give a 700-tall container with 400
            // top padding.
            if (extras.containsKey("watch_and_browse_dummy_video_view_height")) {
                int videoViewHeight = extras.getInt("watch_and_browse_dummy_video_view_height");
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        super.intent.getExtras().getInt("watch_and_browse_translation_height") + videoViewHeight);
                super.session.getContentContainer().setLayoutParams(layoutParams);
                super.session.getContentContainer().setPadding(0, videoViewHeight, 0, 0);
                super.session.getWebViewHolder().setClipToPadding(false);
                super.session.getWebViewHolder().setClipChildren(false);
            }
            ViewUtils.setBackground(super.session.getContentContainer(), new ColorDrawable(0));
            ViewUtils.setBackground(super.session.getWebViewHolder(), new ColorDrawable(0));
            boolean isInWatchAndInstall = extras.getBoolean("watch_and_browse_is_in_watch_and_install", false);
            boolean isEnteringAsOverlay = extras.getBoolean("watch_and_browse_is_entering_as_overlay", false);
            // In watch-and-install the toolbar goes into overlay mode. The primary chrome, or the
            // secondary one if there is no primary, is shown only when entering as an overlay and
            // is hidden otherwise.
            if (isInWatchAndInstall) {
                BrowserSession browserSession = super.session;
                if (browserSession != null) {
                    DefaultBrowserChrome browserChrome = browserSession.getChrome();
                    if (browserChrome != null) {
                        super.toolbarController.setOverlayMode(true);
                        int chromeVisibility = isEnteringAsOverlay ? View.VISIBLE : View.GONE;
                        BrowserLiteChrome browserLiteChrome = browserChrome.primaryChrome;
                        if (browserLiteChrome == null) {
                            browserLiteChrome = browserChrome.secondaryChrome;
                            if (browserLiteChrome != null) {
                                ((RelativeLayout) browserLiteChrome).setVisibility(chromeVisibility);
                            }
                        } else {
                            ((RelativeLayout) browserLiteChrome).setVisibility(chromeVisibility);
                        }
                    }
                }
            }
        }
        // Connects a waiting launcher to this screen: the launcher takes its landingConfig's
        // loading screen, then either hides that screen's A0A view in compact mode or downloads
        // the story actor's profile picture into it.
        PendingLoadState pendingState = this.pendingLoadState;
        if (pendingState != null) {
            WatchAndBrowseLauncher playerCore = pendingState.player;
            BrowserLiteHeaderLoadingScreen loadingScreen = playerCore.landingConfig.headerLoadingScreen;
            playerCore.loadingScreen = loadingScreen;
            if (loadingScreen != null) {
                if (pendingState.isCompact) {
                    loadingScreen.A0A.setVisibility(View.GONE);
                } else {
                    String profilePictureUri = ActorUtil.getProfilePictureUri(
                            StoryActorUtil.getActor((GraphQLStory) pendingState.props.data));
                    BrowserLiteHeaderLoadingScreen playerScreen = pendingState.player.loadingScreen;
                    new ImageDownloadTask(playerScreen.A0A).execute(new String[]{profilePictureUri});
                }
            }
            WatchAndBrowseLauncher statePlayer = pendingState.player;
            WatchAndBrowseController controller = statePlayer.landingConfig;
            // The show and hide callbacks go to the launcher's landingConfig, not necessarily to
            // this instance; onPageStarted and onPageLoadFinished read them from the instance they
            // are set on.
            controller.showListener = new ShowCallback(pendingState);
            controller.hideListener = new HideCallback(pendingState);
            BrowserSession browserSession = statePlayer.browserSession;
            View chromeView = null;
            if (browserSession != null) {
                DefaultBrowserChrome browserChrome = browserSession.getChrome();
                if (browserChrome != null) {
                    chromeView = (RelativeLayout) browserChrome.primaryChrome;
                }
            }
            // Only the primary chrome gets a click handler. A watch-and-browse chrome is forced
            // fully expanded when the launcher is expanded or the state is compact.
            if (chromeView != null && browserSession != null) {
                DefaultBrowserChrome browserChrome = browserSession.getChrome();
                if ((statePlayer.isExpanded || pendingState.isCompact) && chromeView instanceof WatchAndBrowseLiteChrome) {
                    ((WatchAndBrowseLiteChrome) chromeView).setExpandFraction(1.0F);
                }
                chromeView.setOnClickListener(new ChromeClickListener(pendingState, browserChrome));
            }
        }
    }

    @Override
    public final void onWebViewDetached(BrowserState webViewClientFacade) {
        // Marks a point on the launcher's landing performance log for its landing URL when a
        // chrome controller is attached.
        ChromeEventSink chromeEventSink = this.chromeController;
        if (chromeEventSink != null) {
            WatchAndBrowseLauncher playerCore = chromeEventSink.player;
            playerCore.landingPerfLogger.markPoint(playerCore.landingPageUrl, (short) 2);
        }
    }

    @Override
    public final boolean shouldOverrideUrl(String url, int errorCode, boolean isFirstPage) {
        UrlCallback callback = this.urlCallback;
        if (callback == null) {
            return false;
        }
        WatchAndBrowseLauncher playerCore = callback.player;
        AttachmentLogger linkLogger = playerCore.attachmentLogger;
        StoryHolder props = callback.props;
        GraphQLStoryAttachment attachment = AttachmentUtils.getAttachment((GraphQLStory) props.data, playerCore.attachmentIndex);
        AnalyticsEvent5 builder = ExposureLogger.of((AnalyticsLogger6) ServiceLocator2.get(0, 8195, linkLogger.injector))
                .newEvent(VideoAdsEventNames.eventName(ComponentTypes.WATCH_AND_BROWSE_EVENT), false);
        String storyId = NetworkHelper.getStoryId(props);
        String attachmentUrl = NetworkHelper.getAttachmentUrl(attachment);
        JsonNode jsonNode = NetworkHelper.getJsonNode(props);
        boolean isSponsoredStory = NetworkHelper.isSponsoredStory(props);
        if (builder.isSampled()) {
            // On the first page the URL is replaced by a fixed placeholder string, so only later
            // pages have their URL logged.
            builder.putString("page_url", isFirstPage ? "Not log page URL" : url);
            builder.putInt("invalid_protocol_result", errorCode);
            builder.putBoolean("is_first_page_loaded", isFirstPage);
            AttachmentLogger.logEvent(
                    builder,
                    BrowserActionNames.getActionName(ComponentTypes.INVALID_PROTOCOL),
                    storyId,
                    attachmentUrl,
                    jsonNode,
                    isSponsoredStory,
                    null);
        }
        WatchAndBrowseLauncher overlayPlayer = callback.player;
        // Both experiment flags are read again on each call and stored on the launcher before any
        // early return, so later checks use the current values.
        overlayPlayer.hasVideoOverlay = overlayPlayer.experimentConfig.mobileConfig.getBoolean(288145061060215L);
        WatchAndBrowseLauncher chinPlayer = callback.player;
        chinPlayer.isChinDesign = chinPlayer.experimentConfig.mobileConfig.getBoolean(288145060929141L);
        if (isFirstPage) {
            return false;
        }
        WatchAndBrowseLauncher landingPlayer = callback.player;
        if (!landingPlayer.hasVideoOverlay || landingPlayer.landingConfig == null) {
            return false;
        }
        String fallbackParameter = "S.browser_fallback_url=";
        String fallbackUrl = null;
        if (url.contains(fallbackParameter) && url != null) {
            // The fallback URL is a ';'-separated parameter inside one of the '#' fragments
            String encodedFallbackUrl = null;
            for (String fragment : url.split("#")) {
                if (fragment.contains(fallbackParameter)) {
                    for (String parameter : fragment.split(";")) {
                        if (parameter.contains(fallbackParameter)
                                && parameter.split(fallbackParameter).length == 2) {
                            encodedFallbackUrl = parameter.split(fallbackParameter)[1];
                            break;
                        }
                    }
                    // The outer loop stops at the first fragment that gives a value; later
                    // fragments are ignored.
                    if (encodedFallbackUrl != null) {
                        break;
                    }
                }
            }
            if (encodedFallbackUrl != null) {
                String decodedUrl = Uri.decode(encodedFallbackUrl);
                // A decoded value that is not a valid URL leaves fallbackUrl null, so the
                // chin-design branch below handles it.
                if (UrlUtils.isValidUrl(Uri.parse(decodedUrl))) {
                    fallbackUrl = decodedUrl;
                }
            }
        }
        GraphQLStoryAttachment storyAttachment = AttachmentUtils.getAttachment((GraphQLStory) callback.props.data,
                callback.player.attachmentIndex);
        String blockedActionName = BrowserActionNames.getActionName(ComponentTypes.INVALID_PROTOCOL_BLOCKED);
        // A fallback URL is loaded only when there is an active web view. Otherwise control falls
        // through to the blocked handling.
        if (fallbackUrl != null) {
            BrowserSession browserSession = callback.player.browserSession;
            if (browserSession != null && browserSession.getActiveWebView() != null) {
                String actionName = BrowserActionNames.getActionName(ComponentTypes.FALLBACK_URL_OPENED);
                callback.player.attachmentLogger.logRedirect(callback.props, storyAttachment, actionName, url,
                        fallbackUrl);
                callback.player.browserSession.getActiveWebView().loadUrl(fallbackUrl);
                return true;
            }
        }
        WatchAndBrowseLauncher errorPlayer = callback.player;
        // The chin design logs the blocked redirect and puts the invalid-protocol message on the
        // loading screen. It still returns true when no loading screen exists.
        if (errorPlayer.isChinDesign) {
            errorPlayer.attachmentLogger.logRedirect(callback.props, storyAttachment, blockedActionName, url, fallbackUrl);
            BrowserLiteHeaderLoadingScreen loadingScreen = callback.player.landingConfig.headerLoadingScreen;
            if (loadingScreen != null) {
                loadingScreen.A0D.setText(
                        loadingScreen
                                .getContext()
                                .getString(R.string.__external__header_loading_screen_handle_invalid_protocol_string));
                loadingScreen.A08.setVisibility(View.VISIBLE);
                loadingScreen.A0H.setVisibility(View.INVISIBLE);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void injectWatchAndInstallScript(BrowserState webViewClientFacade, String url) {
        Intent intent = super.intent;
        if (intent != null && super.session != null) {
            if (this.watchInstallJsEnabled && this.hijackInstallButtonEnabled && this.clickListener != null) {
                String installButtonJs = intent.getStringExtra("watch_and_install_hijack_install_button_js");
                // An empty script extra is replaced by a built-in script. It strips the 'buy'
                // class from matching anchors and sends their clicks to the bridge.
                if (installButtonJs.equals("")) {
                    installButtonJs = "javascript:var anchors = document.getElementsByClassName('buy');"
                            + "for(var i = 0; i < anchors.length; i++) {var anchor = anchors[i];"
                            + "anchor.classList.remove('buy');anchor.onclick = function() {"
                            + "WatchAndInstall.onClick();};}";
                }
                webViewClientFacade.loadUrl(installButtonJs);
            }
            if (this.watchInstallJsEnabled && this.hijackCtaButtonEnabled && this.clickListener != null) {
                String ctaButtonJs = super.intent.getStringExtra("watch_and_install_hijack_cta_button_js");
                // The built-in fallback hooks only the first anchor with that class name.
                if (ctaButtonJs.equals("")) {
                    ctaButtonJs = "javascript:var anchor = document.getElementsByClassName('boqPlaydetailsNativeredirectbannerLink')[0];anchor.onclick = function() {WatchAndInstall.onClick();};";
                }
                webViewClientFacade.loadUrl(ctaButtonJs);
            }
            // The web view is shown here only once the first load has finished and a loading
            // screen exists, so the loading screen stays in front until then.
            if (super.intent.getExtras().getBoolean("watch_and_browse_is_in_watch_and_browse")
                    && this.headerLoadingScreen != null
                    && !this.awaitingFirstLoad) {
                super.session.setWebViewVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onPageLoadFinished(BrowserState webViewClientFacade, long loadTime) {
        Intent intent = super.intent;
        if (intent != null
                && intent.getExtras() != null
                && super.intent.getExtras().getBoolean("watch_and_browse_is_in_watch_and_browse")
                && this.awaitingFirstLoad) {
            if (this.headerLoadingScreen != null) {
                ProgressBar loadingProgressBar = (BrowserLiteProgressBar) super.rootView.findViewById(R.id.loading_screen_progress_bar);
                BrowserLiteHeaderLoadingScreen loadingScreen = this.headerLoadingScreen;
                Animator progressAnimator = loadingScreen.A04;
                // The loading screen's running animators are stopped, the second one is ended
                // before it is cancelled, and the bar is set to its maximum. A runnable holding
                // this controller is then posted on the main thread after 100 ms.
                if (progressAnimator != null && progressAnimator.isRunning()) {
                    loadingScreen.A04.cancel();
                }
                Animator fadeAnimator = loadingScreen.A05;
                if (fadeAnimator != null && fadeAnimator.isRunning()) {
                    loadingScreen.A05.end();
                    loadingScreen.A05.cancel();
                }
                loadingProgressBar.setProgress(loadingProgressBar.getMax());
                new Handler(Looper.getMainLooper()).postDelayed(new ShowHeaderRunnable2(this), 100L);
            } else {
                // Without a loading screen, the launcher's pending flag is cleared and its
                // container is shown again, unless the launcher is in landscape or hidden; this
                // reverses what onPageStarted did.
                HideCallback hideCallback = this.hideListener;
                if (hideCallback != null) {
                    WatchAndBrowseLauncher playerCore = hideCallback.owner.player;
                    playerCore.pendingFlag = false;
                    if (!playerCore.isLandscape && !playerCore.isHidden) {
                        WatchAndBrowseLauncher.setContainerVisibility(playerCore, View.VISIBLE);
                    }
                }
            }
            this.awaitingFirstLoad = false;
        }
    }

    @Override
    public final void onProgressChanged(int progress) {
        ProgressBar loadingProgressBar = this.progressBar;
        if (loadingProgressBar != null) {
            loadingProgressBar.setProgress(progress);
            this.loadingInProgress = progress < 100;
        }
    }

    @Override
    public final boolean isProgressBarVisible() {
        BrowserLiteProgressBar browserLiteProgressBar = (BrowserLiteProgressBar) super.rootView.findViewById(R.id.loading_screen_progress_bar);
        this.progressBar = browserLiteProgressBar;
        return browserLiteProgressBar != null && browserLiteProgressBar.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void onReceivedTitle(String title) {
        BrowserLiteHeaderLoadingScreen loadingScreen = this.headerLoadingScreen;
        if (loadingScreen != null) {
            loadingScreen.setTitleText(title);
        }
    }

    @Override
    public final void onLoadStarted(String url, boolean isActivityLaunched, boolean isFirstPage) {
        UrlCallback callback = this.urlCallback;
        if (callback == null) {
            return;
        }
        WatchAndBrowseLauncher playerCore = callback.player;
        AttachmentLogger linkLogger = playerCore.attachmentLogger;
        StoryHolder props = callback.props;
        GraphQLStoryAttachment attachment = AttachmentUtils.getAttachment((GraphQLStory) props.data, playerCore.attachmentIndex);
        AnalyticsEvent5 builder = ExposureLogger.of((AnalyticsLogger6) ServiceLocator2.get(0, 8195, linkLogger.injector))
                .newEvent(VideoAdsEventNames.eventName(ComponentTypes.WATCH_AND_BROWSE_EVENT), false);
        String storyId = NetworkHelper.getStoryId(props);
        String attachmentUrl = NetworkHelper.getAttachmentUrl(attachment);
        JsonNode jsonNode = NetworkHelper.getJsonNode(props);
        boolean isSponsoredStory = NetworkHelper.isSponsoredStory(props);
        if (builder.isSampled()) {
            builder.putString("page_url", isFirstPage ? "Not log page URL" : url);
            builder.putBoolean("is_first_page_loaded", isFirstPage);
            builder.putBoolean("is_activity_launched", isActivityLaunched);
            AttachmentLogger.logEvent(builder, BrowserActionNames.getActionName(ComponentTypes.URL_LOAD_STARTED), storyId,
                    attachmentUrl, jsonNode, isSponsoredStory, null);
        }
        WatchAndBrowseLauncher callbackPlayer = callback.player;
        callbackPlayer.landingPageLoaded = isActivityLaunched;
        callbackPlayer.isReset = isFirstPage;
    }

    @Override
    public final void onUrlChanged(String url) {
        BrowserLiteHeaderLoadingScreen loadingScreen = this.headerLoadingScreen;
        if (loadingScreen != null) {
            loadingScreen.setURLText(url);
        }
    }

    @Override
    public final void onPageStarted(BrowserState webViewClientFacade, BrowserState previousWebView) {
        if (previousWebView == null
                && super.intent.getExtras().getBoolean("watch_and_browse_is_in_watch_and_browse")
                && this.awaitingFirstLoad) {
            ViewUtils.setBackground(webViewClientFacade.getWebView(), new ColorDrawable(-16777216));
            if (this.headerLoadingScreen != null) {
                super.session.getDefaultLoadingView().setVisibility(View.GONE);
                this.headerLoadingScreen.setVisibility(View.VISIBLE);
            }
            ShowCallback showCallback = this.showListener;
            if (showCallback != null) {
                WatchAndBrowseLauncher playerCore = showCallback.owner.player;
                playerCore.pendingFlag = true;
                WatchAndBrowseLauncher.setContainerVisibility(playerCore, View.GONE);
            }
        }
    }

    @Override
    public final boolean switchToWatchAndBrowseChrome(String chromeName) {
        Bundle extras = super.intent.getExtras();
        if (extras != null && extras.getBoolean("watch_and_browse_is_in_watch_and_browse", false)) {
            BrowserSession browserSession = super.session;
            if (browserSession != null) {
                DefaultBrowserChrome browserChrome = browserSession.getChrome();
                if (browserChrome != null) {
                    Intent intent = super.intent;
                    // A missing intent counts as not being in the overlay. The watch-and-browse
                    // chrome is shown and committed, while the overlay uses the default chrome
                    // without a commit.
                    if (intent == null
                            || !intent.getBooleanExtra("IN_WATCH_AND_MORE_OVERLAY", false)) {
                        browserChrome.showChrome(R.layout.watch_and_browse_lite_chrome, "watch_and_browse");
                        browserChrome.commitChrome();
                        return true;
                    }
                    browserChrome.showChrome(R.layout.default_le_browser_chrome, null);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void destroy() {
        this.headerLoadingScreen = null;
        this.awaitingFirstLoad = true;
        this.progressBar = null;
        this.watchInstallJsEnabled = true;
        this.hijackInstallButtonEnabled = false;
        this.hijackCtaButtonEnabled = false;
        this.clickListener = null;
        this.callToActionText = null;
        this.pendingLoadState = null;
        super.destroy();
    }
}
