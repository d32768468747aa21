/*
 * Decides whether a feed story attachment can open in a watch-and-more view, and builds the
 * handler or controller for it. buildLauncher lets the default handler claim the story, then
 * offers five more plugins through the collector in a fixed order and passes the collector's
 * extras to the resulting handler. createController converts the story to attachment props, checks
 * them with canOpenWatchAndMore, and returns null on failure. Failures are logged with a reason,
 * except for a null story or a null launcher.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.atomic.AtomicReference;

public final class WatchAndMoreControllerFactory {
    public final Context context;
    public final WatchAndMoreHandlerSelector extrasCollector;
    public final APAProviderShape0S0000000 controllerProvider;
    public final LinkLogger logger;
    public final AttachmentHelper canOpenChecker;
    public final APAProviderShape0S0000000 playerProvider;
    public ScopedProvider2 injector;
    public Bundle extras;

    public WatchAndMoreControllerFactory(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(6, injectorContext);
        this.controllerProvider = new APAProviderShape0S0000000(injectorContext, 259);
        this.playerProvider = new APAProviderShape0S0000000(injectorContext, 982);

        this.context = AppContextProvider.getContext(injectorContext);
        this.extrasCollector = new WatchAndMoreHandlerSelector();
        this.logger = LinkLogger.getInstance(injectorContext);
        this.canOpenChecker = new AttachmentHelper(injectorContext);
    }

    public final boolean canOpenWatchAndMore(
            StoryHolder controller,
            StoryHolder feedProps,
            PlayerOrigin playerOrigin,
            FeedPlugin launcher) {
        if (feedProps != null) {
            // The attachment check runs on controller, whose value is logged as the attachment on
            // failure; feedProps is what the launcher is asked about.
            if (!AttachmentHelper.isValidAttachment(controller)) {
                this.logger.logFailure(feedProps, (GraphQLStoryAttachment) controller.value, "Not log page URL", "invalid_attachment");
                return false;
            }

            if (launcher == null) {
                return false;
            }

            if (playerOrigin != null) {
                if (launcher.canOpen(this.context, feedProps, -1)) {
                    return true;
                }

                String message = "Not log page URL";
                String reason = "failed_canopenwatchandmore_check";
                // A WatchAndBrowseLauncher supplies its own failure text and the reason
                // cannot_generate_intent; other launchers log the generic reason.
                if (launcher instanceof WatchAndBrowseLauncher) {
                    reason = "cannot_generate_intent";
                    message = ((WatchAndBrowseLauncher) launcher).getFailureReason(feedProps, -1);
                }
                this.logger.logFailure(feedProps, (GraphQLStoryAttachment) controller.value, message, reason);
                return false;
            }

            this.logger.logFailure(feedProps, (GraphQLStoryAttachment) controller.value, "Not log page URL", "empty_controller_or_playerorigin");
            return false;
        }
        return false;
    }

    public final WatchAndMoreController createController(
            WatchAndMoreListener listener,
            StoryHolder feedProps,
            AtomicReference handleReference,
            PlayerOrigin playerOrigin,
            InlineNodeHolder inlineNodeHolder,
            AutoplayStateManager autoplayStateManager,
            FeedPlugin watchAndMoreHandler,
            String chromelessPlayerInstancePath,
            Integer currentFeedPosition) {
        // The converted props go to the check and to the controller; the original feedProps is
        // passed as the check's controller argument, and its value is logged as the attachment.
        StoryHolder attachmentProps = AttachmentConverter.convert(feedProps);
        boolean canOpen;
        // A null inlineNodeHolder fails before any launcher check.
        if (inlineNodeHolder == null) {
            this.logger.logFailure(attachmentProps, (GraphQLStoryAttachment) feedProps.value, "Not log page URL", "empty_controller_or_playerorigin");
            canOpen = false;
        } else {
            canOpen = canOpenWatchAndMore(feedProps, attachmentProps, playerOrigin, watchAndMoreHandler);
        }
        if (!canOpen) {
            return null;
        }
        return new WatchAndMoreController(this.playerProvider, listener, attachmentProps, playerOrigin, inlineNodeHolder, handleReference, watchAndMoreHandler, autoplayStateManager, chromelessPlayerInstancePath, currentFeedPosition);
    }

    public final FeedPlugin buildLauncher(StoryHolder feedProps) {
        // extras must be assigned before calling; a null bundle means the handler gets no extras.
        this.extrasCollector.extras = extras;
        FeedPlugin launcher = (DefaultWatchAndMoreHandler) ServiceLocator2.getInstance(0, 41215, this.injector);
        // Resetting resolved and handler keeps a result from an earlier call out of this one.
        this.extrasCollector.resolved = false;
        this.extrasCollector.handler = null;
        if (launcher.canHandle(feedProps)) {
            this.extrasCollector.resolved = true;
            this.extrasCollector.handler = launcher;
        }
        // Each plugin is offered after the default handler's claim and in this order; the
        // collector's resolved and handler fields after the last offer decide the result.
        this.extrasCollector.offer((WatchAndMessagePlugin) ServiceLocator2.getInstance(5, 41207, this.injector), feedProps);
        this.extrasCollector.offer((WatchAndMoreAdapter) ServiceLocator2.getInstance(1, 33851, this.injector), feedProps);
        this.extrasCollector.offer((WatchAndBrowseLauncher) ServiceLocator2.getInstance(2, 33814, this.injector), feedProps);
        this.extrasCollector.offer((WatchAndInstallAdapter) ServiceLocator2.getInstance(3, 33850, this.injector), feedProps);
        this.extrasCollector.offer((WatchAndMorePlugin) ServiceLocator2.getInstance(4, 41208, this.injector), feedProps);
        FeedPlugin handler = this.extrasCollector.handler;

        Bundle bundle = this.extrasCollector.extras;
        // The returned handler may be null when nothing claimed the story.
        if (handler != null && bundle != null) {
            handler.setExtras(bundle);
        }

        return handler;
    }
}
