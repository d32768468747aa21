/*
 * Renders a dismissible banner from a BannerModel, or an empty component once its DismissState
 * says it was dismissed. onCreateInitialState starts the flag at false, and copyState carries it
 * into each new state container. A close-icon tap, or a primary-button tap on a dismissible model,
 * queues state update 0 when a state container is present. DismissState turns that update into
 * dismissed = true, so the next layout collapses the banner. The primary button also always
 * forwards its click to the dismissAction prop.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;

public final class MibDismissibleBannerComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("MibDismissibleBannerComponentSpec");

    @Comparable(type = 12)
    public ComponentEvent dismissAction;

    @Comparable(type = 13)
    public BannerModel bannerModel;

    public ScopedProvider2 injector;

    @Comparable(type = 14)
    public DismissState dismissState;

    /**
     * Resolves the injector from the Context and gives the component its own DismissState before
     * any initial state is created.
     */
    public MibDismissibleBannerComponent(Context context) {
        super("MibDismissibleBannerComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(1, serviceLocator);
        this.dismissState = new DismissState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 c) {
        BannerModel bannerModel = this.bannerModel;
        // The binder is resolved before the dismissed check, so it is fetched even when the banner
        // renders empty.
        AvatarItemBinder avatarItemBinder = (AvatarItemBinder) ServiceLocator2.getInstance(0, 9118, this.injector);
        // Falls through to an EmptyComponent at the end once dismissed is true.
        if (!this.dismissState.dismissed) {
            ContainerBuilder containerBuilder = ContainerFactory.create(c);
            ColumnBuilder rowBuilder = RowComponent.create(c);
            Drawable drawable = bannerModel.iconDrawable;
            CardBuilder card;
            // A null iconDrawable leaves card null, so no icon card is built; otherwise the
            // drawable sits in a fixed 80 by 80 card with a 12 right margin.
            if (drawable == null) {
                card = null;
            } else {
                ComponentBuilderCBuilderShape1_0S0400000 cardComponentBuilder = CardBuilder.create(c);
                ComponentBuilderCBuilderShape0_0S0400000 imageBuilder = ImageBuilder.create(c);
                imageBuilder.ACn(drawable);
                imageBuilder.ACq(ImageView.ScaleType.FIT_CENTER);
                imageBuilder.A13(ColorResolver3.resolve(c.androidContext, ColorUsage.CARD_BACKGROUND));
                cardComponentBuilder.ADK(imageBuilder.ACb(), 1);
                cardComponentBuilder.A2v(true);
                cardComponentBuilder.AD2(1.0f, 2);
                cardComponentBuilder.AD4(ColorResolver3.resolve(c.androidContext, ColorUsage.SURFACE_BACKGROUND), 1);
                cardComponentBuilder.AD2(6.0f, 7);
                cardComponentBuilder.AD4(15, 30);
                cardComponentBuilder.AD4(ColorResolver3.resolve(c.androidContext, ColorUsage.CARD_BACKGROUND_FLAT), 8);
                cardComponentBuilder.A0z(80.0f);
                cardComponentBuilder.A0l(80.0f);
                cardComponentBuilder.A1f(Edge.RIGHT, 12.0f);
                card = cardComponentBuilder.ACf();
            }
            rowBuilder.addChild(card);
            ContainerBuilder textColumnBuilder = ContainerFactory.create(c);
            String headline = bannerModel.headline;
            Component headlineText;
            // Headline and subtitle follow the same rule: empty text hands null to addChild.
            if (StringUtil.isEmpty(headline)) {
                headlineText = null;
            } else {
                TextBuilder textBuilder = LayoutFactory.create(c).setText(headline).setTextStyle(TextStyle2.HEADLINE4_DEEMPHASIZED);
                textBuilder.setMargin(Edge.BOTTOM, 4.0f);
                headlineText = textBuilder.build(CALLER_CONTEXT);
            }
            textColumnBuilder.addChild(headlineText);
            String subtitle = bannerModel.subtitle;
            Component subtitleText;
            if (StringUtil.isEmpty(subtitle)) {
                subtitleText = null;
            } else {
                TextBuilder textBuilder = LayoutFactory.create(c).setText(subtitle).setTextStyle(TextStyle2.META4);
                textBuilder.setMargin(Edge.VERTICAL, 4.0f);
                subtitleText = textBuilder.build(CALLER_CONTEXT);
            }
            textColumnBuilder.addChild(subtitleText);
            textColumnBuilder.setAlignItems(Alignment2.CENTER);
            // The column takes the row space the icon card and close icon leave, keeping a 4 gap
            // before the close icon.
            textColumnBuilder.setFlexGrow(1.0f);
            textColumnBuilder.setMargin(Edge.RIGHT, 4.0f);
            rowBuilder.addChildBuilder(textColumnBuilder);
            // The cross drawable comes from the binder at size 16 in outline style.
            Drawable closeDrawable = avatarItemBinder.getDrawable(c.androidContext, IconName.CROSS, IconStyle.OUTLINE, IconSize.SIZE_16);
            ComponentBuilderCBuilderShape1_0S0200000 closeIconBuilder = AdminIconComponent.create(c);
            closeIconBuilder.ACd(closeDrawable);
            closeIconBuilder.ACb(R.attr.fds_usage_placeholder_icon, 4);
            closeIconBuilder.A1d(Alignment2.FLEX_START);
            // Taps on the close icon reach onEvent as id -601045913, which only dismisses.
            closeIconBuilder.ACU(ComponentEventDispatcher.newEventHandler(MibDismissibleBannerComponent.class, c, -601045913, new Object[]{c}));
            closeIconBuilder.A15(R.string.mib_npx_ice_breaker_close);
            rowBuilder.addChild((AdminIconComponent) closeIconBuilder.A01);
            containerBuilder.addChild(rowBuilder.component);
            String str = bannerModel.buttonText;
            RowComponent buttonRow;
            // Only a non-empty buttonText adds the PRIMARY button row; its taps arrive as id
            // -184796674.
            if (StringUtil.isEmpty(str)) {
                buttonRow = null;
            } else {
                TextButtonBuilder buttonBuilder = ButtonBuilders.create(c);
                buttonBuilder.setText(str);
                buttonBuilder.setStyle(ButtonStyle.PRIMARY);
                buttonBuilder.setClickHandler(ComponentEventDispatcher.newEventHandler(MibDismissibleBannerComponent.class, c, -184796674, new Object[]{c}));
                ButtonBuilder.commonProps(buttonBuilder).setMinHeight(50.0f);
                Component button = buttonBuilder.build(CALLER_CONTEXT);
                ColumnBuilder buttonRowBuilder = RowComponent.create(c);
                buttonRowBuilder.addChild(button);
                buttonRowBuilder.setMargin(Edge.TOP, 12.0f);
                buttonRow = buttonRowBuilder.component;
            }
            containerBuilder.addChild(buttonRow);
            // 12 padding on every side frames the flat card background.
            containerBuilder.setPadding(Edge.HORIZONTAL, 12.0f);
            containerBuilder.setPadding(Edge.VERTICAL, 12.0f);
            containerBuilder.setBackgroundRes(R.attr.fds_usage_card_background_flat);
            containerBuilder.setOpacity(1.0f);
            return containerBuilder.component;
        }
        return (EmptyComponent) EmptyComponent.create(c).component;
    }

    @Override
    public final void onCreateInitialState(ComponentContext2 c) {
        // Every new banner starts undismissed: the holder receives FALSE, and that value is copied
        // into the container.
        StateHolder2 stateHolder = new StateHolderImpl();
        stateHolder.set(Boolean.FALSE);
        this.dismissState.dismissed = ((Boolean) stateHolder.value).booleanValue();
    }

    /**
     * Carries the flag from the previous container to the next, so a dismissal survives the
     * container being replaced.
     */
    @Override
    public final void copyState(StateContainer2 previousState, StateContainer2 nextState) {
        ((DismissState) nextState).dismissed = ((DismissState) previousState).dismissed;
    }

    @Override
    public final Component makeShallowCopy() {
        // Replaces the DismissState the copy holds with a new one, so updates made on the copy
        // cannot write into this component's container.
        MibDismissibleBannerComponent mibDismissibleBannerComponent = (MibDismissibleBannerComponent) super.makeShallowCopy();
        mibDismissibleBannerComponent.dismissState = new DismissState();
        return mibDismissibleBannerComponent;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.dismissState;
    }

    @Override
    public final boolean hasState() {
        // hasState returns true, and getStateContainer exposes dismissState as this component's
        // state.
        return true;
    }

    @Override
    public final Object onEvent(ComponentEvent eventHandler, Object event) {
        int id = eventHandler.id;
        // Dispatches by the ids registered in onCreateLayout. -1048037474 is not registered there;
        // it re-dispatches through ComponentEventDispatcher with the context kept in params[0].
        switch (id) {
            case -1048037474:
                ComponentEventDispatcher.dispatchEvent((ComponentContext2) eventHandler.params[0], (ComponentEvent2) event);
                break;
            case -601045913: {
                ComponentContext2 c = (ComponentContext2) eventHandler.params[0];
                // No update is queued when the context has no state container, so the tap then has
                // no effect.
                if (c.stateContainer != null) {
                    c.updateState(new StateUpdate(0), "updateState:MibDismissibleBannerComponent.dismissBanner");
                }
                break;
            }
            case -184796674: {
                ComponentContext2 c = (ComponentContext2) eventHandler.params[0];
                View view = ((ViewEvent) event).view;
                MibDismissibleBannerComponent mibDismissibleBannerComponent = (MibDismissibleBannerComponent) eventHandler.component;
                // dismissAction is read from the component the handler was registered on, before
                // any state change.
                ComponentEvent dismissAction = mibDismissibleBannerComponent.dismissAction;
                // Dismissal depends on bannerModel.isDismissible, yet the click is forwarded to
                // dismissAction in either case, after any update has been queued.
                if (mibDismissibleBannerComponent.bannerModel.isDismissible && c.stateContainer != null) {
                    c.updateState(new StateUpdate(0), "updateState:MibDismissibleBannerComponent.dismissBanner");
                }
                ViewEvent viewEvent = new ViewEvent();
                viewEvent.view = view;
                dismissAction.component.getEventHandler().onEvent(dismissAction, viewEvent);
                break;
            }
        }
        return null;
    }
}
