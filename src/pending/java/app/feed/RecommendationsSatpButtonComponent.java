/*
 * Renders a recommendations button for a feed story and, when the viewer is the story's first
 * actor, a badge counting items with comments newer than a stored per-story timestamp.
 * computeCountState walks the attachment's item list, counts items whose newest comment is after
 * the stored time and keeps the newest time seen in RecommendationsState; onCreateLayout reads
 * that count to pick the label and decide on the badge. A click reaches onEvent, which logs the
 * tap, requests a state update and writes the kept timestamp back to shared preferences, so later
 * counts start from it. transferState and makeShallowCopy govern how that state moves between
 * instances.
 */
package app.feed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Displays a "See Recommendations" button. For the owner of the story it also shows a badge with the
 * count of items that are new since the last visit.
 *
 * <p>Makes use of the android litho component framework.
 */
public final class RecommendationsSatpButtonComponent extends UiComponent {
    /**
     * Base key for last-seen timestamps; it is extended with the story's cache id both when
     * reading in computeCountState and when writing in onEvent, so each story keeps its own stored
     * time.
     */
    public static final PrefKey2 badgingPrefKey = (PrefKey2) PrefKeys.ROOT.extend("rex_satp_badging/");
    public ScopedProvider2 injector;
    @Comparable(
            type = 13
    )
    public StoryHolder story;
    @Comparable(
            type = 3
    )
    public int color;
    public LazyProvider2 viewerId;
    @Comparable(
            type = 14
    )
    public RecommendationsState state;

