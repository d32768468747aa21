/*
 * Builds the feed row that shows a story's generic action link as an inline call-to-action button
 * with a one-pixel divider under it. It also logs a sampled view event when that row becomes
 * visible. buildComponentTree looks for a GenericStoryActionLink, wires a CallToActionClickHandler
 * to the button and registers a visibility handler. onEvent answers that handler by logging
 * feed_generic_cta_vpv. Services come from a ScopedProvider2 built in the constructor. When no
 * suitable link is found, buildComponentTree returns null and nothing is rendered.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.SlottedComponentBuilder;
import com.facebook.litho.annotations.Comparable;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class GenericActionLinkCallToActionComponent extends Component {
    /**
     * Passed to the button as its call-to-action model.
     */
    @Comparable(type = 13)
    public VideoPlayerEventListeners handler;
    public ScopedProvider2 provider;
    @Comparable(type = 13)
    public StoryHolder storyProps;

    public GenericActionLinkCallToActionComponent(Context context) {
        super("GenericActionLinkCallToActionComponent");
        this.provider = new ScopedProvider2(3, ServiceLocator2.get(context));
    }

    @Override // app.feed.Component
    public final Component buildComponentTree(ComponentContext2 context) {
        ContainerFactory mContainer = null;
        VideoPlayerEventListeners mCtaModel = this.handler;
        StoryHolder mStoryProps = this.storyProps;
        ScopedProvider2 scopedProvider2 = this.provider;
        // These three services are handed to each CallToActionClickHandler this tree creates.
        BrowserLauncher ctaLogger = (BrowserLauncher) ServiceLocator2.getScopedInstance(1, 9058, scopedProvider2);
        PrefetchServiceHolder callbackHolder = (PrefetchServiceHolder) ServiceLocator2.getScopedInstance(2, 40963, scopedProvider2);
        AddMediaToAlbumLink ctaHelper = (AddMediaToAlbumLink) ServiceLocator2.getScopedInstance(0, 41149, scopedProvider2);
        // hasGenericActionLink returns false when the story has no first attachment, so such
        // stories render nothing even if the story itself carries the link.
        if (hasGenericActionLink(mStoryProps)) {
            // The attachment's link wins; the story-level link is used only when the attachment
            // has none.
            GraphQLStoryActionLink actionLink = ActionLinks.findAttachmentActionLink(MediaHelper.getFirstAttachment((GraphQLStory) mStoryProps.story), "GenericStoryActionLink");
            if (actionLink == null) {
                actionLink = ActionLinks.findStoryActionLink((GraphQLStory) mStoryProps.story, "GenericStoryActionLink");
            }
            // Only a link whose display type has ordinal 1 is rendered. Any other display type
            // leaves mContainer null.
            if (actionLink != null && actionLink.getLinkDisplayType().ordinal() == 1) {
                ContainerBuilder mBuilder = ContainerFactory.create(context);
                SlottedComponentBuilder ctaBuilder = ActionLinkCallToActionComponent.create(context);
                ctaBuilder.setCallToActionModel(mCtaModel);
                ctaBuilder.setActionLink(actionLink);
                Uri mPageUri = null;
                // Without a link image the icon URI stays null.
                if (actionLink.getLinkImage() != null) {
                    mPageUri = Uri.parse(actionLink.getLinkImage().getUri());
                }
                ((ActionLinkCallToActionComponent) ctaBuilder.thirdSlot).iconUri = mPageUri;
                ctaBuilder.setClickListener(new CallToActionClickHandler(actionLink, callbackHolder, mStoryProps, ctaHelper, context, ctaLogger));
                ActionLinkCallToActionComponent ctaComponent = (ActionLinkCallToActionComponent) ctaBuilder.thirdSlot;
                // Both flags are set on the component held in thirdSlot before build is called.
                ctaComponent.isGenericCta = true;
                ctaComponent.isInlineCta = true;
                ctaBuilder.setBackgroundColor(ColorResolver3.resolve(context.androidContext, ColorUsage.SURFACE_BACKGROUND));
                ctaBuilder.setPadding(Edge.ALL, 12.0f);
                mBuilder.addChild(ctaBuilder.build());
                ComponentBuilderCBuilderShape0_0S0400000 dividerBuilder = DividerBuilder.create(context);
                dividerBuilder.ACk(ColorResolver3.resolve(context.androidContext, ColorUsage.BORDER_UI_EMPHASIS), 1);
                dividerBuilder.setFlexShrink(0.0f);
                // The divider is one pixel high and cannot shrink, so it keeps its height under
                // the button.
                dividerBuilder.heightPx(1);
                mBuilder.addChildBuilder(dividerBuilder);
                // This handler id must match the visibility branch in onEvent; changing one
                // without the other stops the view event from being logged.
                mBuilder.setVisibleHandler(ComponentEventDispatcher.newEventHandler(GenericActionLinkCallToActionComponent.class, context, -315481926, new Object[]{context}));
                mContainer = mBuilder.container;
            }
        }
        return mContainer;
    }

    /**
     * Returns true when the first attachment carries the link or, failing that, the story does.
     * Returns false when there is no first attachment.
     */
    public static boolean hasGenericActionLink(StoryHolder storyHolder) {
        GraphQLStoryAttachment attachment = MediaHelper.getFirstAttachment((GraphQLStory) storyHolder.story);
        if (attachment == null) {
            return false;
        }
        return ActionLinks.hasActionLink(attachment, "GenericStoryActionLink") || ActionLinks.findStoryActionLink((GraphQLStory) storyHolder.story, "GenericStoryActionLink") != null;
    }

    @Override // app.feed.Component
    public final Object onEvent(ComponentEvent event, Object eventState) {
        int i = event.id;
        if (i == -1048037474) {
            // This id is passed on to the default dispatcher, using the component context stored
            // in the event parameters.
            ComponentEventDispatcher.dispatchDefaultEvent((ComponentContext2) event.params[0], (ComponentEvent2) eventState);
        } else if (i == -315481926) {
            // Visibility event: logs that the call-to-action was seen
            StoryHolder mStoryProps = ((GenericActionLinkCallToActionComponent) event.owner).storyProps;
            PrefetchServiceHolder callbackHolder = (PrefetchServiceHolder) ServiceLocator2.getScopedInstance(2, 40963, this.provider);
            // Only the attachment's link is checked here, so a row built from a story-level link
            // logs no view event.
            GraphQLStoryActionLink mActionLink = ActionLinks.findAttachmentActionLink(MediaHelper.getFirstAttachment((GraphQLStory) mStoryProps.story), "GenericStoryActionLink");
            if (mActionLink != null) {
                String ctaType = mActionLink.getCallToActionType().name();
                ArrayNode tracking = ActionTracker.getTrackingNodes(mStoryProps);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator2.getScopedInstance(0, 8195, callbackHolder.provider);
                // Shares the lazily created static CtaEventLogger with the tap logging in
                // CallToActionClickHandler.
                if (CtaEventLogger.instance == null) {
                    CtaEventLogger.instance = new CtaEventLogger(analyticsLogger);
                }
                AnalyticsEvent5 viewEvent = CtaEventLogger.instance.createEvent("feed_generic_cta_vpv", false);
                if (viewEvent.isSampled()) {
                    viewEvent.addString("cta_type", ctaType);
                    if (tracking != null) {
                        viewEvent.addJson("tracking", tracking);
                    }
                }
                if (viewEvent.isSampled()) {
                    viewEvent.log();
                }
            }
        }
        return null;
    }
}
