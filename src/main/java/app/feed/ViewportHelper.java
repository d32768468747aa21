/*
 * Decides, for a story's attachment, whether its action link goes down the watch-and-more path
 * (handleActionLink) and whether it should open through an app package (shouldOpenInPackage). One
 * shared instance, built lazily by getInstance from the application injector, holds the helpers
 * both checks use. handleActionLink logs a reason through AttachmentLogger on every false result
 * after the null check, while shouldOpenInPackage returns false silently.
 */
package app.feed;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLStoryActionLinkDestinationType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;

public final class ViewportHelper {
    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully constructed
     * instance.
     */
    public static volatile ViewportHelper instance;
    public final AttachmentUtils attachmentHelper;
    public final PackageChecker2 packageChecker;
    public final AttachmentLogger linkLogger;
    public final InlineSoundToggleVideoListener linkResolver;
    public final GatekeeperStore mobileConfig;
    public final GatekeeperStore3 qualityLogger;
    public final VideoLayoutListener watchAndMoreHelper;

    public ViewportHelper(InjectorContext injector) {
        this.mobileConfig = GatekeeperProvider.get(injector);
        this.attachmentHelper = new AttachmentUtils(injector);
        this.watchAndMoreHelper = new VideoLayoutListener(injector);
        this.packageChecker = PackageChecker2.getInstance(injector);
        this.qualityLogger = ContextHelperFactory.create(injector);
        this.linkLogger = AttachmentLogger.get(injector);
        this.linkResolver = new InlineSoundToggleVideoListener(injector);
    }

    /**
     * Double-checked lazy creation that uses the application injector rather than the one passed
     * in. If InitGuard.get returns null, nothing is built and the current field value is returned.
     * The guard is released in finally, so it is freed even when the constructor throws.
     */
    public static final ViewportHelper getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ViewportHelper.class) {
                InitGuard guard = InitGuard.get(instance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        instance = new ViewportHelper(applicationInjector);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * True only for APP, APP_WITH_PRODUCT or APP_WITH_SURVEY; a null link or a null ADj() gives
     * false.
     */
    public static boolean isAppDestination(GraphQLStoryActionLink actionLink) {
        return actionLink != null && actionLink.ADj() != null && ((actionLink.ADj().equals(GraphQLStoryActionLinkDestinationType.APP) || actionLink.ADj().equals(GraphQLStoryActionLinkDestinationType.APP_WITH_PRODUCT)) || actionLink.ADj().equals(GraphQLStoryActionLinkDestinationType.APP_WITH_SURVEY));
    }

    /**
     * Returns true only for a watch-and-more attachment whose link is not an app destination and
     * either has AFi() set or has AFC() equal to "unsupported_video_ratio".
     */
    public final boolean handleActionLink(StoryHolder<?> storyHolder) {
        if (storyHolder == null) {
            return false;
        }
        if (!AttachmentUtils.isWatchAndMoreAttachment(storyHolder)) {
            AttachmentLogger attachmentLogger = this.linkLogger;
            StoryHolder<?> resolve = AttachmentConverter.resolve(storyHolder);
            GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) storyHolder.attachment;
            attachmentLogger.log(resolve, graphQLStoryAttachment, "Not log page URL", "invalid_watch_and_more_attachment_props");
            return false;
        }
        GraphQLStoryActionLink actionLink;
        // Inline-sound-eligible stories search the attachment's node tree for the link, and a null
        // attachment yields no link. Other stories look up "LinkOpenActionLink".
        if (storyHolder != null && this.linkResolver.isInlineSoundEligible(AttachmentConverter.resolve(storyHolder))) {
            GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment) storyHolder.attachment;
            actionLink = storyAttachment == null ? null : InlineSoundToggleVideoListener.findLinkInTree(storyAttachment, storyAttachment == null ? null : storyAttachment.getNode());
        } else {
            actionLink = ActionLinks.findAttachmentActionLink((GraphQLStoryAttachment) storyHolder.attachment, "LinkOpenActionLink");
        }
        if (actionLink != null) {
            boolean isAppDestination = isAppDestination(actionLink);
            // Only a non-app link that is flagged or has an unsupported video ratio is handled here
            if (isAppDestination || !(actionLink != null && (actionLink.AFi() || "unsupported_video_ratio".equals(actionLink.AFC())))) {
                StoryHolder<?> resolve2 = AttachmentConverter.resolve(storyHolder);
                GraphQLStoryAttachment graphQLStoryAttachment2 = (GraphQLStoryAttachment) storyHolder.attachment;
                // The reason is "is_neko_action_link" for app links, otherwise
                // "not_watch_and_browse_link " plus AFC(). For example, an AFC() of "x" gives
                // "not_watch_and_browse_link x".
                this.linkLogger.log(resolve2, graphQLStoryAttachment2, attachmentHelper.getUrl(graphQLStoryAttachment2), isAppDestination ? "is_neko_action_link" : "not_watch_and_browse_link " + actionLink.AFC());
                return false;
            } else {
                if (AttachmentUtils.isEligibleMedia(((GraphQLStoryAttachment) storyHolder.attachment).getMedia())) {
                    // The result is discarded, and true is returned whether or not the media is
                    // eligible.
                    this.qualityLogger.getAndExpose(398, false);
                }
                return true;
            }
        } else {
            StoryHolder<?> resolve3 = AttachmentConverter.resolve(storyHolder);
            this.linkLogger.log(resolve3, (GraphQLStoryAttachment) storyHolder.attachment, "Not log page URL", "empty_action_link");
            return false;
        }
    }

    public final boolean shouldOpenInPackage(StoryHolder<?> storyHolder) {
        GraphQLStoryActionLink actionLink;
        if (storyHolder == null || (GraphQLStoryAttachment) storyHolder.attachment == null || !AttachmentUtils.isWatchAndMoreAttachment(storyHolder)) {
            return false;
        }
        String url = attachmentHelper.getUrl((GraphQLStoryAttachment) storyHolder.attachment);
        if (Strings.isNullOrEmpty(url)) {
            return false;
        }
        // Yields null when the URL has no package_name parameter, which the next check treats like
        // a missing package.
        String packageName = Uri.parse(url).getQueryParameter("package_name");
        // Only applies when the package named in the URL is not installed
        if (!(!Strings.isNullOrEmpty(packageName) && packageChecker.getPackageInfo(packageName, 0) != null) && (actionLink = ActionLinks.findAttachmentActionLink((GraphQLStoryAttachment) storyHolder.attachment, "LinkOpenActionLink")) != null && isAppDestination(actionLink) && actionLink != null && (actionLink.AFi() || "unsupported_video_ratio".equals(actionLink.AFC()))) {
            // Needs either of the first two flags. Then ineligible media gives true, while
            // eligible media depends on the third flag. For example, with flag one on and eligible
            // media, the third flag decides.
            return this.mobileConfig.getBoolean(283996122516705L) || this.mobileConfig.getBoolean(283996122647779L) ? !AttachmentUtils.isEligibleMedia(((GraphQLStoryAttachment) storyHolder.attachment).getMedia()) || this.mobileConfig.getBoolean(288132176027238L) : false;
        }
        return false;
    }
}
