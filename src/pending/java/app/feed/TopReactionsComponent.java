/*
 * Litho component that lays out a comment's reaction pile: a stacked avatar drawable of the top
 * reactions plus an optional formatted count, placed in a row or, when showLikes is set, in a
 * rounded button. createLayout reads the props, takes a reaction sorter, count formatter and
 * config store from delegate, and configures a StackedAvatarsDrawable from reactorsCountProvider.
 * A click handler is wired only when reactionCallback is set, and dispatchEvent routes that click
 * to onTopReactionsClicked with the comment. Its one state flag, hasReacted, lives in
 * TopReactionsStateContainer, and createLayout sets it through a state update when the count looks
 * out of sync.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Shows the top reactions of a comment.
 * Clicks are forwarded to the reaction callback.
 */
public final class TopReactionsComponent extends Component
{
    /**
     * Supplies the FeedbackReactionSorter, CountFormatter and GatekeeperStore3 looked up in
     * createLayout.
     */
    public ScopedProvider2 delegate;
    /**
     * Source of the StackedAvatarsDrawable that each layout pass fills and sizes.
     */
    public LazyProvider2 reactorsCountProvider;
    @Comparable(type = 13)
    public CommentActionHandler reactionCallback;
    @Comparable(type = 13)
    public GraphQLComment comment;
    @Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 commentCountModel;
    @Comparable(type = 3)
    public boolean showCount;
    @Comparable(type = 3)
    public boolean showLikes;
    @Comparable(type = 3)
    public boolean isCompact;
    @Comparable(type = 3)
    public boolean hideReactions;
    /**
     * Holds hasReacted; makeShallowCopy replaces it, so a copy gets a container of its own.
     */
    @Comparable(type = 14)
    public TopReactionsStateContainer stateContainer;

    /**
     * Builds both providers from the ServiceLocator2 of the given Android context; the new state
     * container's hasReacted is false until initState or an update changes it.
     */
    public TopReactionsComponent(Context context) {
        super("TopReactionsComponent");
        InjectorContext ctxServiceLocator = ServiceLocator2.get(context);
        delegate = new ScopedProvider2(3, ctxServiceLocator);
        this.reactorsCountProvider = ProviderFactory.create(33551, ctxServiceLocator);
        this.stateContainer = new TopReactionsStateContainer();
    }

    public static ComponentBuilderCBuilderShape3_0S0400000 createComponentBuilder(final ComponentContext2 context) {
        final ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(235);
        ComponentBuilderCBuilderShape3_0S0400000.A3q(builder, context, new TopReactionsComponent(context.androidContext));
        return builder;
    }

