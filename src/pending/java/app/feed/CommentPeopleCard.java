/*
 * Builds a horizontal card for one GraphQLActor, with an avatar on the left and a column holding
 * the actor's name plus up to two context lines, and sends a tap on the card to an action that
 * opens the actor by id. onCreateLayout reads the actor prop, collects its non-empty context
 * strings in a fixed order, builds the row, and sends a sampled analytics event on every layout
 * pass. dispatchOnEvent handles the click handler registered at the end of onCreateLayout. Both
 * methods fetch their services through the injectionContext created in the constructor.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.ArrayList;

public final class CommentPeopleCard extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("CommentPeopleCardComponentSpec");
    /**
     * storyHolder and actor are props marked Comparable. actor must be non-null, because both
     * methods dereference it without a check.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder storyHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLActor actor;
    /**
     * This is the provider passed to every ServiceLocator2.getInstance call in both methods. It is
     * built once per instance from the Android context's injector.
     */
    public ScopedProvider2 injectionContext;

    public CommentPeopleCard(Context context) {
        super("CommentPeopleCardComponent");
        InjectorContext injector = ServiceLocator2.get(context);
        injectionContext = new ScopedProvider2(3, injector);
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        GraphQLActor actor = this.actor;
        AnalyticsLogger5 analyticsLogger = ((AnalyticsHolder2) ServiceLocator2.getInstance(1, 33401, injectionContext)).analyticsLogger;
        USLEBaseEvent event = new USLEBaseEvent(analyticsLogger.getEventLogger("mobile_corpse_revival"));
        // The event is sent only when isSampled() is true, so an unsampled layout pass logs
        // nothing.
        if (event.isSampled()) {
            event.withString("CommentPeopleCardComponentSpec", 248).send();
        }

        // Collects up to three context strings in primary, secondary, tertiary order, skipping any
        // context that is null or whose text is empty. A missing primary therefore lets the
        // secondary become the first line. Example: primary null, secondary "A", tertiary "B"
        // gives ["A", "B"].
        ArrayList<String> commentTexts = new ArrayList<>();
        if (!(actor.getPrimaryContext() == null || StringUtil.isEmpty(actor.getPrimaryContext().getText()))) {
            commentTexts.add(actor.getPrimaryContext().getText());
        }
        if (!(actor.getSecondaryContext() == null || StringUtil.isEmpty(actor.getSecondaryContext().getText()))) {
            commentTexts.add(actor.getSecondaryContext().getText());
        }
        // The tertiary text is read through getStringField rather than getText, and the same call
        // is repeated for the add.
        if (!(actor.getTertiaryContext() == null || StringUtil.isEmpty(actor.getTertiaryContext().getStringField(1515823801, 30)))) {
            commentTexts.add(actor.getTertiaryContext().getStringField(1515823801, 30));
        }

        // The row is the card's root. Flex 0 keeps it from stretching, children align to the top
        // and are centered on the main axis, and both paddings come from dimension resources
        // converted to pixels.
        RowComponentBuilder row = RowComponent.create(componentContext);
        row.flex(0.0F);
        row.alignItems(Alignment2.FLEX_START);
        row.justifyContent(Alignment2.CENTER);
        row.paddingPx(Edge.HORIZONTAL, componentContext.androidContext.getResources().getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material));
        row.paddingPx(Edge.VERTICAL, componentContext.androidContext.getResources().getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material));

        // avatar holds whichever builder the branch picks, so the shared size, margin and child
        // steps below apply to both branches.
        ComponentBuilder avatar;
        // With a profile picture, a Fresco image loads the picture's URI and is also given the
        // neutral no-avatar drawable. Without one, an image showing only that neutral drawable is
        // used.
        if (actor.getProfilePicture() != null) {
            ComponentBuilderCBuilderShape2_0S0400000 image = FrescoImageComponent.create(componentContext);
            avatar = image;
            image.AD0(ImageUriUtil.getImageUri(actor.getProfilePicture()));
            image.ACy(R.drawable.no_avatar_neutral, 6);
            image.AD3(CALLER_CONTEXT);
            image.AD4(ScaleType.DEFAULT);
            avatar.flex(0.0F);
        } else {
            ComponentBuilderCBuilderShape0_0S0400000 image = ImageBuilder.create(componentContext);
            avatar = image;
            image.ACk(R.drawable.no_avatar_neutral, 4);
            avatar.flex(0.0F);
        }
        // Width and height use the same dimension resource, so the avatar is square.
        avatar.widthRes(R.dimen.abc_action_bar_stacked_max_height);
        avatar.heightRes(R.dimen.abc_action_bar_stacked_max_height);
        avatar.marginPx(Edge.ALL, componentContext.androidContext.getResources().getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material));
        row.child(avatar.build());

        // The text column grows into the width left after the avatar (flexGrow 1) but does not
        // shrink.
        ContainerBuilder column = ContainerFactory.create(componentContext);
        column.flex(0.0F);
        column.alignItems(Alignment2.FLEX_START);
        column.flexGrow(1.0F);
        column.flexShrink(0.0F);

        // The name line uses end truncation, so long names end with an ellipsis, and has its own
        // size and color resources and a Roboto Medium font.
        ComponentBuilderCBuilderShape0_0S0400000 nameText = TextComponentBuilder.create(componentContext);
        nameText.AD4(false, 1);
        nameText.AD1(actor.getName());
        nameText.ACk(1, 8);
        nameText.ACp(TextUtils.TruncateAt.END);
        nameText.ACk(R.dimen.abc_text_size_menu_header_material, 19);
        nameText.ACk(R.color.fbui_text_dark, 16);
        Context context = componentContext.androidContext;
        FontFamily fontFamily = FontFamily.ROBOTO;
        FontStyle fontStyle = FontStyle.MEDIUM;
        // secondText stays null unless at least two context strings were collected.
        ComponentBuilderCBuilderShape0_0S0400000 secondText = null;
        nameText.ACm(FontLoader.load(context, fontFamily, fontStyle, null));
        nameText.flex(0.0F);
        // Only the name and the first context line get a bottom margin, so the last line adds no
        // extra space below the column.
        nameText.marginPx(Edge.BOTTOM, context.getResources().getDimensionPixelSize(R.dimen.address_type_ahead_text_view_border_stroke));
        nameText.marginPx(Edge.START, context.getResources().getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material));
        nameText.marginPx(Edge.LEFT, context.getResources().getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material));
        nameText.paddingPx(Edge.END, context.getResources().getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material));
        column.component(nameText);

        ComponentBuilderCBuilderShape0_0S0400000 firstText;
        // The first context line is built only when commentTexts is non-empty. Otherwise firstText
        // is null, and that null is what column.component receives.
        if (commentTexts.size() > 0) {
            firstText = TextComponentBuilder.create(componentContext);
            firstText.AD4(false, 1);
            firstText.AD1((CharSequence) commentTexts.get(0));
            firstText.ACk(1, 8);
            firstText.ACp(TextUtils.TruncateAt.END);
            firstText.ACk(R.dimen.admin_message_size, 19);
            firstText.ACk(R.color.fbui_btn_dark_text_disabled, 16);
            // This line reuses the name's fontStyle (MEDIUM) but takes a different size and color
            // resource.
            firstText.ACm(FontLoader.load(componentContext.androidContext, FontFamily.ROBOTO, fontStyle, null));
            firstText.flex(0.0F);
            firstText.marginPx(Edge.BOTTOM, context.getResources().getDimensionPixelSize(R.dimen.address_type_ahead_text_view_border_stroke));
            firstText.marginPx(Edge.START, context.getResources().getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material));
            firstText.marginPx(Edge.LEFT, context.getResources().getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material));
        } else {
            firstText = null;
        }
        column.component(firstText);

        // The second line shows commentTexts.get(1). With three collected strings the third is
        // never shown: ["A", "B", "C"] displays only A and B.
        if (commentTexts.size() > 1) {
            secondText = TextComponentBuilder.create(componentContext);
            secondText.AD4(false, 1);
            secondText.AD1((CharSequence) commentTexts.get(1));
            secondText.ACk(1, 8);
            secondText.ACp(TextUtils.TruncateAt.END);
            secondText.ACk(R.dimen.admin_message_size, 19);
            secondText.ACk(R.color.fbui_btn_dark_text_disabled, 16);
            secondText.ACm(FontLoader.load(componentContext.androidContext, FontFamily.ROBOTO, fontStyle, null));
            secondText.flex(0.0F);
            secondText.marginPx(Edge.START, context.getResources().getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material));
            secondText.marginPx(Edge.LEFT, context.getResources().getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material));
        }
        column.component(secondText);

        row.child(column.result);
        // The handler id here is the one dispatchOnEvent checks for clicks, and componentContext
        // is stored as its only parameter.
        row.clickHandler(ComponentLifecycle.newEventHandler(CommentPeopleCard.class, componentContext, 1908777880, new Object[]{componentContext}));
        return row.result;
    }

    // 1908777880 is the card's click handler, -1048037474 the error event
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        // Any id other than the two handled ones returns null and does nothing.
        int id = eventHandler.id;
        if (id != -1048037474) {
            if (id != 1908777880) {
                return null;
            }
            ClickEvent clickEvent = (ClickEvent) eventState;
            EventTarget target = eventHandler.target;
            View view = clickEvent.view;
            // The props are read from the handler's target, so the values come from the component
            // the event is aimed at, not from this instance.
            CommentPeopleCard card = (CommentPeopleCard) target;
            StoryHolder storyHolder = card.storyHolder;
            GraphQLActor actor = card.actor;
            // The services, however, come from this instance's injectionContext.
            ScopedProvider2 injectionContext = this.injectionContext;
            ActionDispatcher2 actionDispatcher = (ActionDispatcher2) ServiceLocator2.getInstance(2, 42483, injectionContext);
            SocialSearchLogger2 logger = (SocialSearchLogger2) ServiceLocator2.getInstance(0, 34086, injectionContext);
            String entityID = actor.getId();
            // The click is logged only when a storyHolder is present, but the open action below
            // runs either way.
            if (storyHolder != null) {
                StructuredLogger structuredLogger = (StructuredLogger) ServiceLocator2.getInstance(0, 8195, logger.injectionContext);
                // SocialSearchEventFactory.instance is created on the first logged click and
                // reused afterwards. The structured logger comes through the logger's own
                // injection context.
                if (SocialSearchEventFactory.instance == null) {
                    SocialSearchEventFactory.instance = new SocialSearchEventFactory(structuredLogger);
                }
                LoggerEvent clickLogEvent = SocialSearchEventFactory.instance.createEvent("social_search_people_cards_profile_click", false);
                // populateEvent fills the event from the story and the actor id, and log() emits
                // it, only when the event is sampled.
                if (clickLogEvent.isSampled()) {
                    SocialSearchLogger2.populateEvent(logger, storyHolder, entityID, clickLogEvent);
                    clickLogEvent.log();
                }
            }
            // Opens the actor by id using the clicked view's context.
            actionDispatcher.open(view.getContext(), actor.getId());
            return null;
        }
        // The error event is forwarded with the ComponentContext taken from the handler's first
        // parameter.
        ComponentLifecycle.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
    }
}
