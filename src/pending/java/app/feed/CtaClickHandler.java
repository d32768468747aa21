/*
 * Routes a click on a story attachment's call-to-action to one handler. It tries lead-gen, in-feed
 * search, page messaging, WhatsApp, a direct link and finally the attachment's first action link,
 * in that order, stopping at the first that applies. Handlers come lazily from injectorHolder
 * through ServiceLocator2. On the messaging and link-navigation paths, addTrackingParams writes
 * sponsorship and tracking data into the LogContext before the handler is called.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;

/**
 * Handles CTA (Call To Action) clicks on feed story attachments.
 */
public final class CtaClickHandler {
  /**
   * Scoped provider behind every ServiceLocator2 lookup in handleClick, built from the injector
   * passed to the constructor.
   */
  public ScopedProvider2 injectorHolder;

  public CtaClickHandler(InjectorContext injector) {
    this.injectorHolder = new ScopedProvider2(9, injector);
  }

  /**
   * Routes a CTA click on the given attachment to the matching handler.
   */
  public static void handleClick(
      CtaClickHandler handler,
      LogContext logContext,
      View view,
      StoryHolder storyHolder,
      ActionHost actionHost,
      boolean allowFallback) {
    // A null attachment skips the lead-gen and search lookups but still reaches the later steps.
    GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) storyHolder.item;

    LeadGenLogger leadGenLogger =
        (LeadGenLogger) ServiceLocator2.get(8, 32796, handler.injectorHolder);
    // Tracking runs before any branch, so it happens on every click, including clicks that end
    // with no action.
    leadGenLogger.track(storyHolder);

    GraphQLStoryActionLink leadLink = null;
    if (attachment != null) {
      leadLink = ActionLinks.findAttachmentActionLink(attachment, "LeadGenActionLink");
    }

    boolean hasLeadGen;
    if (leadLink != null) {
      GQLTypeModelWTreeShape1S0000000 leadGenData = leadLink.AEe();
      // Lead-gen applies only when the action link exists and carries lead-gen data. It takes
      // priority over every other route.
      hasLeadGen = leadGenData != null;
    } else {
      hasLeadGen = false;
    }

    if (hasLeadGen) {
      APAProviderShape0S0000000 provider =
          (APAProviderShape0S0000000) ServiceLocator2.get(2, 42278, handler.injectorHolder);
      provider.A0O(storyHolder, view.getContext(), actionHost, logContext).onClick(view);
      return;
    }

    GraphQLStoryActionLink inFeedLink = null;
    if (attachment != null) {
      inFeedLink = ActionLinks.findAttachmentActionLink(attachment, "SearchUnitActionLink");
    }

    boolean hasInFeedSearch;
    if (inFeedLink != null) {
      hasInFeedSearch = inFeedLink.AFX() != null;
    } else {
      hasInFeedSearch = false;
    }

    // In-feed search opens a popover anchored on the clicked view instead of navigating away.
    if (hasInFeedSearch) {
      APAProviderShape0S0000000 inFeedSearchProvider =
          (APAProviderShape0S0000000) ServiceLocator2.get(3, 42285, handler.injectorHolder);
      PopoverLauncher popoverLauncher = new PopoverLauncher(
          inFeedSearchProvider, storyHolder, view.getContext(), actionHost);
      popoverLauncher.open(view, "cta_search_unit_attachment_click_open_popover");
      return;
    }

    ActionStoryHelper storyHelper =
        (ActionStoryHelper) ServiceLocator2.get(1, 25781, handler.injectorHolder);
    String storyId = storyHelper.getStoryId(storyHolder);

    // A null or empty storyId ends handling silently. Every route after this point runs only with
    // a non-empty storyId.
    if (Strings.isNullOrEmpty(storyId)) {
      return;
    }

    if (PageLinkResolver.matches(attachment, storyId)) {
      // Tracking data is added to logContext before logContext is passed to the messaging handler.
      addTrackingParams(logContext, storyHolder);
      MessengerSendMessageHandler sendMessageHandler =
          (MessengerSendMessageHandler) ServiceLocator2.get(5, 25937, handler.injectorHolder);
      sendMessageHandler.handleSendMessage(
          view, logContext, storyHolder, Constants.ALTERNATE_VALUE);
      return;
    }

    if (WhatsAppCtaUtil.isWhatsAppCta(attachment)) {
      APAProviderShape0S0000000 waProvider =
          (APAProviderShape0S0000000) ServiceLocator2.get(7, 42434, handler.injectorHolder);
      CtwaOnFeedClickListener waListener = new CtwaOnFeedClickListener(
          waProvider, storyHolder, Constants.ALTERNATE_VALUE);
      waListener.onCtaClicked(view, logContext);
      return;
    }

    // Attachment logging happens only for clicks that get past the messaging and WhatsApp routes.
    AttachmentLogger.log((GraphQLStoryAttachment) storyHolder.item);

    // storyId itself is the navigation target when LinkUtils accepts it as a link.
    if (LinkUtils.isValidLink(storyId)) {
      addTrackingParams(logContext, storyHolder);
      ActionNavigator navigator = (ActionNavigator) ServiceLocator2.get(4, 33880, handler.injectorHolder);
      navigator.navigate(view, logContext, storyHolder, storyId, null, actionHost);
      return;
    }

    GraphQLStoryActionLink brbLink = ActionLinks.getFirstActionLink(attachment);
    boolean hasValidBrb;
    if (brbLink != null) {
      hasValidBrb = LinkUtils.isValidLink(brbLink.AFf());
    } else {
      hasValidBrb = false;
    }

    boolean isCallNow;
    // Example: a valid first action link of type CALL_NOW still goes to LinkNavigator with
    // storyId, as does a missing or invalid link. Any other valid link goes to ActionNavigator
    // with the link's AFf() target.
    if (hasValidBrb && brbLink.ADO() == GraphQLCallToActionType.CALL_NOW) {
      isCallNow = true;
    } else {
      isCallNow = false;
    }

    if (!hasValidBrb || isCallNow) {
      LinkNavigator linkNavigator = (LinkNavigator) ServiceLocator2.get(0, 33883, handler.injectorHolder);
      // allowFallback is used only on this route.
      linkNavigator.navigate(
          logContext,
          view,
          storyHolder,
          new NavigationCallback(linkNavigator),
          storyId,
          actionHost,
          allowFallback,
          null);
    } else {
      addTrackingParams(logContext, storyHolder);
      ActionNavigator actionNavigator = (ActionNavigator) ServiceLocator2.get(4, 33880, handler.injectorHolder);
      actionNavigator.navigate(view, logContext, storyHolder, brbLink.AFf(), null, actionHost);
    }
  }

  /**
   * Tracking comes only from the parent holder; with no parent, tracking stays null and is then
   * passed to JsonUtils.isEmpty. The sponsored flag and the tracking array are written together,
   * and only when the array passes that check.
   */
  public static void addTrackingParams(LogContext log, StoryHolder storyHolder) {
    ArrayNode tracking = null;
    if (storyHolder.parentHolder != null) {
      tracking = ActionTracker.getTrackingArray(storyHolder.parentHolder);
    }
    if (JsonUtils.isEmpty(tracking)) {
      return;
    }
    boolean sponsored = AttachmentUtils.isSponsored(AttachmentConverter.resolve(storyHolder));
    log.putBoolean("sponsored", sponsored);
    log.putJson("tracking", tracking);
  }
}
