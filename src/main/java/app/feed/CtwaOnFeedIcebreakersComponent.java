/*
 * Renders the icebreaker section of the container: a header when icebreakers exist, one row per
 * icebreaker in the story model, and a final custom message row at index -1.
 * icebreakerRadioButtonRowView picks the row style from a string read through GatekeeperStore2.
 * The value GLYPH_STYLE, in any case, gives tappable rows with an arrow and a divider whose click
 * opens the send link; any other value gives radio rows whose selection is kept in
 * CtwaOnFeedIcebreakersState. onEvent handles both kinds of click: a changed radio selection
 * updates state and is forwarded to the parent through updateAction, and every click ends in
 * onCtaClicked.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class CtwaOnFeedIcebreakersComponent extends Component {
    /**
     * Passed to every build call in this class.
     */
    public static final CallerContext callerContext = CallerContext.A09("CtwaOnFeedIcebreakersComponentSpec");

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 storyModel;

    /**
     * Set by the parent container; radio selection changes are forwarded to it as an
     * IcebreakerSelectedAction.
     */
    public EventHandler updateAction;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String primaryText;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String secondaryText;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String trackingCode;

    public ScopedProvider2 injectorHolder;

    @com.facebook.litho.annotations.Comparable(type = 14)
    public CtwaOnFeedIcebreakersState state;

    public CtwaOnFeedIcebreakersComponent(Context context) {
        super("CtwaOnFeedIcebreakersComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        injectorHolder = new ScopedProvider2(1, serviceLocator);
        state = new CtwaOnFeedIcebreakersState();
    }

    /**
     * Builds one row wrapped in a column. currentIndex is the row's position, or -1 for the custom
     * message row, and selectedIndex decides which radio row is checked. sendLink is used only by
     * the glyph style, and MID is carried into the click parameters.
     */
    public static ComponentBuilder icebreakerRadioButtonRowView(ComponentContext componentContext,
                                                                String icebreakerText,
                                                                String sendLink,
                                                                CtwaOnFeedHelper ctwaOnFeedHelper,
                                                                int selectedIndex,
                                                                int currentIndex,
                                                                String MID) {
        String icebreakerDisplay = ((GatekeeperStore2)
                ServiceLocator2.getInstance(0, 41690, ctwaOnFeedHelper.injectorHolder))
                .getString(847242428678549L);

        // The string is read again for each row; equalsIgnoreCase means glyph_style also matches.
        if (icebreakerDisplay.equalsIgnoreCase("GLYPH_STYLE")) {
            ContainerBuilder cb = Column.create(componentContext);

            BaseListItemBuilder lic = ListItemContainer.create(componentContext);
            AccessibilityBuilder accessibility = AccessibilityBuilders.create();
            Integer role = ComponentTypes.ACCESSIBILITY_ROLE;
            // The role is set only when the ComponentTypes constant is non-null.
            if (role != null) {
                accessibility.role = role;
            }
            // Icebreaker rows get formatLabel for the accessibility text, while the custom message
            // row at -1 uses the raw text.
            accessibility.text(currentIndex != -1 ? CtwaOnFeedHelper.formatLabel(icebreakerText) : icebreakerText);
            lic.accessibility(accessibility);

            TintedIconBuilder icon = new TintedIconComponent(componentContext).setIcon(IconName.ARROW_DIAGONAL_RIGHT_UP).withDefaults().builder;
            icon.setColorUsage(ColorUsage.SECONDARY_ICON);
            lic.trailingAccessory(new TrailingIcon(icon));

            cb.child(lic.build(callerContext));

            ComponentBuilderCBuilderShape1_0S0400000 divider = DividerComponentBuilder.create(componentContext);
            divider.A0j(1.0F);
            divider.AD2(1.0F, 17);
            divider.AD4(R.color.mig_m4_disabled_text, 14);
            divider.AD4(0, 24);
            cb.child(divider);

            MessengerCtaType ctaType = currentIndex == -1
                    ? MessengerCtaType.CUSTOM_MESSAGE
                    : MessengerCtaType.ICEBREAKER;
            // The parameters are context, sendLink, currentIndex, MID and ctaType in that order;
            // case -1351902487 of onEvent unpacks them by position, so both places must change
            // together.
            cb.clickHandler(ComponentBuilderCutPoint.newEventHandler(CtwaOnFeedIcebreakersComponent.class,
                    componentContext, -1351902487,
                    new Object[]{componentContext, sendLink, currentIndex, MID, ctaType}));
            return cb;
        }
        ContainerBuilder cb = Column.create(componentContext);

        ListItemBuilder radioRow = new ListItemBuilder(componentContext);
        // With the initial selectedIndex of 0 the first icebreaker is checked; the custom message
        // row is checked only when selectedIndex is -1.
        radioRow.checked = currentIndex == selectedIndex;
        radioRow.type(ListItemType.RADIO_BUTTON);
        radioRow.text(icebreakerText);
        ListItemContainerBuilder container = ListItemContainer.create(componentContext);
        AccessibilityBuilder accessibility = AccessibilityBuilders.create();
        Integer role = ComponentTypes.ACCESSIBILITY_ROLE;
        if (role != null) {
            accessibility.role = role;
        }
        accessibility.text(currentIndex != -1 ? CtwaOnFeedHelper.formatLabel(icebreakerText) : icebreakerText);
        container.accessibility(accessibility);
        radioRow.container = container;
        MessengerCtaType ctaType = currentIndex == -1
                ? MessengerCtaType.CUSTOM_MESSAGE
                : MessengerCtaType.ICEBREAKER;
        // Like the glyph handler but without sendLink: context, currentIndex, MID and ctaType,
        // read by position in case -58611833.
        radioRow.clickHandler = ComponentBuilderCutPoint.newEventHandler(CtwaOnFeedIcebreakersComponent.class,
                componentContext, -58611833,
                new Object[]{componentContext, currentIndex, MID, ctaType});
        cb.child(radioRow.build(callerContext));
        return cb;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        GQLTypeModelWTreeShape1S0000000 storyModel = this.storyModel;
        CtwaOnFeedHelper ctwaOnFeedHelper = (CtwaOnFeedHelper) ServiceLocator2.getInstance(0, 26019, this.injectorHolder);
        int selectedIndex = this.state.selectedIndex;

        ContainerBuilder root = Column.create(componentContext);
        root.flexGrow(1.0F);
        root.justifyContent(JustifyContent.FLEX_END);

        int icebreakerCount = CtwaOnFeedHelper.getIcebreakerCount(storyModel);
        Component header;
        // The header is shown only when the helper counts at least one icebreaker.
        if (icebreakerCount > 0) {
            TextBuilder headerBuilder = TextBuilder.create(componentContext)
                    .textRes(R.string.ctwa_on_feed_section_header)
                    .textStyle(TextStyle2.HEADLINE3_EMPHASIZED);
            headerBuilder.paddingDip(Edge.TOP, 28.0F);
            headerBuilder.paddingDip(Edge.BOTTOM, 12.0F);
            headerBuilder.paddingDip(Edge.HORIZONTAL, 16.0F);
            header = headerBuilder.build(callerContext);
        } else {
            header = null;
        }
        root.child(header);

        Component icebreakerColumn;
        // No story model gives no rows, and a model without the list or its entries gives an empty
        // column.
        if (storyModel == null) {
            icebreakerColumn = null;
        } else {
            ContainerBuilder icebreakerRows = Column.create(componentContext);
            GQLTypeModelWTreeShape1S0000000 icebreakerList = storyModel.AFK(180);
            if (icebreakerList != null && icebreakerList.AFM(186) != null) {
                // Each row gets its 0-based position as currentIndex, and its text, send link and
                // MID are read from the entry with AFN(607), AFN(1231) and AFN(611).
                for (int index = 0; index < icebreakerList.AFM(186).size(); index++) {
                    GQLTypeModelWTreeShape1S0000000 icebreaker = (GQLTypeModelWTreeShape1S0000000) icebreakerList.AFM(186).get(index);
                    icebreakerRows.child(icebreakerRadioButtonRowView(componentContext,
                            icebreaker.AFN(607),
                            icebreaker.AFN(1231),
                            ctwaOnFeedHelper,
                            selectedIndex,
                            index,
                            icebreaker.AFN(611)));
                }
            }
            icebreakerColumn = icebreakerRows.column;
        }
        root.child(icebreakerColumn);

        // The custom message row comes after the icebreakers and only when their count is
        // non-zero; its send link is the list model's AFN(424), its index is -1, and it has no
        // MID. With two icebreakers the section holds the header, rows 0 and 1, then row -1.
        root.child(CtwaOnFeedHelper.getIcebreakerCount(storyModel) != 0
                ? icebreakerRadioButtonRowView(componentContext,
                        componentContext.getResources()
                                .getString(R.string.ctwa_on_feed_custom_message_row_primary_text),
                        storyModel != null && storyModel.AFK(180) != null ? storyModel.AFK(180).AFN(424) : null,
                        ctwaOnFeedHelper,
                        selectedIndex,
                        -1,
                        null)
                : null);
        return root.column;
    }

    @Override
    public final void onCreateInitialState(ComponentContext componentContext) {
        StateHolder selectedIndex = new StateHolderImpl();
        // The selection starts at 0, the first icebreaker row.
        selectedIndex.set(0);
        Object initialIndex = selectedIndex.value;
        if (initialIndex != null) {
            state.selectedIndex = ((Integer) initialIndex).intValue();
        }
    }

    @Override
    public final void transferState(StateContainer previousState, StateContainer nextState) {
        CtwaOnFeedIcebreakersState previous = (CtwaOnFeedIcebreakersState) previousState;
        ((CtwaOnFeedIcebreakersState) nextState).selectedIndex = previous.selectedIndex;
    }

    @Override
    public final Component makeShallowCopy() {
        CtwaOnFeedIcebreakersComponent copy = (CtwaOnFeedIcebreakersComponent) super.makeShallowCopy();
        // The copy gets a fresh state object instead of sharing the original's.
        copy.state = new CtwaOnFeedIcebreakersState();
        return copy;
    }

    @Override
    public final StateContainer getStateContainer() {
        return state;
    }

    @Override
    public final Object onEvent(EventHandler eventHandler, Object event) {
        int id = eventHandler.id;
        // Three handler ids are handled: -1351902487 for glyph clicks, -1048037474 for errors and
        // -58611833 for radio clicks; any other id returns null.
        if (id != -1351902487) {
            if (id != -1048037474) {
                if (id != -58611833) {
                    return null;
                }
                // Radio button row selected
                ComponentInstance dispatcher = eventHandler.dispatcher;
                Object[] params = eventHandler.params;
                ComponentContext componentContext = (ComponentContext) params[0];
                int selectedIndex = ((Integer) params[1]).intValue();
                String mid = (String) params[2];
                MessengerCtaType ctaType = (MessengerCtaType) params[3];
                CtwaOnFeedIcebreakersComponent component = (CtwaOnFeedIcebreakersComponent) dispatcher;
                String primaryText = component.primaryText;
                String secondaryText = component.secondaryText;
                String trackingCode = component.trackingCode;
                CtwaOnFeedHelper ctwaOnFeedHelper = (CtwaOnFeedHelper) ServiceLocator2.getInstance(0, 26019, injectorHolder);
                // State and parent are touched only when the selection changes, while onCtaClicked
                // runs either way. Tapping row 1 while row 1 is selected only reports the click;
                // tapping row 2 also stores 2 and notifies the parent.
                if (component.state.selectedIndex != selectedIndex) {
                    if (componentContext.componentScope != null) {
                        componentContext.updateStateSync(new StateUpdate(0, selectedIndex),
                                "updateState:CtwaOnFeedIcebreakersComponent.updateRadioButtonState");
                    }
                    Component scope = componentContext.componentScope;
                    EventHandler updateAction;
                    if (scope == null) {
                        updateAction = null;
                    } else {
                        // The parent's handler is read from the current scope component, cast to
                        // this class.
                        updateAction = ((CtwaOnFeedIcebreakersComponent) scope).updateAction;
                    }
                    if (updateAction != null) {
                        IcebreakerSelectedAction icebreakerSelectedAction = new IcebreakerSelectedAction();
                        icebreakerSelectedAction.selectedIndex = selectedIndex;
                        // Sent through the parent's own dispatcher, so it reaches the container's
                        // -1919541790 case, which stores the index in the container's state.
                        updateAction.dispatcher.getEventDispatcher().onEvent(updateAction, icebreakerSelectedAction);
                    }
                }
                // primaryText and secondaryText hold the container's threadId and adId.
                ctwaOnFeedHelper.onCtaClicked(trackingCode, primaryText, secondaryText, selectedIndex, mid, ctaType);
                return null;
            }
            ComponentBuilderCutPoint.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
            return null;
        }
        // Glyph style row clicked
        ComponentInstance dispatcher = eventHandler.dispatcher;
        Object[] params = eventHandler.params;
        ComponentContext componentContext = (ComponentContext) params[0];
        String sendLink = (String) params[1];
        int currentIndex = ((Integer) params[2]).intValue();
        String mid = (String) params[3];
        MessengerCtaType ctaType = (MessengerCtaType) params[4];
        CtwaOnFeedIcebreakersComponent component = (CtwaOnFeedIcebreakersComponent) dispatcher;
        String primaryText = component.primaryText;
        String secondaryText = component.secondaryText;
        String trackingCode = component.trackingCode;
        CtwaOnFeedHelper ctwaOnFeedHelper = (CtwaOnFeedHelper) ServiceLocator2.getInstance(0, 26019, injectorHolder);
        // The link opens only when it is non-empty, but the click is reported either way,
        // including for the custom message row at -1.
        if (!TextUtils.isEmpty(sendLink)) {
            ((MessengerLinkOpener) ServiceLocator2.getInstance(2, 25782, ctwaOnFeedHelper.injectorHolder))
                    .openLink(componentContext.context, sendLink, null);
        }
        ctwaOnFeedHelper.onCtaClicked(trackingCode, primaryText, secondaryText, currentIndex, mid, ctaType);
        return null;
    }

    @Override
    public final boolean hasState() {
        return true;
    }
}
