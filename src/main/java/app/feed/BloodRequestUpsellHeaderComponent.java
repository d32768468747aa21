/*
 * Builds a feed story header for blood-request upsell stories and handles its button events.
 * createLayout first runs isBloodRequestUpsell. A story that fails gets no layout; one that passes
 * gets an UpsellHeaderViewComponent fed with the story and environment. When the header's primary
 * action link carries a tracking id, click and dismiss handlers are attached, and their ids route
 * back into handleEvent. The positive click logs the click and opens the link URL; the dismiss
 * logs the click, marks the upsell dismissed and posts a feed-unit event, with services resolved
 * from the injector made in the constructor.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.controller.mutation.util.FeedStoryMutator;
import com.facebook.graphql.enums.GraphQLStoryHeaderStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class BloodRequestUpsellHeaderComponent extends BaseComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedListEnvironment headerData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder storyProps;
    public ScopedProvider2 injector;

    /**
     * Requires a non-null storyHolder and story, because only the header is null-checked. A story
     * without a header gives null rather than an exception.
     */
    public static GraphQLStoryActionLink getActionLink(StoryHolder storyHolder) {
        if (((GraphQLStory) storyHolder.story).getHeader() == null) {
            return null;
        }
        return ((GraphQLStory) storyHolder.story).getHeader().getPrimaryActionLink();
    }

    /**
     * Returns AEO().AFN(478) of the link, or null when the link or its AEO() is null. createLayout
     * and both event cases treat a null result as no tracking, so they attach or do nothing.
     */
    public static String getLinkTrackingId(GraphQLStoryActionLink graphQLStoryActionLink) {
        if (graphQLStoryActionLink == null || graphQLStoryActionLink.AEO() == null) {
            return null;
        }
        return graphQLStoryActionLink.AEO().AFN(478);
    }

    /**
     * Null-safe gate that is true only when the header lists the BLOOD_REQUEST_UPSELL style and
     * has non-empty title text, subtitle text and icon URI, and the action link passes the rule
     * below. For example, a header with the style and a title but an empty subtitle returns false
     * without looking at the icon or link.
     */
    public static boolean isBloodRequestUpsell(StoryHolder storyHolder) {
        boolean z = false;
        if (storyHolder != null) {
            boolean z2 = false;
            if (!(storyHolder.story == null || ((GraphQLStory) storyHolder.story).getHeader() == null || ((GraphQLStory) storyHolder.story).getHeader().getStyles() == null || !((GraphQLStory) storyHolder.story).getHeader().getStyles().contains(GraphQLStoryHeaderStyle.BLOOD_REQUEST_UPSELL))) {
                z2 = true;
            }
            if (z2) {
                GraphQLStoryHeader header = ((GraphQLStory) storyHolder.story).getHeader();
                boolean z3 = false;
                if (!(header.getTitle() == null || TextUtils.isEmpty(header.getTitle().getText()))) {
                    z3 = true;
                }
                if (z3) {
                    boolean z4 = false;
                    if (!(header.getSubtitle() == null || TextUtils.isEmpty(header.getSubtitle().getText()))) {
                        z4 = true;
                    }
                    if (z4) {
                        boolean z5 = false;
                        if (!(header.getIcon() == null || TextUtils.isEmpty(header.getIcon().getUri()))) {
                            z5 = true;
                        }
                        if (z5) {
                            GraphQLStoryActionLink actionLink = header.getPrimaryActionLink();
                            // A missing action link is allowed; a present one must be complete.
                            boolean z6 = false;
                            if (actionLink == null || !(TextUtils.isEmpty(actionLink.AFe()) || TextUtils.isEmpty(actionLink.AFf()) || actionLink.AEO() == null)) {
                                z6 = true;
                            }
                            if (z6) {
                                z = true;
                            }
                        }
                    }
                }
                return z;
            }
            return false;
        }
        return false;
    }

    @Override
    public BaseComponent createLayout(ComponentContext2 componentContext) {
        StoryHolder storyHolder = this.storyProps;
        FeedListEnvironment progressSinkImpl = this.headerData;
        // Non-upsell stories produce no layout. Past this check storyProps, its story and its
        // header are known to be non-null for the getActionLink calls below.
        if (!isBloodRequestUpsell(storyHolder)) {
            return null;
        }
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(615);
        // Each required prop assigned below sets its own bit in the BitSet held in A03: 2 for
        // storyProps, 0 for environment and 1 for compactMode. All three bits are therefore set
        // when checkRequiredProps is called with a count of 3.
        ComponentBuilderCBuilderShape4_0S0400000.A9m(builder, componentContext, new UpsellHeaderViewComponent(componentContext.androidContext));
        ((UpsellHeaderViewComponent) builder.A00).storyProps = storyHolder;
        ((BitSet) builder.A03).set(2);
        ((UpsellHeaderViewComponent) builder.A00).environment = progressSinkImpl;
        ((BitSet) builder.A03).set(0);
        ((UpsellHeaderViewComponent) builder.A00).compactMode = false;
        ((BitSet) builder.A03).set(1);
        // Handlers are attached only when a tracking id exists; without one the header has no
        // click or dismiss handling. The primary handler's id matches the positive-click case of
        // handleEvent, and both dismiss handlers share the id of the dismiss case, so either
        // dismiss path runs the same code.
        if (getLinkTrackingId(getActionLink(storyHolder)) != null) {
            ComponentEvent clickHandler = ComponentEventDispatcher.createEventHandler(BloodRequestUpsellHeaderComponent.class, componentContext, 1738503489, new Object[]{componentContext});
            UpsellHeaderViewComponent headerView = (UpsellHeaderViewComponent) builder.A00;
            headerView.primaryClickHandler = clickHandler;
            headerView.primaryFlags = 257;
            ComponentEvent dismissHandler = ComponentEventDispatcher.createEventHandler(BloodRequestUpsellHeaderComponent.class, componentContext, -1287015509, new Object[]{componentContext});
            ((UpsellHeaderViewComponent) builder.A00).dismissHandler = dismissHandler;
            ComponentEvent secondaryDismissHandler = ComponentEventDispatcher.createEventHandler(BloodRequestUpsellHeaderComponent.class, componentContext, -1287015509, new Object[]{componentContext});
            UpsellHeaderViewComponent headerView2 = (UpsellHeaderViewComponent) builder.A00;
            headerView2.secondaryDismissHandler = secondaryDismissHandler;
            headerView2.secondaryFlags = 8193;
        }
        ComponentUtils2.checkRequiredProps(3, (BitSet) builder.A03, (String[]) builder.A01);
        return (UpsellHeaderViewComponent) builder.A00;
    }

    @Override
    public Object handleEvent(ComponentEvent componentEvent, Object obj) {
        switch (componentEvent.id) {
            case -1287015509:
                // Props are read from the component that created the handler, through
                // componentEvent.owner, while services are resolved through this component's
                // injector.
                BloodRequestUpsellHeaderComponent component = (BloodRequestUpsellHeaderComponent) componentEvent.owner;
                StoryHolder storyHolder = component.storyProps;
                FeedListEnvironment environment = component.headerData;
                EventDispatcher4 eventBus = (EventBus6) ServiceLocator2.resolve(3, 24761, this.injector);
                FeedStoryMutator feedStoryMutator = (FeedStoryMutator) ServiceLocator2.resolve(4, 17253, this.injector);
                UpsellLogger logger = (UpsellLogger) ServiceLocator2.resolve(0, 33217, this.injector);
                UpsellStatusUpdater statusUpdater = (UpsellStatusUpdater) ServiceLocator2.resolve(1, 17417, this.injector);
                GraphQLStoryActionLink actionLink = getActionLink(storyHolder);
                String linkTrackingId = getLinkTrackingId(actionLink);
                if (!(actionLink == null || linkTrackingId == null)) {
                    // The surface label is groups for a GROUPS feed type and feed for every other
                    // type, the same rule the positive click uses.
                    logger.logClick("negative_button_click", linkTrackingId, environment.getFeedListInfo().getFeedType() == FeedType4.GROUPS ? "groups" : "feed");
                    statusUpdater.updateStatus(linkTrackingId, "DISMISSED", ((GraphQLStory) storyHolder.story).getStoryId(), null);
                    eventBus.dispatch(new FeedUnitEvent(AttachmentUtils2.extractUnit(feedStoryMutator.A03(storyHolder, null))));
                }
                return null;
            case -1048037474:
                // Forwards the incoming event object to the context saved as params[0] when the
                // handler was created.
                ComponentEventDispatcher.dispatch((ComponentContext2) componentEvent.params[0], (ComponentEvent2) obj);
                return null;
            case 1738503489:
                ViewEvent viewEvent = (ViewEvent) obj;
                BloodRequestUpsellHeaderComponent component2 = (BloodRequestUpsellHeaderComponent) componentEvent.owner;
                View view = viewEvent.view;
                StoryHolder storyHolder2 = component2.storyProps;
                FeedListEnvironment environment2 = component2.headerData;
                UpsellLogger logger2 = (UpsellLogger) ServiceLocator2.resolve(0, 33217, this.injector);
                BrowserLauncher browserLauncher = (BrowserLauncher) ServiceLocator2.resolve(2, 9058, this.injector);
                GraphQLStoryActionLink actionLink2 = getActionLink(storyHolder2);
                String linkTrackingId2 = getLinkTrackingId(actionLink2);
                // A positive click needs the link URL from AFf() as well as a tracking id; if
                // either is missing, nothing is logged or opened.
                if (!(actionLink2 == null || actionLink2.AFf() == null || linkTrackingId2 == null)) {
                    logger2.logClick("positive_button_click", linkTrackingId2, environment2.getFeedListInfo().getFeedType() == FeedType4.GROUPS ? "groups" : "feed");
                    String storyId = ((GraphQLStory) storyHolder2.story).getStoryId();
                    Context context = view.getContext();
                    String url = actionLink2.AFf();
                    // The story id is appended through Uri's builder, which encodes it. A URL with
                    // no query gains ?storyID=42 for story 42, and one that has a query gains
                    // &storyID=42; with no story id the URL opens unchanged.
                    if (storyId != null) {
                        url = Uri.parse(url).buildUpon().appendQueryParameter("storyID", storyId).toString();
                    }
                    browserLauncher.launch(context, url);
                }
                return null;
        }
        // Event ids not matched above are ignored.
        return null;
    }

    public BloodRequestUpsellHeaderComponent(Context context) {
        super("BloodRequestUpsellHeaderComponent");
        InjectorContext serviceLocator2 = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(5, serviceLocator2);
    }
}
