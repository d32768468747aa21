/*
 * Builds the header row of a group-set stories feed unit: a level-2 list item titled with the
 * unit's secondary text and subtitled with its primary text, carrying a three-dots action icon and
 * a click action for the whole row. Both handlers are created with ids that handleAction switches
 * on. The icon path opens the environment's feed menu and logs a click, while the row path only
 * logs. Each log goes through a StoryImpressionLogger taken from the injector, tagged with the
 * position, section id and a click_source value that tells the two paths apart.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLGroupSetStoriesFeedUnit;
import com.facebook.lasso.R;
import com.facebook.litho.annotations.Comparable;

import java.util.HashMap;

public final class GroupSetStoriesHeaderComponent extends Component {
    public static final CallerContext CALLER_CONTEXT =
            CallerContext.forTag("GroupsSetStoriesHeaderComponentSpec");

    /**
     * Scoped provider of size 1, used only for the logger lookup at index 0.
     */
    public ScopedProvider2 injector;

    @Comparable(type = 3)
    public int position;

    @Comparable(type = 13)
    public String sectionId;

    @Comparable(type = 13)
    public VideoPlayerEventListeners environment;

    @Comparable(type = 13)
    public GraphQLGroupSetStoriesFeedUnit feedUnit;

    public GroupSetStoriesHeaderComponent(Context context) {
        super("GroupsSetStoriesHeaderComponent");
        injector = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    public final Component resolveLayout(ComponentContext2 context) {
        GraphQLGroupSetStoriesFeedUnit feedUnit = this.feedUnit;

        // Returns no component at all when StoryLinkCalculator decides the header should not be
        // shown.
        if (!StoryLinkCalculator.shouldShowHeader(feedUnit)) return null;

        ListItemBuilder backgroundResourceId =
                ListItemFactory.create(context).title(feedUnit.getSecondaryText().getText());
        backgroundResourceId.level(ListItemLevel.LEVEL_2);
        backgroundResourceId.subtitle(feedUnit.getPrimaryText().getText());

        // The icon's handler id selects the menu branch in handleAction, and its only parameter is
        // the context.
        ActionIcon actionIcon =
                ActionIcon.createIcon(
                        new ActionSheetBuilder(context)
                                .icon(IconName.DOTS_3_HORIZONTAL)
                                .labelRes(R.string.post_see_more_menu_label)
                                .clickHandler(
                                        ComponentEventDispatcher.newEventHandler(
                                                GroupSetStoriesHeaderComponent.class,
                                                context,
                                                -1583644598,
                                                new Object[] {context})));

        backgroundResourceId.actionIcon(actionIcon);

        ClickListener2 defaultListener = ClickListener2.DEFAULT;
        // The row's handler id selects the log-only branch in handleAction.
        ComponentEvent headerClickHandler =
                ComponentEventDispatcher.newEventHandler(
                        GroupSetStoriesHeaderComponent.class,
                        context,
                        1637157788,
                        new Object[] {context});
        Preconditions6.requireNonNull(defaultListener);
        ClickActionBuilder clickActionBuilder = new ClickActionBuilder();
        clickActionBuilder.clickHandler = headerClickHandler;
        // The click action is built from the builder holding the row handler, so a tap anywhere on
        // the row outside the icon reaches that branch.
        backgroundResourceId.clickAction = new ClickAction(clickActionBuilder);

        return backgroundResourceId.build(CALLER_CONTEXT);
    }

    @Override
    public final Object handleAction(ComponentEvent event, Object handler) {
        int handlerTmp;
        int i = event.id;
        // The branches are chosen by the id a handler was created with. Any other id does nothing,
        // and every path returns null.
        if (i == -1583644598) {
            /* Listener set on the action icon only */
            final ViewEvent viewEvent = (ViewEvent) handler;
            View view = viewEvent.view;

            GroupSetStoriesHeaderComponent instance = (GroupSetStoriesHeaderComponent) event.source;

            handlerTmp = instance.position;

            final MenuHelperProvider environment = instance.environment;

            String sectionId = instance.sectionId;

            final GraphQLGroupSetStoriesFeedUnit feedUnit = instance.feedUnit;

            StoryImpressionLogger storyImpressionLogger =
                    (StoryImpressionLogger) ServiceLocator2.lookup(0, 41385, injector);

            FeedMenuHelper menuHelper = environment.getMenuHelper();
            // Without a menu helper, neither the menu nor the click log happens.
            if (menuHelper != null) {
                menuHelper.showMenu(StoryHolder.of(feedUnit), view);

                String storyId = feedUnit.getCategory();

                String secondarytext = feedUnit.getTrackingData();

                final HashMap hashMap = new HashMap();

                // "feed_unit_header_menu_icon" marks clicks on the icon, as opposed to
                // "feed_unit_header" for clicks on the row.
                hashMap.put("click_source", "feed_unit_header_menu_icon");
                StoryImpressionLogger.logEvent(
                        storyImpressionLogger,
                        "feed_unit_click",
                        handlerTmp,
                        storyId,
                        secondarytext,
                        sectionId,
                        hashMap);
            }

        } else if (i == -1048037474) {
            // Forwards the incoming event to the context passed as the handler's first parameter.
            ComponentEventDispatcher.dispatchEvent((ComponentContext2) event.params[0], (ComponentEvent2) handler);

        } else if (i == 1637157788) {
            // A row click only logs. It opens no menu and needs no view or environment.
            GroupSetStoriesHeaderComponent instance = (GroupSetStoriesHeaderComponent) event.source;

            handlerTmp = instance.position;

            String sectionId = instance.sectionId;

            GraphQLGroupSetStoriesFeedUnit unit = instance.feedUnit;

            StoryImpressionLogger storyImpressionLogger =
                    (StoryImpressionLogger) ServiceLocator2.lookup(0, 41385, injector);

            String storyId = unit.getCategory();

            String secondarytext = unit.getTrackingData();

            final HashMap hashMap = new HashMap();

            hashMap.put("click_source", "feed_unit_header");
            StoryImpressionLogger.logEvent(
                    storyImpressionLogger,
                    "feed_unit_click",
                    handlerTmp,
                    storyId,
                    secondarytext,
                    sectionId,
                    hashMap);
        }
        return null;
    }
}