    public RecommendationsSatpButtonComponent(Context context) {
        super("RecommendationsSatpButtonComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(2, serviceLocator);
        this.viewerId = EventBusFactory.getLazy(serviceLocator);
        this.state = new RecommendationsState();
    }

    /**
     * True only when the story has at least one actor, the first actor's id is non-null and it
     * equals the value from viewerId; a null or empty actor list gives false.
     */
    public static boolean isFirstActorViewer(StoryHolder storyHolder, LazyProvider2 viewerId) {
        ImmutableList actors = ((GraphQLStory) storyHolder.graphQLStory).getActors();
        return actors != null && !actors.isEmpty() && ((GraphQLActor) actors.get(0)).getId() != null && ((GraphQLActor) actors.get(0)).getId().equals(viewerId.get());
    }

    @Override
    public final UiComponent onCreateLayout(ComponentContext2 context) {
        String text;
        // The count comes from state filled by computeCountState; it drives the label and badge
        // only when the viewer is the first actor, so a nonzero count for other viewers is
        // ignored.
        int count = this.state.newItemCount;
        StoryHolder storyHolder = this.story;
        int color = this.color;
        LazyProvider2 viewerId = this.viewerId;
        boolean isDarkColor = true;
        boolean isCommentCountFinal = isFirstActorViewer(storyHolder, viewerId);
        boolean hasNewItemCount = isCommentCountFinal && count > 0;
        float[] rgb = new float[3];
        // The color's HSV value decides dark versus light: a value below 0.5 is dark. For example,
        // a gray with each channel 32 has value 32/255 ≈ 0.13 and is dark; white has value 1.0 and
        // is light.
        Color.RGBToHSV(Color.red(color), Color.green(color), Color.blue(color), rgb);
        if (((double) rgb[2]) >= 0.5d) {
            isDarkColor = false;
        }
        // With a count, the plural resource is chosen and formatted by it, so a count of 3 selects
        // the plural form for 3 and fills in 3; otherwise the fixed label is used.
        if (hasNewItemCount) {
            text = context.getResources().getQuantityString(R.plurals.see_new_recommendations_button_text, count, new Object[]{Integer.valueOf(count)});
        } else {
            text = context.androidContext.getString(R.string.see_recommendations_button_text);
        }
        Container container = ContainerFactory.create(context);

        //Builds the button
        ComponentBuilderCBuilderShape1_0S0200000 button = ComponentBuilder5.create(context);
        // Registers the click handler with id -1351902487 and the context as its only parameter;
        // onEvent matches that id and reads the context back from params[0].
        button.ACU(Dispatcher.newEventHandler(RecommendationsSatpButtonComponent.class, context, -1351902487, new Object[]{context}));
        button.ACb(R.color.app_bar_bg_color, 5);
        button.ACb(R.drawable.fb_ic_pin_16, 11);
        ((ComponentBuilder5) button.A00).textSize = ((BaseComponentBuilder) button).resources.resolveDimenSize(R.dimen.abc_text_size_menu_header_material);
        button.ACm(text, 1);
        button.ACb(R.dimen.browser_error_view_proceed_button_top_margin, 15);
        button.ACb(R.dimen.abc_button_padding_horizontal_material, 10);
        button.A1o(Edge.TOP, R.dimen.abc_button_padding_horizontal_material);
        button.A1o(Edge.BOTTOM, R.dimen.abc_button_padding_horizontal_material);
        button.A1o(Edge.LEFT, R.dimen.action_button_optional_padding_right);
        button.A1o(Edge.RIGHT, R.dimen.action_button_optional_padding_right);
        // The two resolved colors swap roles: on a dark color the background is
        // debug_console_background_color and the ripple is richdocument_fade_out_media_color,
        // which serves as the background on a light color.
        int backgroundColor = isDarkColor ? ColorResolver.resolve(context.androidContext, R.color.debug_console_background_color) : ColorResolver.resolve(context.androidContext, R.color.richdocument_fade_out_media_color);
        int rippleColor = isDarkColor ? ColorResolver.resolve(context.androidContext, R.color.richdocument_fade_out_media_color) : ColorResolver.resolve(context.androidContext, R.color.satp_button_background_pressed_color_white);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(backgroundColor);
        gradientDrawable.setCornerRadius(context.getResources().getDimension(R.dimen.abc_dialog_padding_top_material));
        // The ripple has no mask layer, so Android masks it against the rounded background drawn
        // beneath it.
        RippleDrawable rippleDrawable = new RippleDrawable(ColorStateList.valueOf(rippleColor), gradientDrawable, null);
        button.A1L(rippleDrawable);
        container.child((ComponentBuilder5) button.A00);
        BadgeComponentBuilder badge;
        // The badge is built only for a positive count when the viewer is the first actor;
        // otherwise it stays null.
        if (hasNewItemCount) {
            ComponentBuilderCBuilderShape1_0S0400000 badgeBuilder = BadgeComponentBuilder.create(context);
            badgeBuilder.AD4(R.dimen.abc_button_padding_horizontal_material, 17);
            badgeBuilder.AD4(R.color.countdown_ring_container_overlay_ring_default_color, 13);
            ((BadgeComponentBuilder) badgeBuilder.A03).textSize = ((BaseComponentBuilder) badgeBuilder).resources.resolveDimenSize(R.dimen.address_type_ahead_text_view_border_stroke);
            ((BadgeComponentBuilder) badgeBuilder.A03).backgroundColor = ((BaseComponentBuilder) badgeBuilder).resources.resolveColor(R.color.app_bar_bg_color);
            // Absolute positioning with top and left offsets places the badge at a fixed spot in
            // the container instead of after the button in the layout flow.
            badgeBuilder.A1t(PositionType.ABSOLUTE);
            badgeBuilder.A1q(Edge.TOP, R.dimen.abc_action_bar_elevation_material);
            badgeBuilder.A1q(Edge.LEFT, R.dimen.browser_error_view_back_button_top_margin);
            badge = badgeBuilder.ACc();
        } else {
            badge = null;
        }
        container.child(badge);
        return container.component;
    }

    /**
     * Counts items whose newest comment is later than the stored last-seen time, and keeps the
     * newest such comment time so that a click can store it.
     */
    @Override
    public final void computeCountState(ComponentContext2 context) {
        // Both holders stay empty unless the story qualifies below, and an empty holder leaves the
        // matching state field unchanged.
        StateHolder2 lastSeenTimeStampHolder = new StateValueHolder();
        StateHolder2 countStateHolder = new StateValueHolder();

        StoryHolder storyHolder = this.story;
        FbSharedPreferences sharedPreferences = (FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, this.injector);
        LazyProvider2 viewerId = this.viewerId;
        boolean hasRaterMapModel = false;
        GraphQLStoryAttachment attachment = StoryAttachmentFinder.find((GraphQLStory) storyHolder.graphQLStory);
        GraphQLNode node = attachment == null ? null : attachment.getNode();
        // Counting runs only when the attachment's node has a non-empty tree list 243 and the
        // viewer is the first actor; a missing attachment or node skips it.
        if (node != null && node.getListModel() != null) {
            hasRaterMapModel = !node.getListModel().getTreeList(243).isEmpty();
        }
        if (hasRaterMapModel && isFirstActorViewer(storyHolder, viewerId)) {
            // A story without a stored time reads 0, so any item with a comment time above 0
            // counts as new.
            long lastSeenTimestamp = sharedPreferences.getLong((PrefKey2) badgingPrefKey.extend(((GraphQLStory) storyHolder.graphQLStory).getCacheId()), 0L);
            lastSeenTimeStampHolder.set(Long.valueOf(lastSeenTimestamp));
            countStateHolder.set(Integer.valueOf(0));
            Iterator items = attachment.getNode().getListModel().getTreeList(243).iterator();
            while (items.hasNext()) {
                GQLTypeModelWTreeShape1S0000000 item = (GQLTypeModelWTreeShape1S0000000) items.next();
                long latestTime = 0L;
                // An item whose tree 576 or its comment list is missing keeps latestTime 0, so it
                // counts only if the stored time is below 0.
                if (item.getTree(576) != null && item.getTree(576).getTreeList(276) != null) {
                    Iterator comments = item.getTree(576).getTreeList(276).iterator();
                    while (comments.hasNext()) {
                        latestTime = Math.max(latestTime, ((GraphQLComment) comments.next()).getCreatedTime());
                    }
                }
                // Example: a stored time of 100 and items whose newest comments are at 150, 90 and
                // 200 give a count of 2 and a kept time of 200; each item is compared against the
                // original stored time, not the running maximum.
                if (latestTime > lastSeenTimestamp) {
                    lastSeenTimeStampHolder.set(Long.valueOf(Math.max(((Long) lastSeenTimeStampHolder.value).longValue(), latestTime)));
                    countStateHolder.set(Integer.valueOf(((Integer) countStateHolder.value).intValue() + 1));
                }
            }
        }
        Object count = countStateHolder.value;
        if (count != null) {
            this.state.newItemCount = ((Integer) count).intValue();
        }
        Object timestamp = lastSeenTimeStampHolder.value;
        if (timestamp != null) {
            this.state.lastSeenTimestamp = ((Long) timestamp).longValue();
        }
    }

    /**
     * Copies both fields from the previous state container so the count and the kept timestamp
     * survive when the component is replaced.
     */
    @Override
    public final void transferState(
            StateContainer2 stateContainer,
            StateContainer2 newStateContainer) {
        RecommendationsState oldState = (RecommendationsState) stateContainer;
        RecommendationsState newState = (RecommendationsState) newStateContainer;
        newState.lastSeenTimestamp = oldState.lastSeenTimestamp;
        newState.newItemCount = oldState.newItemCount;
    }

    @Override
    public final UiComponent makeShallowCopy() {
        RecommendationsSatpButtonComponent copy = (RecommendationsSatpButtonComponent) super.makeShallowCopy();
        // The copy gets its own state object, so state changes on the copy do not alter the
        // original's fields.
        copy.state = new RecommendationsState();
        return copy;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    @Override
    public final Object onEvent(ComponentEvent componentEvent, Object obj) {
        int actualValuesCacheId = componentEvent.componentId;
        // Events are routed by id: -1048037474 goes to Dispatcher.dispatchOnClick, the id
        // registered in onCreateLayout runs the click logic below, and any other id returns null.
        if (actualValuesCacheId == -1048037474) {
            Dispatcher.dispatchOnClick((ComponentContext2) componentEvent.params[0], (ComponentEvent2) obj);
            return null;
        } else if (actualValuesCacheId != -1351902487) {
            return null;
        } else {
            ComponentInstance dispatcher = componentEvent.dispatcher;
            ComponentContext2 context = (ComponentContext2) componentEvent.params[0];
            RecommendationsSatpButtonComponent component = (RecommendationsSatpButtonComponent) dispatcher;
            long finalTimestamp = component.state.lastSeenTimestamp;
            StoryHolder storyHolder = component.story;
            ScopedProvider2 scopedProvider = this.injector;
            FbSharedPreferences sharedPreferences = (FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, scopedProvider);
            FeedEventLogger feedEventLogger = (FeedEventLogger) ServiceLocator2.getInstance(1, 41221, scopedProvider);
            LazyProvider2 viewerId = component.viewerId;
            // Logging happens only for a non-null, eligible story; if such a story has no
            // attachment, the method returns early and the preference write is skipped too.
            if (storyHolder.graphQLStory != null && StoryCheck.isEligible((GraphQLStory) storyHolder.graphQLStory)) {
                GraphQLStoryAttachment attachment = StoryAttachmentFinder.find((GraphQLStory) storyHolder.graphQLStory);
                if (attachment == null) {
                    return null;
                }
                feedEventLogger.log(StoryHolder.create(attachment, ImmutableList.of(storyHolder.graphQLStory)), "RecommendationsSatpButtonComponent", "satp_button");
            }
            // Only the first actor marks items as seen: the state update is requested when the
            // context has a state container, and the kept timestamp is stored under this story's
            // key, so the next count considers only later comments.
            if (isFirstActorViewer(storyHolder, viewerId)) {
                if (context.stateContainer != null) {
                    context.updateState(new StateUpdate(0), "updateState:RecommendationsSatpButtonComponent.updateNewMapItemCount");
                }
                PrefKey2 badgingPrefKey2 = (PrefKey2) badgingPrefKey.extend(((GraphQLStory) storyHolder.graphQLStory).getCacheId());
                PrefsEditor2 edit = sharedPreferences.edit();
                edit.putLong(badgingPrefKey2, finalTimestamp);
                edit.commit();
            }
            return null;
        }
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

}
