/*
 * Renders the small header icon of a scrollable feed unit and handles taps on it. When
 * GQLTypeModelWTreeShape6S0100000.A09 accepts the unit with -282073885, render shows a chevron
 * whose tap opens the feed menu for the currently visible item. Otherwise, for a story with a
 * non-empty AgN() value, it shows a close cross whose tap logs a tracking event and dismisses the
 * unit. Both icons route taps through dispatchEvent by handler id, and the two services used come
 * from the scoped provider built in the constructor.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLPagesYouMayLikeFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape6S0100000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FollowUpHeaderMenuComponent extends Component {

    /**
     * Service scope whose indices 0 and 1 hold the unit presenter and the group member list helper
     * fetched in the close handler.
     */
    public ScopedProvider2 injector;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlaybackListener4 feedContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder storyProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ScrollableItemListFeedUnit unit;

    public FollowUpHeaderMenuComponent(Context context) {
        super("FollowUpHeaderMenuComponent");

        InjectorContext injectorThatWillProvideServices = ServiceLocator2.get(context);
        injector = new ScopedProvider2(2, injectorThatWillProvideServices);
    }

    /**
     * Chooses the icon in a fixed order. The chevron wins whenever the unit check passes, so the
     * close icon is considered only for other units. When neither case applies it returns null and
     * nothing is drawn.
     */
    @Override
    public final Component render(ComponentContext2 c) {
        ScrollableItemListFeedUnit scrollableItemListFeedUnit = unit;
        StoryHolder storyHolder = storyProps;

        if (GQLTypeModelWTreeShape6S0100000.A09(
                scrollableItemListFeedUnit, -282073885)) {
            ComponentBuilderCBuilderShape1_0S0200000 builder = IconBuilder5.create(c);
            builder.ACb(R.color.fbui_bluegrey_30, 6);
            builder.ACb(R.drawable.feed_story_chevron, 9);
            builder.A0k(0.0f);
            builder.A1J(R.dimen.feed_story_menu_button_size);
            builder.A19(R.dimen.branded_content_onboarding_logo_margin_top);
            // Handler id -1583644598 ties this icon's click to the menu branch of dispatchEvent.
            builder.ACU(EventHandlerFactory.newEventHandler(FollowUpHeaderMenuComponent.class, c, -1583644598, new Object[] {c}));
            builder.A15(R.string.accessibility_feed_unit_menu);
            builder.A1w("android.widget.Button");
            builder.A1o(
                    Edge.START,
                    R.dimen.browser_error_view_proceed_button_top_margin);
            builder.A1o(
                    Edge.END,
                    R.dimen.branding_page_logo_description_top_margin);
            builder.A1o(
                    Edge.TOP,
                    R.dimen.bottom_sheet_medium_vertical_padding);
            builder.A1o(
                    Edge.BOTTOM,
                    R.dimen.abc_edit_text_inset_bottom_material);
            return (IconBuilder5) builder.A01;

        } else {
            // This branch reads the story from storyProps.model, so it depends on storyProps being
            // set whenever the unit check fails.
            GraphQLStory graphQLStory = (GraphQLStory) storyHolder.model;
            if (graphQLStory != null
                    && !StringUtil.isNullOrEmpty(graphQLStory.AgN())) {
                ComponentBuilderCBuilderShape1_0S0200000 builder = IconBuilder5.create(c);
                builder.ACb(R.color.fbui_bluegrey_30, 6);
                builder.ACb(R.drawable.fb_ic_cross_16, 9);
                builder.A0k(0.0f);
                // Handler id 2146356275 ties the cross icon's click to the close branch of
                // dispatchEvent.
                builder.ACU(EventHandlerFactory.newEventHandler(FollowUpHeaderMenuComponent.class, c, 2146356275, new Object[] {c}));
                builder.A15(R.string.dialog_close);
                builder.A1o(
                        Edge.HORIZONTAL,
                        R.dimen.abc_button_padding_horizontal_material);
                builder.A1o(
                        Edge.TOP,
                        R.dimen.abc_edit_text_inset_bottom_material);
                builder.A1o(
                        Edge.BOTTOM,
                        R.dimen.abc_action_bar_elevation_material);
                return (IconBuilder5) builder.A01;
            }
            return null;
        }
    }

    /**
     * Routes events by handler id: -1583644598 opens the item menu, 2146356275 logs and dismisses
     * the unit, and -1048037474 forwards errors. Any other id returns null.
     */
    @Override
    public final Object dispatchEvent(
            ComponentEvent component,
            Object extraData) {
        ComponentInstance componentInstance;
        int id = component.id;
        switch (id) {
            case -1583644598: {
                ViewEvent viewEvent = (ViewEvent) extraData;
                componentInstance = component.dispatcher;
                View view = viewEvent.view;
                FollowUpHeaderMenuComponent followUpHeaderMenuComponent = (FollowUpHeaderMenuComponent) componentInstance;
                StoryHolder storyHolder = followUpHeaderMenuComponent.storyProps;
                PlaybackListener4 playbackListener4 = followUpHeaderMenuComponent.feedContext;
                ScrollableItemListFeedUnit scrollableItemListFeedUnit = followUpHeaderMenuComponent.unit;
                // Only an index inside the item list shows a menu. With three items, for example,
                // an index of -1 or 3 returns without effect, while 0 to 2 go ahead.
                int index = FeedUnitUtils.getVisibleItemIndex(scrollableItemListFeedUnit);
                List items = scrollableItemListFeedUnit.Ar7();
                if (index >= 0 && index < items.size()) {
                    // The chosen item is wrapped as an attachment holder whose parents are the
                    // unit and the story model, placing the menu's item within its feed context.
                    StoryHolder attachmentHolder = StoryHolder.createWithParents(
                            (GraphQLStoryAttachment) items.get(index),
                            ImmutableList.of(scrollableItemListFeedUnit, storyHolder.model));
                    // feedContext must be a CtaProvider here; the menu is anchored to the tapped
                    // view.
                    CtaProvider ctaProvider = (CtaProvider) playbackListener4;
                    ctaProvider.getMenuController().showMenu(attachmentHolder, view);
                }
                return null;
            }
            case -1048037474:
                EventHandlerFactory.handleErrorEvent((ComponentContext2) component.params[0], (ComponentEvent2) extraData);
                return null;
            case 2146356275: {
                FollowUpHeaderMenuComponent followUpHeaderMenuComponent = (FollowUpHeaderMenuComponent) component.dispatcher;
                StoryHolder storyHolder2 = followUpHeaderMenuComponent.storyProps;
                PlaybackListener4 playbackListener4 = followUpHeaderMenuComponent.feedContext;
                ScrollableItemListFeedUnit scrollableItemListFeedUnit = followUpHeaderMenuComponent.unit;
                GroupMemberListHelper groupMemberListHelper = (GroupMemberListHelper) ServiceLocator2.getInstance(1, 41439, injector);
                UnitPresenter unitPresenter = (UnitPresenter) ServiceLocator2.getInstance(0, 17255, injector);
                // Tracking codes depend on the unit's shape, and the first match wins. A
                // pages-you-may-like unit uses its own codes; a unit accepted by A09 with
                // -1863276104 uses cached codes; a story set with items uses its first story's
                // codes. Anything else, including an empty story set, uses the holder's generic
                // codes.
                StoryHolder from = StoryHolder.create(scrollableItemListFeedUnit);
                ScrollableItemListFeedUnit pandoraSuggestions = (ScrollableItemListFeedUnit) from.model;
                AnalyticsEvent4 eventBuilder = TrackingHelper.createEvent(pandoraSuggestions instanceof GraphQLPagesYouMayLikeFeedUnit
                        ? FeedUnitUtils.getTrackingCodes((GraphQLPagesYouMayLikeFeedUnit) pandoraSuggestions)
                        : GQLTypeModelWTreeShape6S0100000.A09(pandoraSuggestions, -1863276104)
                                ? TrackingCodes.getCachedCodes((GQLTypeModelWTreeShape6S0100000) pandoraSuggestions)
                                : pandoraSuggestions instanceof GraphQLStorySet && !pandoraSuggestions.Ar7().isEmpty()
                                        ? ActionTracker.getStoryTrackingCodes(from.withChild((GraphQLStory) pandoraSuggestions.Ar7().get(0)))
                                        : ActionTracker.getTrackingCodes(from), null);
                // The logger comes from the member list helper's own injector, not from this
                // component's.
                AnalyticsLogger5 analyticsLogger5 = (AnalyticsLogger5) ServiceLocator2.getInstance(0, 8195, groupMemberListHelper.injector);
                // The tracker is created on first use and reused afterwards, so the logger fetched
                // on later taps is not the one it holds.
                if (TrackerHolder.instance == null) {
                    TrackerHolder.instance = new TrackerHolder(analyticsLogger5);
                }
                TrackerHolder.instance.log(eventBuilder);
                // Dismisses the story holder from props, not the wrapper built from the unit for
                // tracking; this runs only after the event is logged.
                UnitPresenter.dismissUnit(unitPresenter, storyHolder2, null, playbackListener4, false);
                return null;
            }
        }
        return null;
    }
}