    @Override
    public final Component createLayout(final ComponentContext2 context) {
        final GraphQLComment comment = this.comment;
        final CommentActionHandler callback = this.reactionCallback;
        final boolean showCount = this.showCount;
        final boolean isCompact = this.isCompact;
        final boolean showLikes = this.showLikes;
        final GQLTypeModelWTreeShape1S0000000 commentCtModel = this.commentCountModel;
        final boolean hideReactions = this.hideReactions;
        ComponentEvent clickHandler = null;
        final FeedbackReactionSorter feedbackReactionSorter = (FeedbackReactionSorter) ServiceLocator2.getInstance(2, 33549, this.delegate);
        final CountFormatter countFormatter = (CountFormatter) ServiceLocator2.getInstance(1, 16679, this.delegate);
        final GatekeeperStore3 mobileConfig = (GatekeeperStore3) ServiceLocator2.getInstance(0, 8227, this.delegate);
        final boolean hasReacted = this.stateContainer.hasReacted;
        // comment must be non-null here; its feedback feeds the reactor count, the likers count
        // and the top reactions.
        final GraphQLFeedback feedback = comment.ADb();
        final int count = ActorNameUtils.getReactorsCount(feedback);
        final String formattedCount = countFormatter.format(count);

        String text;
        // When every reactor is a liker the likes plural is used, otherwise the reactions plural:
        // with 3 reactors and 3 likers the text comes from ufiservices_likes_formattable, with 3
        // reactors and 2 likers from ufiservices_reactions_formattable, and formattedCount is the
        // argument either way.
        if (count == ActorNameUtils.getLikersCount(feedback)) {
            text = context.getResources().getQuantityString(R.plurals.ufiservices_likes_formattable, count, formattedCount);
        } else {
            text = context.getResources().getQuantityString(R.plurals.ufiservices_reactions_formattable, count, formattedCount);
        }

        final String quantityString = text;
        final ImmutableList topReactions = feedbackReactionSorter.getTopReactions(feedback);
        final boolean hasFlag347 = FeedbackFlagChecks.hasFlag347(commentCtModel);

        boolean hasFlag348;
        // hasFlag348 ends up true only when commentCtModel is non-null and AFO(278) or AFO(277) is
        // true; a null model gives false.
        if (commentCtModel == null ? true : !commentCtModel.AFO(278)) {
            boolean hasFlag277;
            if (commentCtModel == null) {
                hasFlag277 = false;
            } else {
                hasFlag277 = commentCtModel.AFO(277);
            }
            hasFlag348 = hasFlag277;
        } else {
            hasFlag348 = true;
        }
        boolean countNotSynched;
        // All of these must hold: hasReacted still false, no top reactions, a count of exactly 1,
        // and the boolean read with key 943 true. For example, count 1 with an empty list is
        // flagged, but count 2 is not.
        if (!hasReacted && (topReactions == null || topReactions.size() == 0)) {
            if (count == 1) {
                if (!mobileConfig.getBoolean(943, false)) {
                    countNotSynched = false;
                } else {
                    countNotSynched = true;
                }
            } else {
                countNotSynched = false;
            }
        } else {
            countNotSynched = false;
        }
        // A count of one without any reactors means the count was not updated after unliking
        if (countNotSynched) {
            QuickPerformanceLoggerProvider.getQPLInstance()
                    .markEventBuilder(45023236, "reaction count shown after unliking").setLevel(3).report();
            // The update is posted only when the context has a component scope. Type 0 makes
            // TopReactionsStateContainer set hasReacted to true, which fails the first test on the
            // next layout, so the event is logged and the update posted at most once while that
            // state is kept.
            if (context.componentScope != null) {
                context.updateState(new StateUpdate(0), "updateState:TopReactionsComponent.updateReactorsCountNotSynched");
            }
        }
        final StackedAvatarsDrawable stackedAvatarsDrawable = (StackedAvatarsDrawable) this.reactorsCountProvider.get();
        stackedAvatarsDrawable.setDrawables(topReactions);
        stackedAvatarsDrawable.setExpanded(showCount);
        Typeface typeface;
        // The regular weight is used only for the like button without hasFlag348; every other case
        // uses medium.
        if (showLikes && !hasFlag348) {
            typeface = FontLoader.getTypeface(context.androidContext, FontStyle.REGULAR);
        } else {
            typeface = FontLoader.getTypeface(context.androidContext, FontStyle.MEDIUM);
        }
        final ComponentBuilderCBuilderShape0_0S0400000 imageBuilder = ImageBuilder.create(context);
        imageBuilder.ACn(stackedAvatarsDrawable);
        final Edge end = Edge.END;
        // The image gets no end margin inside the like button; in the pile it takes the
        // abc_control_corner_material dimension.
        final int imageMargin = showLikes ? 0 : R.dimen.abc_control_corner_material;
        imageBuilder.A1m(end, imageMargin);
        final Component image = imageBuilder.ACb();
        final ComponentBuilderCBuilderShape0_0S0400000 textBuilder;
        // With hideReactions only the avatar image is shown; textBuilder stays null and the later
        // childBuilder calls receive null.
        if (hideReactions) {
            textBuilder = null;
        } else {
            textBuilder = TextComponentBuilder.create(context);
            textBuilder.AD4(false, 1);
            textBuilder.AD1(formattedCount);
            int textMargin;
            if (showLikes) {
                textMargin = R.dimen.abc_action_bar_elevation_material;
            } else {
                textMargin = R.dimen.bubble_comment_composer_extra_padding_horizontal;
            }
            textBuilder.A1m(end, textMargin);
            int textSize;
            if (showLikes) {
                textSize = R.dimen.bubbleless_comment_top_reactions_count_text_size;
            } else {
                textSize = R.dimen.admin_emoji_size;
            }
            textBuilder.ACk(textSize, 19);
            textBuilder.ACm(typeface);
        }
        // Guards the second ACk call, which would throw a NullPointerException on the null builder
        // of the hideReactions case.
        if (textBuilder != null) {
            textBuilder.ACk(R.attr.fds_usage_secondary_text, 15);
        }

        // Without a callback clickHandler stays null for both the row and the button; the id
        // registered here is the one dispatchEvent matches to call the callback.
        if (callback != null) {
            clickHandler = ComponentEventDispatcher.newEventHandler(TopReactionsComponent.class, context, -1351902487, new Object[]{context});
        }
        final ColumnBuilder row = RowComponent.create(context);
        row.clickHandler(clickHandler);
        row.alignItems(Alignment2.CENTER);

        String contentDescription;
        // With showLikes the count text becomes the button's content description instead, so the
        // outer row gets none.
        if (showLikes) {
            contentDescription = null;
        } else {
            contentDescription = quantityString;
        }

        row.contentDescription(contentDescription);
        // Like layout: the text comes before the image in a padded inner row, which is wrapped in
        // a button with a rectangular background of corner radius 4, and the outer row gets an end
        // margin.
        if (showLikes) {
            final ColumnBuilder content = RowComponent.create(context);
            content.childBuilder(textBuilder);
            content.child(image);
            int verticalPadding;
            // hasFlag347 selects which vertical padding dimension the button content uses.
            if (hasFlag347) {
                verticalPadding = R.dimen.abc_button_inset_vertical_material;
            } else {
                verticalPadding = R.dimen.address_type_ahead_text_view_border_stroke;
            }
            content.paddingRes(Edge.VERTICAL, verticalPadding);
            content.paddingRes(Edge.HORIZONTAL, R.dimen.abc_button_inset_vertical_material);
            final ButtonBuilder button = ButtonFactory.create(context).content(content).clickHandler(clickHandler).contentDescription(quantityString);
            final BackgroundBuilder background = Background.create(context).shape(ShapeType2.RECTANGLE);
            background.cornerRadius(4);
            row.child(((ComponentBuilder) button.background(background)).build());
            row.marginRes(Edge.END, R.dimen.abc_button_inset_vertical_material);
        } else {
            // Pile layout: the image comes before the text. isCompact forces the dark background;
            // otherwise dark mode decides, so isCompact false in light mode picks the shadow
            // drawable.
            boolean darkBackground = isCompact;
            if (!isCompact) {
                darkBackground = ColorResolver3.isDarkMode(context.androidContext);
            }
            row.child(image);
            row.childBuilder(textBuilder);

            if (darkBackground) {
                row.backgroundRes(R.drawable.comment_reactions_pile_dark_background);
            } else {
                row.backgroundRes(R.drawable.sutro_comment_reactions_pile_shadow);
            }
        }

        return row.component;
    }

