/*
 * Renders one suggested-group row as a list item, and routes that row's events back through
 * dispatchEvent. onCreateLayout builds the item from the suggestion model's AHr(85) node: a
 * content description, a one-line subtitle, a profile image and an optional join button. When the
 * feature checker allows it, a highlight wrapper follows the item. Each handler it registers
 * carries a numeric id, and dispatchEvent switches on that id to run click, button, impression or
 * long-press logic. Services are pulled lazily from the injector. A single AtomicBoolean in the
 * state container, created in onCreateInitialState and carried by copyState, makes impression
 * logging fire once.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GroupsTabDiscoverSuggestionRowUnit extends Component {
    /**
     * Passed to build() for the list item, so the row's work is attributed to this component's
     * name.
     */
    public static final CallerContext callerContext = CallerContext.A09("GroupsTabDiscoverSuggestionRowUnitSpec");
    @Comparable(type = 13)
    public Callback4 feedUnit;
    @Comparable(type = 3)
    public int rowIndex;
    @Comparable(type = 3)
    public int sectionIndex;
    @Comparable(type = 13)
    public CardClickHandler callbacks;
    @Comparable(type = 13)
    public String unitName;
    @Comparable(type = 5)
    public ImmutableList edges;
    @Comparable(type = 14)
    public FlagState2 stateContainer;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 suggestionModel;
    /**
     * Services are later fetched from this provider with getService, using slot indices 0 through
     * 9 alongside the count of 10 given here.
     */
    public ScopedProvider2 injector;

    public GroupsTabDiscoverSuggestionRowUnit(Context context) {
        super("GroupsTabDiscoverSuggestionRowUnit");
        this.injector = new ScopedProvider2(10, ServiceLocator2.get(context));
        // The container starts without a flag; onCreateInitialState fills it before any event can
        // read it.
        this.stateContainer = new FlagState2();
    }

    @Override
    public final Component onCreateLayout(ComponentContext pk) {
        String str;
        GSTModelShape1S0000000 gSTModelShape1S0000000 = this.suggestionModel;
        ScopedProvider2 scopedProvider2 = this.injector;
        FeatureChecker featureChecker = (FeatureChecker) ServiceLocator2.getService(6, 16620, scopedProvider2);
        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.getService(3, 41501, scopedProvider2);
        // No row is drawn, and null is returned, when the model or its AHr(85) node is missing or
        // when the A0n check on that node returns true.
        if (gSTModelShape1S0000000 == null || gSTModelShape1S0000000.AHr(85) == null || GSTModelShape0S0100000.A0n((ModelValue) gSTModelShape1S0000000.AHr(85))) {
            return null;
        }
        ContainerBuilder create = ContainerFactory.create(pk);
        create.setBackground(R.attr.fds_usage_surface_background);
        // This string serves as the accessibility label and as the lead of both content
        // descriptions.
        String stringAt6Alt = GSTModelShape0S0100000.A0f((ModelValue) gSTModelShape1S0000000.AHr(85));
        String subtitle = GroupInfoPredicate.getSubtitle(gSTModelShape1S0000000.AHr(85), false);
        // A return value of 0 means no join label, and then no button is built below.
        int joinStateLabel = JoinStateMapper.getJoinStateLabel(gSTModelShape1S0000000.AHr(85));
        ComponentLayoutBuilder2 create2 = ListItemContainer.create(pk);
        // With title A and subtitle B the description reads "A, B". A null part appears as the
        // text "null", because StringBuilder appends it that way.
        create2.setContentDescription(new StringBuilder().append(stringAt6Alt).append(", ").append(subtitle).toString());
        AccessibilityBuilder create3 = AccessibilityBuilders.create();
        create3.setLabel(stringAt6Alt);
        create3.setRole(2);
        create2.setAccessibility(create3);
        TextBlockBuilder textBlockBuilder = new TextBlockBuilder();
        textBlockBuilder.setText(subtitle);
        textBlockBuilder.setMaxLines(1);
        create2.setSubtitle(textBlockBuilder);
        ProfileImageBuilder create4 = ButtonFactory2.create(pk);
        if (gSTModelShape1S0000000 == null || gSTModelShape1S0000000.AHr(85) == null || GSTModelShape0S0100000.A0H((ModelValue) gSTModelShape1S0000000.AHr(85)) == null) {
            str = null;
        } else {
            str = GSTModelShape0S0100000.A0H((ModelValue) gSTModelShape1S0000000.AHr(85)).AHs(500);
        }
        create2.setProfileImage(FriendsUnitFactory.create(create4.setImageUri(StringUtil.isEmpty(str) ? null : Uri.parse(str)).setActorMode(ActorMode.NON_ACTOR).setSize(ButtonSize2.SIZE_60)));
        ComponentHolder7 componentHolder7 = null;
        if (joinStateLabel != 0) {
            ButtonBuilder create5 = ButtonBuilders.create(pk);
            create5.setLabelRes(JoinStateMapper.getJoinStateLabel(gSTModelShape1S0000000.AHr(85)));
            create5.setSize(ButtonSize.LARGE);
            create5.setActionHandler(SuggestionActionHandler.create(gatekeeperStore));
            create5.setElevation(0.0f);
            // The label text and the title are joined with no separator; for example, label "Join"
            // and title "Hikers" give "JoinHikers".
            create5.setContentDescription(new StringBuilder().append(pk.resources.getString(joinStateLabel)).append(stringAt6Alt).toString());
            create5.setPadding(Edge.VERTICAL, 9.0f);
            // Id -550969505 selects the button case in dispatchEvent, which runs the see-more or
            // action handling.
            create5.setOnClick(EventHandlerFactory.create(GroupsTabDiscoverSuggestionRowUnit.class, pk, -550969505, new Object[]{pk}));
            componentHolder7 = new ComponentHolder7(create5);
        }
        create2.setButton(componentHolder7);
        // Id -315481926 selects the impression case, which is guarded by the state flag.
        create2.setImpressionHandler(EventHandlerFactory.create(GroupsTabDiscoverSuggestionRowUnit.class, pk, -315481926, new Object[]{pk}));
        create.child(create2.build(callerContext));
        WrapperComponent wrapperComponent;
        // When the feature check is off, wrapperComponent stays null and is still passed to
        // child().
        if (!featureChecker.isEnabled()) {
            wrapperComponent = null;
        } else {
            ComponentBuilderCBuilderShape0_0S0200000 wrapperBuilder = WrapperComponent.create(pk);
            ComponentBuilderCBuilderShape4_0S0400000 highlightBuilder = new ComponentBuilderCBuilderShape4_0S0400000(422);
            ComponentBuilderCBuilderShape4_0S0400000.A6k(highlightBuilder, pk, new SuggestionHighlight(pk.context));
            GSTModelShape1S0000000 highlightModel = gSTModelShape1S0000000.AHd(1576);
            ((SuggestionHighlight) highlightBuilder.A03).model = highlightModel;
            ((BitSet) highlightBuilder.A00).set(0);
            ComponentUtils.checkRequiredProps(1, (BitSet) highlightBuilder.A00, (String[]) highlightBuilder.A01);
            wrapperBuilder.ACj((SuggestionHighlight) highlightBuilder.A03);
            // The highlight is inset 16 on the left and right and 12 at the bottom.
            wrapperBuilder.A1f(Edge.HORIZONTAL, 16.0f);
            wrapperBuilder.A1f(Edge.BOTTOM, 12.0f);
            wrapperComponent = wrapperBuilder.ACZ();
        }
        create.child(wrapperComponent);
        create.clickHandler(EventHandlerFactory.create(GroupsTabDiscoverSuggestionRowUnit.class, pk, -1351902487, new Object[]{pk}));
        // The plain click routes to the save / "click" logging case. The long-click handler routes
        // to the "long_press" logging and detail launch case.
        create.longClickHandler(EventHandlerFactory.create(GroupsTabDiscoverSuggestionRowUnit.class, pk, 71235917, new Object[]{pk}));
        return create.component;
    }

    @Override
    public final void onCreateInitialState(ComponentContext pk) {
        // The flag starts false, meaning no impression has been logged for this state yet.
        StateValue stateValue = new StateValueImpl();
        stateValue.set(new AtomicBoolean(false));
        stateContainer.flag = (AtomicBoolean) stateValue.value;
    }

    @Override
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((FlagState2) stateContainer2).flag = ((FlagState2) stateContainer).flag;
    }

    @Override
    public final Object dispatchEvent(EventHandler eventHandler, Object obj) {
        ComponentContext pk;
        GroupsTabDiscoverSuggestionRowUnit rowUnit;
        Callback4 feedUnit;
        int rowIndex;
        GSTModelShape1S0000000 model;
        // Each case id matches one registered in onCreateLayout. Id -1048037474 is forwarded to
        // EventHandlerFactory.dispatch unchanged. Any unknown id returns null.
        switch (eventHandler.id) {
            case -1351902487:
                pk = (ComponentContext) eventHandler.params[0];
                rowUnit = (GroupsTabDiscoverSuggestionRowUnit) eventHandler.instance;
                feedUnit = rowUnit.feedUnit;
                rowIndex = rowUnit.rowIndex;
                model = rowUnit.suggestionModel;
                String str = rowUnit.unitName;
                int i = rowUnit.sectionIndex;
                ImmutableList immutableList = rowUnit.edges;
                CardClickHandler cardClickHandler = rowUnit.callbacks;
                // The services come from the injector of the component that runs dispatchEvent,
                // while every prop is read from eventHandler.instance.
                ScopedProvider2 scopedProvider2 = injector;
                ClickTracker clickTracker = (ClickTracker) ServiceLocator2.getService(1, 41261, scopedProvider2);
                GroupsDiscoverLogger groupsDiscoverLogger = (GroupsDiscoverLogger) ServiceLocator2.getService(2, 41739, scopedProvider2);
                FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator2.getService(0, 8752, scopedProvider2);
                GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.getService(3, 41501, scopedProvider2);
                SuggestionSaveHandler suggestionSaveHandler = (SuggestionSaveHandler) ServiceLocator2.getService(7, 41789, scopedProvider2);
                // When the model is null the click does nothing. Otherwise the card's dismiss
                // callback runs first, whichever branch follows.
                if (model != null) {
                    if (cardClickHandler != null) {
                        cardClickHandler.dismiss();
                    }
                    // When this gatekeeper is on, the click goes only to the save handler and
                    // returns early. The funnel log, the "click" action log and the click tracker
                    // below are then skipped.
                    if (gatekeeperStore.gatekeeper.getBoolean(285151469834635L)) {
                        suggestionSaveHandler.save(pk.context, GSTModelShape0S0100000.A0d((ModelValue) model.AHr(85)), model.AHs(481), GSTModelShape0S0100000.A0f((ModelValue) model.AHr(85)), GroupInfoPredicate.getSubtitle(model.AHr(85), gatekeeperStore.gatekeeper.getBoolean(285151468917117L)), rowIndex, feedUnit, immutableList, feedUnit.storyProps, i);
                        return null;
                    }
                    funnelLogger.logEvent(AnalyticsEvent7.GROUPS_DISCOVER_FUNNEL, "discover_click_to_mall");
                    groupsDiscoverLogger.logAction(feedUnit, GSTModelShape0S0100000.A0d((ModelValue) model.AHr(85)), model.AHs(481), rowIndex, "click", "group", null);
                    clickTracker.track(GSTModelShape0S0100000.A0d((ModelValue) model.AHr(85)), str, "GroupsTabDiscoverSuggestionRowUnitSpec");
                    return null;
                }
                return null;
            case -1048037474:
                EventHandlerFactory.dispatch((ComponentContext) eventHandler.params[0], (ComponentEvent) obj);
                return null;
            case -550969505:
                // The clicked View is passed on to handleClick so the action handler can work from
                // it.
                ViewEvent viewEvent = (ViewEvent) obj;
                pk = (ComponentContext) eventHandler.params[0];
                View view = viewEvent.view;
                rowUnit = (GroupsTabDiscoverSuggestionRowUnit) eventHandler.instance;
                feedUnit = rowUnit.feedUnit;
                rowIndex = rowUnit.rowIndex;
                model = rowUnit.suggestionModel;
                String str2 = rowUnit.unitName;
                CardClickHandler cardClickHandler2 = rowUnit.callbacks;
                ScopedProvider2 scopedProvider22 = injector;
                SuggestionSeeMoreHandler suggestionSeeMoreHandler = (SuggestionSeeMoreHandler) ServiceLocator2.getService(8, 41770, scopedProvider22);
                GltfFeatureGate gltfFeatureGate = (GltfFeatureGate) ServiceLocator2.getService(9, 25162, scopedProvider22);
                SuggestionActionHandler suggestionActionHandler = (SuggestionActionHandler) ServiceLocator2.getService(4, 41771, scopedProvider22);
                if (cardClickHandler2 != null) {
                    cardClickHandler2.dismiss();
                }
                // With the gate on, the see-more handler takes the click; otherwise the action
                // handler does. Both handlers receive the model's AHs(481) value and AHr(85) node.
                if (gltfFeatureGate.isEnabled()) {
                    suggestionSeeMoreHandler.handleSeeMore(pk, feedUnit, rowIndex, model.AHs(481), model.AHr(85));
                    return null;
                }
                suggestionActionHandler.handleClick(pk, view, feedUnit, rowIndex, model.AHs(481), str2, model.AHr(85));
                return null;
            case -315481926:
                rowUnit = (GroupsTabDiscoverSuggestionRowUnit) eventHandler.instance;
                feedUnit = rowUnit.feedUnit;
                rowIndex = rowUnit.rowIndex;
                model = rowUnit.suggestionModel;
                GroupsDiscoverLogger groupsDiscoverLogger2 = (GroupsDiscoverLogger) ServiceLocator2.getService(2, 41739, injector);
                // The impression is logged only once per component state.
                if (!rowUnit.stateContainer.flag.getAndSet(true)) {
                    groupsDiscoverLogger2.logAction(feedUnit, GSTModelShape0S0100000.A0d((ModelValue) model.AHr(85)), model.AHs(481), rowIndex, "impression", "group", null);
                    return null;
                }
                return null;
            case 71235917:
                pk = (ComponentContext) eventHandler.params[0];
                rowUnit = (GroupsTabDiscoverSuggestionRowUnit) eventHandler.instance;
                feedUnit = rowUnit.feedUnit;
                rowIndex = rowUnit.rowIndex;
                model = rowUnit.suggestionModel;
                CardClickHandler cardClickHandler3 = rowUnit.callbacks;
                SuggestionShareHandler suggestionShareHandler = (SuggestionShareHandler) ServiceLocator2.getService(5, 41802, injector);
                GroupsDiscoverLogger groupsDiscoverLogger3 = (GroupsDiscoverLogger) ServiceLocator2.getService(2, 41739, injector);
                if (cardClickHandler3 != null) {
                    cardClickHandler3.dismiss();
                }
                // The id and AHs(481) value are read once here and shared by the log call and the
                // detail launch.
                String stringAt2Fourth = GSTModelShape0S0100000.A0d((ModelValue) model.AHr(85));
                String AHs = model.AHs(481);
                groupsDiscoverLogger3.logAction(feedUnit, stringAt2Fourth, AHs, rowIndex, "long_press", "group", null);
                SuggestionDetailLauncher.launch(pk, suggestionShareHandler, groupsDiscoverLogger3, stringAt2Fourth, rowIndex, feedUnit, AHs);
                // The true result marks the long press as handled.
                return Boolean.valueOf(true);
            default:
                return null;
        }
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.stateContainer;
    }
}
