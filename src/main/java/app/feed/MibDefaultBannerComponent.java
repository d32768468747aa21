/*
 * Builds a banner layout from a BannerModel: a clickable row holding an optional avatar and a
 * headline and subtitle column, followed by up to two buttons. onCreateLayout registers each click
 * handler with a numeric id and the context as its only parameter. onEvent later matches that id
 * and forwards a ViewEvent carrying the clicked view to one of the ComponentEvent props. Any text
 * left empty drops its part of the layout.
 */
package app.feed;

import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.annotations.Comparable;

public final class MibDefaultBannerComponent extends Component {
    /**
     * Passed to each build call in onCreateLayout.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("MibDefaultBannerComponentSpec");

    @Comparable(type = 12)
    public ComponentEvent actionText;

    @Comparable(type = 13)
    public BannerModel bannerModel;

    @Comparable(type = 12)
    public ComponentEvent subtitleText;

    @Comparable(type = 12)
    public ComponentEvent titleText;

    public MibDefaultBannerComponent() {
        super("MibDefaultBannerComponent");
    }

    /**
     * Wraps the clicked view in a new ViewEvent and hands it, together with the given handler, to
     * the event handler of the component that owns that handler.
     */
    public static void _internalPropDispatch(ComponentEvent eventHandler, View view) {
        ViewEvent viewEvent = new ViewEvent();
        viewEvent.view = view;
        eventHandler.component.getEventHandler().onEvent(eventHandler, viewEvent);
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 c) {
        BannerModel bannerModel = this.bannerModel;
        ContainerBuilder containerBuilder = ContainerFactory.create(c);
        ColumnBuilder rowBuilder = RowComponent.create(c);
        String avatarText = bannerModel.avatarText;
        Component avatar;
        // When avatarText is empty no avatar is built and null is handed to addChild in its place;
        // the headline, subtitle and both buttons below follow the same pattern.
        if (StringUtil.isEmpty(avatarText)) {
            avatar = null;
        } else {
            ProfileImageBuilder avatarBuilder = ButtonFactory2.create(c).setText(avatarText).setActorMode(ActorMode.NON_ACTOR).setSize(ButtonSize2.SIZE_40);
            avatarBuilder.setMargin(Edge.END, 12.0f);
            avatar = avatarBuilder.build(CALLER_CONTEXT);
        }
        rowBuilder.addChild(avatar);
        ContainerBuilder textColumnBuilder = ContainerFactory.create(c);
        String headline = bannerModel.headline;
        Component headlineText;
        if (StringUtil.isEmpty(headline)) {
            headlineText = null;
        } else {
            TextBuilder textBuilder = LayoutFactory.create(c).setText(headline).setTextStyle(TextStyle2.HEADLINE4_DEEMPHASIZED);
            textBuilder.setMargin(Edge.BOTTOM, 4.0f);
            headlineText = textBuilder.build(CALLER_CONTEXT);
        }
        textColumnBuilder.addChild(headlineText);
        String subtitle = bannerModel.subtitle;
        Component subtitleComponent;
        if (StringUtil.isEmpty(subtitle)) {
            subtitleComponent = null;
        } else {
            TextBuilder textBuilder = LayoutFactory.create(c).setText(subtitle).setTextStyle(TextStyle2.META4);
            textBuilder.setMargin(Edge.VERTICAL, 4.0f);
            subtitleComponent = textBuilder.build(CALLER_CONTEXT);
        }
        textColumnBuilder.addChild(subtitleComponent);
        textColumnBuilder.setAlignItems(Alignment2.CENTER);
        // flexGrow 1 lets the text column take the row space the avatar does not use.
        textColumnBuilder.setFlexGrow(1.0f);
        rowBuilder.addChild(textColumnBuilder.component);
        // A tap anywhere on the row reaches onEvent with id -1453819299, which forwards it to
        // titleText.
        rowBuilder.setClickHandler(ComponentEventDispatcher.newEventHandler(MibDefaultBannerComponent.class, c, -1453819299, new Object[]{c}));
        containerBuilder.addChildBuilder(rowBuilder);
        // buttonText drives the first button and secondaryButtonText the second. Both use the
        // SECONDARY style and a 50 minimum height, and the second is spaced 8 from the first.
        String str = bannerModel.buttonText;
        String str2 = bannerModel.secondaryButtonText;
        boolean noButton = StringUtil.isEmpty(str);
        RowComponent buttonRow = null;
        Component button;
        if (noButton) {
            button = null;
        } else {
            TextButtonBuilder buttonBuilder = ButtonBuilders.create(c);
            buttonBuilder.setText(str);
            buttonBuilder.setStyle(ButtonStyle.SECONDARY);
            buttonBuilder.setClickHandler(ComponentEventDispatcher.newEventHandler(MibDefaultBannerComponent.class, c, -184796674, new Object[]{c}));
            ButtonBuilder.commonProps(buttonBuilder).setMinHeight(50.0f);
            button = buttonBuilder.build(CALLER_CONTEXT);
        }
        Component secondaryButton;
        if (StringUtil.isEmpty(str2)) {
            secondaryButton = null;
        } else {
            TextButtonBuilder buttonBuilder = ButtonBuilders.create(c);
            buttonBuilder.setText(str2);
            buttonBuilder.setStyle(ButtonStyle.SECONDARY);
            buttonBuilder.setClickHandler(ComponentEventDispatcher.newEventHandler(MibDefaultBannerComponent.class, c, -462893067, new Object[]{c}));
            buttonBuilder.setMargin(Edge.START, 8.0f);
            ButtonBuilder.commonProps(buttonBuilder).setMinHeight(50.0f);
            secondaryButton = buttonBuilder.build(CALLER_CONTEXT);
        }
        // The button row and its 12 top margin are only created when at least one button exists;
        // with both texts empty, buttonRow stays null.
        if (button != null || secondaryButton != null) {
            ColumnBuilder buttonRowBuilder = RowComponent.create(c);
            buttonRowBuilder.addChild(button);
            buttonRowBuilder.addChild(secondaryButton);
            buttonRowBuilder.setMargin(Edge.TOP, 12.0f);
            buttonRow = buttonRowBuilder.component;
        }
        containerBuilder.addChild(buttonRow);
        // 16 horizontal and 12 vertical padding frame the whole banner.
        containerBuilder.setPadding(Edge.HORIZONTAL, 16.0f);
        containerBuilder.setPadding(Edge.VERTICAL, 12.0f);
        return containerBuilder.component;
    }

    @Override
    public final Object onEvent(ComponentEvent eventHandler, Object event) {
        // Ids map back to the handlers registered in onCreateLayout: the row click goes to
        // titleText, the secondary button to actionText and the primary button to subtitleText.
        int id = eventHandler.id;
        if (id == -1453819299) {
            _internalPropDispatch(((MibDefaultBannerComponent) eventHandler.component).titleText, ((ViewEvent) event).view);
            return null;
        }
        if (id == -462893067) {
            _internalPropDispatch(((MibDefaultBannerComponent) eventHandler.component).actionText, ((ViewEvent) event).view);
            return null;
        }
        if (id == -184796674) {
            _internalPropDispatch(((MibDefaultBannerComponent) eventHandler.component).subtitleText, ((ViewEvent) event).view);
            return null;
        }
        // -1048037474 is not registered in onCreateLayout; it re-dispatches the event through
        // ComponentEventDispatcher using the context stored as params[0]. Any other id is ignored
        // and returns null.
        if (id != -1048037474) {
            return null;
        }
        ComponentEventDispatcher.dispatchEvent((ComponentContext2) eventHandler.params[0], (ComponentEvent2) event);
        return null;
    }
}