    @Override
    public final void initState(ComponentContext2 context) {
        // hasReacted starts false; the null check leaves the field unchanged if the holder yields
        // no value.
        final StateHolder2 stateHolder2 = new StateHolderImpl();
        stateHolder2.set(false);
        Object state = stateHolder2.value;
        if (state != null) {
            this.stateContainer.hasReacted = (Boolean) state;
        }
    }

    @Override
    public final boolean isLayoutCacheable() {
        return true;
    }

    /**
     * Handles the click event registered in createLayout by calling the dispatching component's
     * reactionCallback with its comment, and checkNotNull throws if that callback is null. The
     * other matched id forwards the event to the ComponentContext2 held in params[0]; any other id
     * just returns null.
     */
    @Override
    public final Object dispatchEvent(final ComponentEvent componentEvent, final Object o) {
        final int eventId = componentEvent.id;
        if (eventId == -1351902487) {
            final TopReactionsComponent component = (TopReactionsComponent) componentEvent.dispatcher;
            final GraphQLComment comment = component.comment;
            ((CommentActionHandler) Preconditions.checkNotNull(component.reactionCallback)).onTopReactionsClicked(comment);
            return null;
        }
        if (eventId == -1048037474) {
            ComponentEventDispatcher.dispatchEvent((ComponentContext2) componentEvent.params[0], (ComponentEvent2) o);
            return null;
        }
        return null;
    }

    /**
     * Copies hasReacted from src to dst, so a flag set after an out-of-sync count carries over to
     * the new container.
     */
    @Override
    public final void transferState(StateContainer2 src, StateContainer2 dst) {
        ((TopReactionsStateContainer) dst).hasReacted =
                ((TopReactionsStateContainer)src).hasReacted;
    }

    /**
     * Gives the copy a new container, so updates to the copy do not touch this instance's
     * hasReacted.
     */
    @Override
    public final Component makeShallowCopy() {
        final TopReactionsComponent component = (TopReactionsComponent) super.makeShallowCopy();
        component.stateContainer = new TopReactionsStateContainer();
        return component;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.stateContainer;
    }
}
