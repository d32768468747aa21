/*
 * Picks a button for attachments whose "LinkOpenActionLink" is eligible: it needs a non-empty URL
 * and the style BUTTON_WITH_TEXT_ONLY or VIDEO_DR_STYLE. The branches are checked in order and the
 * first match wins: a WHATSAPP_MESSAGE call-to-action with display text, then an INSTAGRAM_MESSAGE
 * one, then a page-messaging button when a page URL resolves, and finally a plain link button. The
 * plain button passes a tracking code built from the feed state and whether the story is
 * sponsored. Each button's listener comes from the text formatter, the locator-provided provider
 * or the messenger provider.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.graphql.enums.GraphQLCallToActionStyle;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GraphQlTreeModel;
import com.facebook.lasso.R;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

public final class LinkOpenActionButtonFactory extends ActionButtonSpecFactory {
  public static SingletonHolder sInstance;

  public ScopedProvider2 injector;
  public final TextFormatter linkClickHandler;
  public final APAProviderShape0S0000000 messengerProvider;
  public final APAProviderShape0S0000000 whatsAppProvider;
  public final GatekeeperStore analytics;
  public final APAProviderShape0S0000000 instagramProvider;
  public final CacheProvider sponsorHelper;
  public final DrawableFactory contextHolder;
  public final ActionButtonBinder feedbackListener;
  /**
   * The tinted messenger icon is created once at construction and reused.
   */
  public final Drawable messengerIcon;

  public LinkOpenActionButtonFactory(InjectorContext injectorContext, DrawableFactory contextHolder) {
    injector = new ScopedProvider2(3, injectorContext);
    linkClickHandler = TextFormatter.get(injectorContext);
    messengerProvider = new APAProviderShape0S0000000(injectorContext, 15);
    whatsAppProvider = new APAProviderShape0S0000000(injectorContext, 14);
    analytics = GatekeeperProvider.get(injectorContext);
    instagramProvider = ExperienceLoggerProvider.get(injectorContext);
    sponsorHelper = CacheProvider.get(injectorContext);
    this.contextHolder = contextHolder;
    feedbackListener = new LinkOpenButtonBinder(this);
    messengerIcon = contextHolder.getDrawable(R.drawable.fb_ic_app_messenger_20, -7697007);
  }

  /**
   * Builds the single instance under the class lock together with a DrawableFactory from the
   * injector. release() sits in finally.
   */
  public static final LinkOpenActionButtonFactory getInstance(InjectorContext injectorContext) {
    synchronized (LinkOpenActionButtonFactory.class) {
      sInstance = SingletonHolder.of(sInstance);
      try {
        if (sInstance.shouldInit(injectorContext)) {
          InjectorContext injector1 = (InjectorContext) sInstance.get();
          sInstance.A00 = new LinkOpenActionButtonFactory(injector1, DrawableFactory.get(injector1));
        }
        return ((LinkOpenActionButtonFactory) sInstance.A00);
      } finally {
        sInstance.release();
      }
    }
  }

  public static View.OnClickListener buildClickListener(LinkOpenActionButtonFactory linkOpenActionButtonFactory, StoryHolder storyHolder, GraphQLStoryActionLink link) {
    boolean isWhatsAppCta;
    isWhatsAppCta = WhatsAppCtaUtil.isWhatsAppCta((GraphQLStoryAttachment) storyHolder.storyAttachment);
    // Attachments recognised as this call-to-action type get a CtwaOnFeedClickListener built from
    // a provider found through the service locator. All other attachments fall back to the text
    // formatter's listener for the link.
    if (isWhatsAppCta) {
      APAProviderShape0S0000000 ctwaProvider = (APAProviderShape0S0000000) ServiceLocator2.getService(0, 42434, linkOpenActionButtonFactory.injector);
      Integer defaultValue = Constants.defaultValue;
      return new CtwaOnFeedClickListener(ctwaProvider, storyHolder, defaultValue);
    }
    return linkOpenActionButtonFactory.linkClickHandler.createClickListener(storyHolder, link);
  }

  @Override
  public final ActionButtonSpec getActionButton(ComponentContext2 componentContext, ProgressSinkImpl progressSink, StoryHolder storyHolder) {
    // Delegates with null extra data, so the plain-link listener receives no extras from this
    // path.
    return getActionButtonWithExtras(componentContext, progressSink, storyHolder, null);
  }

  @Override
  public final ActionButtonSpec getActionButtonWithExtras(ComponentContext2 c, ProgressSinkImpl progressSink, StoryHolder storyHolder, ImmutableMap extraData) {

    boolean isEligible;
    GraphQLStoryActionLink link = ActionLinks.findAttachmentActionLink((GraphQLStoryAttachment) storyHolder.storyAttachment, "LinkOpenActionLink");
    ActionButtonSpec spec;
    isEligible = isEligibleLink(link);
    // isEligibleLink also checks for null, so link is non-null in every branch below.
    if (!isEligible) {
      return null;
    }

    // Both the type and a non-empty display text are required; with empty text the link falls
    // through to the later branches.
    if (link.getCallToActionType() == GraphQLCallToActionType.WHATSAPP_MESSAGE
        && !Strings.isNullOrEmpty(link.getDisplayText())) {
      spec = APAProviderShape0S0000000.createActionButtonSpec(2);
      spec.title = link.getDisplayText();
      spec.setIconResId(R.drawable.fb_ic_app_whatsapp_outline_16);
      spec.clickListener = buildClickListener(this, storyHolder, link);
      return spec;
    }

    if (link.getCallToActionType() == GraphQLCallToActionType.INSTAGRAM_MESSAGE
        && !Strings.isNullOrEmpty(link.getDisplayText())) {
      spec = APAProviderShape0S0000000.createActionButtonSpec(2);
      spec.title = link.getDisplayText();
      spec.setIconResId(R.drawable.fb_ic_app_instagram_filled_16);
      spec.clickListener = linkClickHandler.createClickListener(storyHolder, link);
      return spec;
    }

    boolean hasActionLink;
    String pageUrl = PageLinkResolver.resolvePageUrl(link);

    GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) storyHolder.storyAttachment;
    hasActionLink = PageLinkResolver.hasPageLink(graphQLStoryAttachment);
    // A page link on the attachment together with a resolvable page URL takes priority over the
    // MESSAGE_PAGE type check. In both cases the button gets the same messenger listener and the
    // link URL as its title.
    if (hasActionLink && !Strings.isNullOrEmpty(pageUrl)) {
      spec = APAProviderShape0S0000000.createActionButtonSpec(2);
      spec.title = link.getUrl();
      spec.setIconResId(R.drawable.fb_ic_app_messenger_20);
      spec.clickListener = new MessengerClickListener(
          messengerProvider, storyHolder);
      return spec;
    }

    // This catches MESSAGE_PAGE links whose attachment has no page link but whose page URL still
    // resolves.
    if (link.getCallToActionType() == GraphQLCallToActionType.MESSAGE_PAGE
        && !Strings.isNullOrEmpty(PageLinkResolver.resolvePageUrl(link))) {
      spec = APAProviderShape0S0000000.createActionButtonSpec(2);
      spec.title = link.getUrl();
      spec.setIconResId(R.drawable.fb_ic_app_messenger_20);
      spec.clickListener = new MessengerClickListener(
          messengerProvider, storyHolder);
      return spec;
    }

    spec = APAProviderShape0S0000000.createActionButtonSpec(2);
    spec.title = link.getUrl();
    // The lookup uses the same attachment and the same key as link, so the listener is given the
    // action link found at the top of the method.
    GraphQLStoryActionLink pageLink = ActionLinks.findAttachmentActionLink((GraphQLStoryAttachment) storyHolder.storyAttachment, "LinkOpenActionLink");

    String extraDataValue;
    StoryHolder resolvedStory = AttachmentConverter.resolveStory(storyHolder);
    if (resolvedStory != null) {
      GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) storyHolder.storyAttachment;
      GraphQLNode node;
      if (attachment != null) {
        node = attachment.getNode();
      } else {
        node = null;
      }
      boolean hasNodeDetails;
      if (node != null) {
        GraphQlTreeModel nodeDetails = node.getNodeDetails();
        hasNodeDetails = nodeDetails != null;
      } else {
        hasNodeDetails = false;
      }

      // The tracking code is built only when the resolved story exists and the attachment node has
      // details; otherwise it is null.
      if (hasNodeDetails) {
        // Tracking code: lower-cased feed state name, with "_ads" appended for sponsored stories
        StringBuilder sb = new StringBuilder();
        // For a sink holding a state named FOO on a sponsored story, the code is "foo_ads". For a
        // non-FeedSourceData sink with a sponsored story it is "_ads", and with an unsponsored
        // story it is the empty string.
        if (progressSink instanceof FeedSourceData) {
          AdStoryState adState = progressSink.getAdStoryState();
          if (adState != null) {
            // Locale.ENGLISH keeps the lower-casing independent of the device locale.
            sb.append(adState.getState().name().toLowerCase(Locale.ENGLISH));
          }
        }
        if (SponsorCheck.isSponsored(resolvedStory)) {
          sb.append("_ads");
        }
        extraDataValue = sb.toString();
      } else {
        extraDataValue = null;
      }
    } else {
      extraDataValue = null;
    }
    spec.clickListener = linkClickHandler.createClickListenerWithExtras(
        storyHolder, pageLink, extraDataValue, extraData);
    return spec;
  }

  /**
   * A link is eligible only when it is non-null, has a non-empty URL, and has the style
   * BUTTON_WITH_TEXT_ONLY or VIDEO_DR_STYLE.
   */
  public static boolean isEligibleLink(GraphQLStoryActionLink link) {
    boolean z = link != null && !Strings.isNullOrEmpty(link.getUrl()) && (link.getStyle() == GraphQLCallToActionStyle.BUTTON_WITH_TEXT_ONLY || link.getStyle() == GraphQLCallToActionStyle.VIDEO_DR_STYLE);
    return z;
  }
}
