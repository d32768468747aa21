/*
 * Handles taps on a lead-generation action link in a feed attachment, either starting
 * LeadGenActivity or opening a MultiPagePopoverFragment. handleClick finds the parent story and
 * the "LeadGenActionLink", records the attachment type for negative feedback, resets the logger
 * and tags it, and then chooses the path from a mobile config flag. In the popover path it shows a
 * thank-you screen when the form already counts as submitted; otherwise it shows a
 * LeadGenUserInputFormFragment wired to a FormStepListener. The static isPopoverShowing flag is
 * set when an input form opens and cleared in onDismiss, and while it is set clicks on every
 * instance are ignored.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.leadgen.deeplink.LeadGenActivity;
import com.facebook.leadgen.popover.MultiPagePopoverFragment;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

import java.util.Locale;

public final class LeadGenClickHandler extends ChainedClickListener implements View.OnClickListener, DialogInterface.OnDismissListener {
    public final PlaybackListener leadGenHost;
    public final GraphQLStoryAttachment attachment;
    /**
     * False by default; when true the click uses AttachmentImageFormItem, builds the bundle from
     * the attachment's own action link and tags placement:ni_props.
     */
    public boolean isNativePlacement = false;
    // Set while the lead form popover is open so that repeated clicks are ignored
    public static boolean isPopoverShowing;
    /**
     * Used only for its simple name when reporting soft errors.
     */
    public static final Class<?> TAG = LeadGenClickHandler.class;
    public final LeadGenBundleFactory bundleFactory;
    public final FeatureGate featureGate;
    public final Context context;
    public final ErrorReporter2 errorReporter;
    public final LeadGenLogger logger;
    public final ThankYouTextHelper thankYouTextHelper;
    public final NegativeFeedbackRegistry negativeFeedbackRegistry;
    public final ActionStoryHelper actionStoryHelper;
    public final StoryAttachmentHelper storyAttachmentHelper;
    /**
     * May be null; handleClick then falls back to the log context passed to it.
     */
    public final LogContext leadGenLogContext;
    /**
     * Its storyModel must be a GraphQLStoryAttachment, because the constructor casts it to one.
     */
    public final StoryHolder feedUnit;

    public LeadGenClickHandler(InjectorContext injectorLike, StoryHolder feedUnit, Context context, PlaybackListener leadGenHost, LogContext leadGenLogContext) {
        this.logger = LeadGenLogger.getInstance(injectorLike);
        this.errorReporter = ErrorReporterFactory.get(injectorLike);
        this.storyAttachmentHelper = StoryAttachmentHelper.getInstance(injectorLike);
        this.featureGate = FeatureGate.getInstance(injectorLike);
        this.thankYouTextHelper = ThankYouTextHelper.getInstance(injectorLike);
        this.negativeFeedbackRegistry = NegativeFeedbackRegistry.getInstance(injectorLike);
        this.actionStoryHelper = ActionStoryHelper.getInstance(injectorLike);
        this.bundleFactory = new LeadGenBundleFactory(injectorLike);
        this.feedUnit = feedUnit;
        // A holder that wraps any other model type makes this cast throw ClassCastException.
        this.attachment = (GraphQLStoryAttachment) feedUnit.storyModel;
        this.context = context;
        this.leadGenHost = leadGenHost;
        this.leadGenLogContext = leadGenLogContext;
    }

    /**
     * Records an ActionLinkEvent and the log context with the given position on the logger, unless
     * the link already counts as submitted. That test is the same one handleClick uses:
     * ThankYouTextHelper.isSubmitted on the AFA type, or else AFO(321) true on the AEf tree.
     */
    private void logActionLinkClick(GraphQLStoryActionLink actionLink, FunnelLoggable funnelLoggable, int position, LogContext leadGenLogContext) {
        boolean isVitalActionLink;
        boolean isSubmitted;
        String targetType = actionLink.AFA();
        if (this.thankYouTextHelper.isSubmitted(targetType)) {
            isSubmitted = true;
        } else {
            GQLTypeModelWTreeShape1S0000000 target = actionLink.AEf();
            if (target == null || !target.AFO(321)) {
                isVitalActionLink = false;
            } else {
                isVitalActionLink = true;
            }
            isSubmitted = isVitalActionLink;
        }
        if (!isSubmitted) {
            ActionLinkEvent event = new ActionLinkEvent(actionLink, funnelLoggable);
            LeadGenLogger leadGenLogger = this.logger;
            leadGenLogger.setActionLinkEvent(event);
            leadGenLogger.setLogContext(leadGenLogContext, position);
        }
    }

    /**
     * Runs the whole click flow; goodFriendsLogContext is used only when the constructor got no
     * log context.
     */
    @Override
    public final void handleClick(View view, LogContext goodFriendsLogContext) {
        // Starts as the clicked view's context and is replaced by the constructor's context when
        // one was given.
        Context context = view.getContext();
        // While a form popover is open, a click on any lead-gen link does nothing.
        if (!isPopoverShowing) {
            StoryHolder storyUnit = AttachmentConverter.getParentStory(this.feedUnit);
            // A missing parent story is reported as a soft error and the click is dropped.
            if (storyUnit == null) {
                this.errorReporter.softReport(TAG.getSimpleName(), "Parent Story is null");
                return;
            }
            GraphQLStoryActionLink actionLink = ActionLinks.getActionLink(this.attachment, "LeadGenActionLink");
            // An attachment without a LeadGenActionLink is ignored without any report.
            if (actionLink != null) {
                GraphQLStory story = (GraphQLStory) storyUnit.storyModel;
                ArrayNode trackingNodes = ActionTracker.getTrackingNodes(storyUnit);
                if (this.context != null) {
                    context = this.context;
                }
                int useWlxForm = 0;
                // With the config flag on, useWlxForm stays 0 and the click starts
                // LeadGenActivity; with it off, the value becomes 1 and the in-feed popover is
                // used.
                if (!this.featureGate.mobileConfig.getBoolean(282677567555111L)) {
                    useWlxForm = 1;
                }
                StoryAdItem storyAdItem;
                // The item chosen here supplies the story id, the props and the video check used
                // below.
                if (this.isNativePlacement) {
                    storyAdItem = new AttachmentImageFormItem(this.feedUnit);
                } else {
                    storyAdItem = new StoryAdItem(this.feedUnit, false);
                }
                // The attachment type is recorded under the story id only when the host is a
                // FeedSourceData with a publisher and the item has a story id.
                if (!(this.leadGenHost == null || !(this.leadGenHost instanceof FeedSourceData))) {
                    String feedStoryId = storyAdItem.storyId;
                    ComponentPublisher publisher = ((FeedSourceData) this.leadGenHost).getPublisher();
                    if (!(publisher == null || feedStoryId == null)) {
                        AttachmentType attachmentType = publisher.getAttachmentType();
                        NegativeFeedbackRegistry negativeFeedbackRegistry = this.negativeFeedbackRegistry;
                        if (feedStoryId != null) {
                            negativeFeedbackRegistry.entries.put(feedStoryId, attachmentType);
                        }
                    }
                }
                // Must stay ahead of the addTag calls below, so that it never acts on this click's
                // tags.
                this.logger.reset();
                LeadGenLogger leadGenLogger;
                StringBuilder stringBuilder;
                String str;
                if (this.isNativePlacement) {
                    leadGenLogger = this.logger;
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("placement:");
                    str = "NI_PROPS";
                    Locale locale = Locale.US;
                    leadGenLogger.addTag(stringBuilder.append(str.toLowerCase(locale)).toString());
                } else {
                    leadGenLogger = this.logger;
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("placement:");
                    str = "FEED_PROPS";
                    Locale locale2 = Locale.US;
                    leadGenLogger.addTag(stringBuilder.append(str.toLowerCase(locale2)).toString());
                }
                // Video attachments also get the no_watch_and_lead tag.
                if (storyAdItem.isVideoAttachment()) {
                    this.logger.addTag("no_watch_and_lead");
                }
                LogContext leadGenLogContext = this.leadGenLogContext;
                // onClick passes null, so this context can be null, and that turns off the
                // logActionLinkClick calls below.
                if (this.leadGenLogContext == null) {
                    leadGenLogContext = goodFriendsLogContext;
                }
                Intent intent;
                // Activity path: logs the click with position -1 and returns before any popover
                // state is touched, so isPopoverShowing stays false.
                if (useWlxForm == 0) {
                    if (leadGenLogContext != null) {
                        logActionLinkClick(actionLink, storyAdItem, -1, leadGenLogContext);
                    }
                    intent = new Intent(context, LeadGenActivity.class);
                    intent.putExtra("lead_gen_data_id", actionLink.AFJ());
                    intent.putExtra("props", storyAdItem.getProps());
                    // True exactly when a log context existed and logActionLinkClick was called
                    // above.
                    intent.putExtra("lead_gen_auto_logged", leadGenLogContext != null);
                    intent.putExtra("lead_gen_should_hide_status_bar", false);
                    IntentLauncher.startActivity(intent, context);
                    return;
                }
                // Popover path: logs the click with the unit's real position instead of -1.
                if (leadGenLogContext != null) {
                    logActionLinkClick(actionLink, storyAdItem, StoryAttachmentHelper.getPosition(this.feedUnit), leadGenLogContext);
                }
                // Both the PopoverManager and the Activity must be reachable through the context,
                // because checkNotNull throws NullPointerException otherwise.
                PopoverManager popoverManager = (PopoverManager) ContextUtil.findContextOfType(context, PopoverManager.class);
                Activity activity = (Activity) ContextUtil.findContextOfType(context, Activity.class);
                Preconditions.checkNotNull(popoverManager);
                Preconditions.checkNotNull(activity);
                // Same submitted test as logActionLinkClick: an isSubmitted target type, or else
                // AFO(321) true on the AEf tree.
                String nullstate_cta_type = actionLink.AFA();
                boolean shouldShowThankYouDynamicCopy = this.thankYouTextHelper.isSubmitted(nullstate_cta_type);
                if (!shouldShowThankYouDynamicCopy) {
                    GQLTypeModelWTreeShape1S0000000 limit_state = actionLink.AEf();
                    if (limit_state != null && limit_state.AFO(321)) {
                        shouldShowThankYouDynamicCopy = true;
                    } else {
                        shouldShowThankYouDynamicCopy = false;
                    }
                }
                MultiPagePopoverFragment fragment = new MultiPagePopoverFragment();
                Bundle bundle;
                // Native placement builds the bundle with the static createForLink from the
                // attachment's action link, while the feed path uses the injected bundle factory.
                if (this.isNativePlacement) {
                    StoryHolder storyUnit2 = this.feedUnit;
                    bundle = LeadGenBundleFactory.createForLink(ActionLinks.getActionLink((GraphQLStoryAttachment) storyUnit2.storyModel, "LeadGenActionLink"), new AttachmentImageFormItem(storyUnit2));
                } else {
                    bundle = this.bundleFactory.createForStory(this.feedUnit, false);
                }
                // Thank-you path: shows the thank-you screen built from the bundle instead of the
                // input form.
                if (shouldShowThankYouDynamicCopy) {
                    GQLTypeModelWTreeShape1S0000000 thankYouScreenContentWithLeadGenData = actionLink.AEe();
                    // dynamic_thank_you is considered only when AEe exists and its AFK(513) is
                    // non-null.
                    if (thankYouScreenContentWithLeadGenData != null && thankYouScreenContentWithLeadGenData.AFK(513) != null) {
                        String submittedTargetType = actionLink.AFA();
                        ThankYouTextHelper thankYouTextHelper = this.thankYouTextHelper;
                        String thankYouText;
                        if (submittedTargetType == null) {
                            thankYouText = null;
                        } else {
                            // Text held by the helper for the target type comes first, and
                            // AFN(819) on the AEf tree is the fallback. If both are null, no
                            // dynamic_thank_you is put in the bundle.
                            thankYouText = (String) thankYouTextHelper.thankYouTexts.get(submittedTargetType);
                        }
                        if (thankYouText == null) {
                            GQLTypeModelWTreeShape1S0000000 limitOfEntriesTextTree = actionLink.AEf();
                            if (limitOfEntriesTextTree != null) {
                                thankYouText = limitOfEntriesTextTree.AFN(819);
                            } else {
                                thankYouText = null;
                            }
                        }
                        if (thankYouText != null) {
                            bundle.putString("dynamic_thank_you", thankYouText);
                        }
                    }
                    fragment.A02 = PopoverDataFactory.create(bundle);
                    fragment.A03 = false;
                    LeadGenLogger thankYouLogger = this.logger;
                    // This path does not set isPopoverShowing, so later clicks are still accepted
                    // while the thank-you screen is open.
                    thankYouLogger.addTag("form_already_submitted");
                    thankYouLogger.addTag("form_sections:thank_you_screen");
                    fragment.A1Q(popoverManager.getHostFragmentManager(), activity.getWindow(), PopoverWindowHelper.forContext(context));
                    fragment.A1U(this);
                } else {
                    // Input form path: the form gets the bundle as its arguments, and a
                    // FormStepListener that points back to this handler.
                    FormStepListener formStepListener = new FormStepListener(this);
                    LeadGenUserInputFormFragment form_fragment = new LeadGenUserInputFormFragment();
                    form_fragment.setArguments(bundle);
                    form_fragment.formStepListener = formStepListener;
                    fragment.A02 = form_fragment;
                    fragment.A03 = false;
                    fragment.A1Q(popoverManager.getHostFragmentManager(), activity.getWindow(), PopoverWindowHelper.forContext(context));
                    fragment.A1U(this);
                    // Set only here, after the popover has been shown; onDismiss clears it.
                    isPopoverShowing = true;
                }
                // The open-popover event is logged only for a fresh form with no log context; when
                // a context exists, logActionLinkClick has already recorded the click.
                if (!shouldShowThankYouDynamicCopy && leadGenLogContext == null) {
                    LeadGenLogger openLogger = this.logger;
                    boolean isSponsored = story.BFL();
                    int position = StoryAttachmentHelper.getPosition(this.feedUnit);
                    String actionLinkToken = actionLink.AFH();
                    String leadGenDataId = actionLink.AFJ();
                    // The logger fields are filled in just before logEvent, from the parent story
                    // and the action link read earlier.
                    openLogger.trackingNodes = trackingNodes;
                    openLogger.isSponsored = isSponsored;
                    openLogger.position = position;
                    openLogger.actionLinkToken = actionLinkToken;
                    openLogger.leadGenDataId = leadGenDataId;
                    this.logger.logEvent("cta_lead_gen_open_popover");
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Plain view clicks have no outer log context, so only the constructor's context can drive
        // action-link logging.
        handleClick(view, null);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Clears the shared flag so that the next click on any lead-gen link can open a form
        // again.
        isPopoverShowing = false;
    }
}
