/*
 * Builds one discover suggestion row, or nothing when the story model fails validation or its
 * A15(25) flag is set. onCreateComponent lays out a container holding a list item (title,
 * subtitle, 60 thumbnail, optional action button) followed by an optional header, and registers
 * five handlers whose ids route back into onEvent. Each handler's params carry the context and a
 * per-row copy of the callback, except the container visibility one, which carries the model. A
 * single AtomicBoolean, created in initState and handed on in transferState, lets the impression
 * case log once per row. Services come from injectorRef through ServiceLocator2.lookup when
 * building and in each event case.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single discover suggestion row. Each event id passed to newEventHandler here must match a case
 * in onEvent.
 */
public final class DiscoverSuggestionRowComponent extends Component {
    /**
     * Passed to layout.build, and its callingClassName is reported to the click tracker in the
     * click case.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("GroupsTabDiscoverSuggestionRowUnitComponentSpec");

    /**
     * Copied into the handlers' callback and passed last to the save handler.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    /**
     * Source of the title, subtitle, thumbnail and ids; the event cases read it from the event's
     * target row.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 storyModel;
    /**
     * Template callback; handlers never receive it directly, only the copy built in
     * onCreateComponent.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Callback4 suggestionUnit;
    /**
     * Every service lookup in this class goes through this provider, including those in onEvent,
     * which use this instance's provider rather than the target row's.
     */
    public ScopedProvider2 injectorRef;
    /**
     * Holds the impression flag that initState fills and transferState carries over.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public DiscoverSuggestionState stateHolder;

    /**
     * The provider and state container are made once per instance; the provider is built with 11
     * and the context's locator.
     */
    public DiscoverSuggestionRowComponent(Context context) {
        super("GroupsTabDiscoverSuggestionRowUnitComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        injectorRef = new ScopedProvider2(11, locator);
        stateHolder = new DiscoverSuggestionState();
    }

    @Override
    public final Component onCreateComponent(ComponentContext context) {
        // Props are read into locals once so the whole build uses one consistent snapshot.
        Callback4 callback = suggestionUnit;
        int pos = position;
        GSTModelShape1S0000000 model = storyModel;
        ScopedProvider2 injector = injectorRef;
        ExperimentGate experiments = (ExperimentGate) ServiceLocator2.lookup(7, 16620, injector);
        DiscoverConfigGate discoverConfig = (DiscoverConfigGate) ServiceLocator2.lookup(4, 41501, injector);

        // Rows that fail validation, or whose A15(25) flag is set, render nothing.
        if (!isValidSuggestion(model) || model.A5G(13).A15(25)) {
            // Because || short-circuits, A15(25) is read only after isValidSuggestion has shown
            // that model.A5G(13) is non-null.
            return null;
        }

        // Copies the callback with this row's position and source id. Every handler below receives
        // this copy, not the original.
        SectionModelBuilder builder = callback.toBuilder();
        // For example, a row at position 3 gives every handler a callback whose position is 3.
        builder.position = pos;
        builder.sourceId = model.AHs(492);
        Callback4 callback1 = builder.build();

        ContainerBuilder container = ContainerFactory.create(context);
        container.backgroundAttr(R.attr.fds_usage_surface_background);

        String title = model.A5G(13).A14(6);
        // Computed before the layout so the button branch below can test it.
        int labelRes = JoinStateMapper.labelRes(model.A5G(13));

        RowComponent layout = ListItemContainer.create(context);
        layout.title(title);
        
        AccessibilityBuilder access = AccessibilityBuilders.create();
        access.text(title);
        // The same title string is the visible title and the accessibility text, capped at two
        // lines.
        access.maxLines(2);
        layout.accessibility(access);

        TextBlockBuilder text = new TextBlockBuilder();
        // The false flag matches the subtitle passed to the save handler, so the row and the saved
        // item show the same text.
        text.text(GroupInfoPredicate.buildSubtitle(model.A5G(13), false));
        text.maxLines(1);
        layout.textBlock(text);

        layout.thumbnail(FriendsUnitFactory.wrap(ButtonFactory2.create(context)
                .image(ImageSource.from(model.A5G(13)))
                .actorMode(ActorMode.NON_ACTOR)
                .size(ButtonSize2.SIZE_60)));

        ComponentHolder7 holder;
        // A label resource of 0 means no action button is shown.
        if (labelRes == 0) {
            // A null holder is passed to actionButton, leaving the row without a button.
            holder = null;
        } else {
            ButtonSpec button = ButtonBuilders.create(context);
            button.labelRes(labelRes);
            button.size(ButtonSize.LARGE);
            // The button type depends on discoverConfig, the same gate that is also looked up in
            // the click case.
            button.type(SuggestionActionHandler.buttonType(discoverConfig));
            button.width(ButtonWidth.CONSTRAINED);
            // A flex shrink of 0 keeps the button's width when a long title crowds the row.
            button.flexShrink(0.0F);
            button.margin(Edge.VERTICAL, 9.0F);
            // The params array is read back in onEvent as args[0] (context) and args[1]
            // (callback).
            button.clickHandler(ComponentEventDispatcher.newEventHandler(DiscoverSuggestionRowComponent.class, context, -550969505, new Object[]{context, callback1}));
            holder = new ComponentHolder7(button);
        }

        // Runs in both branches, so actionButton always receives either a holder or null.
        layout.actionButton(holder);
        // Visibility fires on every appearance. The matching case logs the impression only once.
        layout.visibilityHandler(ComponentEventDispatcher.newEventHandler(DiscoverSuggestionRowComponent.class, context, -315481926, new Object[]{context, callback1}));
        // The list item is added before the header, so the header follows it in the container.
        container.child(layout.build(CALLER_CONTEXT));

        ComponentBuilderFactory header;
        // The header exists only when the experiment is on. Otherwise a null child is passed.
        if (!experiments.isEnabled()) {
            header = null;
        } else {
            ComponentBuilderCBuilderShape0_0S0200000 headerBuilder = ComponentBuilderFactory.create(context);
            ComponentBuilderCBuilderShape4_0S0400000 specBuilder = new ComponentBuilderCBuilderShape4_0S0400000(422);
            ComponentBuilderCBuilderShape4_0S0400000.A6k(specBuilder, context, new MusicPickerHeaderSpec(context.androidContext));
            // Setting bit 0 marks the one required prop as supplied before checkArgs checks the
            // count of 1.
            GSTModelShape1S0000000 headerModel = model.AHd(1576);
            ((MusicPickerHeaderSpec) specBuilder.A03).model = headerModel;
            ((BitSet) specBuilder.A00).set(0);
            // Throws if any required prop bit is unset; the set(0) above keeps this from failing.
            ComponentUtils2.checkArgs(1, (BitSet) specBuilder.A00, (String[]) specBuilder.A01);
            headerBuilder.ACj((MusicPickerHeaderSpec) specBuilder.A03);
            // Gives the header 16 on each side and 12 below.
            headerBuilder.A1f(Edge.HORIZONTAL, 16.0F);
            headerBuilder.A1f(Edge.BOTTOM, 12.0F);
            header = headerBuilder.ACZ();
        }

        // The child is added even when header is null.
        container.child(header);
        // Id 71235917 routes to the long-press case, the only case that returns true.
        container.longClickHandler(ComponentEventDispatcher.newEventHandler(DiscoverSuggestionRowComponent.class, context, 71235917, new Object[]{context, callback1}));
        // Id -1351902487 routes to the row click case.
        container.clickHandler(ComponentEventDispatcher.newEventHandler(DiscoverSuggestionRowComponent.class, context, -1351902487, new Object[]{context, callback1}));
        // Unlike the other handlers, this one passes the model, not the callback, in params[1].
        container.visibleHandler(ComponentEventDispatcher.newEventHandler(DiscoverSuggestionRowComponent.class, context, -1132621385, new Object[]{context, model}));

        // The finished container is the row's root.
        return container.component;
    }

    /**
     * Shared by onCreateComponent and the click case; a null model, or a null A5G(13), returns
     * false.
     */
    public static boolean isValidSuggestion(GSTModelShape1S0000000 model) {
        // Valid means the id A14(2) is non-null and the title A14(6) is non-empty. The title is
        // also the row text.
        return model != null && model.A5G(13) != null && model.A5G(13).A14(2) != null && !StringUtil.isNullOrEmpty(model.A5G(13).A14(6));
    }

    @Override
    public final void initState(ComponentContext context) {
        // The flag is created through a state holder and then stored in stateHolder, where the
        // impression case reads it.
        StateHolder2 holder = new StateHolderImpl();
        // Each new row starts unimpressed.
        holder.set(new AtomicBoolean(false));
        // Each freshly initialised row can log one impression.
        stateHolder.hasImpressed = (AtomicBoolean) holder.value;
    }

    @Override
    public final void transferState(StateContainer2 previous, StateContainer2 next) {
        // Hands over the same AtomicBoolean, so a re-render does not log the impression again.
        DiscoverSuggestionState prev = (DiscoverSuggestionState)previous;
        ((DiscoverSuggestionState)next).hasImpressed = prev.hasImpressed;
    }

    @Override
    public final StateContainer2 getState() {
        // Returns the same container the impression case reads through the target row.
        return stateHolder;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final Object onEvent(ComponentEvent event, Object payload) {
        // Each case id matches one passed to newEventHandler above, except -1048037474, which goes
        // to the default dispatcher.
        switch (event.id) {
            case -1351902487: {
                ComponentInstance component = event.target;
                Object[] args = event.params;
                ComponentContext context = (ComponentContext)args[0];
                Callback4 callback = (Callback4)args[1];
                DiscoverSuggestionRowComponent row = (DiscoverSuggestionRowComponent)component;
                int i = row.position;
                GSTModelShape1S0000000 model = row.storyModel;
                // Five services are fetched on every click, even when the model is invalid.
                ScopedProvider2 injector = injectorRef;
                ClickTracker clickTracker = (ClickTracker) ServiceLocator2.lookup(2, 41261, injector);
                GroupsDiscoverLogger logger = (GroupsDiscoverLogger) ServiceLocator2.lookup(3, 41739, injector);
                FunnelLogger funnel = (FunnelLogger) ServiceLocator2.lookup(0, 8752, injector);
                DiscoverConfigGate discoverConfig = (DiscoverConfigGate) ServiceLocator2.lookup(4, 41501, injector);
                SuggestionSaveHandler saveHandler = (SuggestionSaveHandler) ServiceLocator2.lookup(8, 41789, injector);

                // An invalid model skips all click work and reaches the final return null.
                if (isValidSuggestion(model)) {
                    // With the flag on, the save handler opens and nothing else is logged. With it
                    // off, the click is logged, funnelled and tracked.
                    if (discoverConfig.mobileConfig.getBoolean(285151469834635L)) {
                        // Passes 0, an empty list, the callback's session id and the row's
                        // position as the remaining arguments.
                        saveHandler.open(context.androidContext, model.A5G(13).A14(2), model.AHs(482), 
                                model.A5G(13).A14(6), GroupInfoPredicate.buildSubtitle(model.A5G(13), false), 
                                0, callback, ImmutableList.of(), callback.sessionId, i);
                        // The break reaches the return null after the switch, the same result as
                        // the other branch.
                        break;
                    } else {
                        logger.logEvent(callback, model.A5G(13).A14(2), model.AHs(482), 0, 
                                "click", "group", null);
                        funnel.appendAction(AnalyticsEvent7.GROUPS_DISCOVER_FUNNEL, "discover_click_to_mall_from_gysj_row");
                        clickTracker.trackClick(model.A5G(13).A14(2), "groups_discover_tab", CALLER_CONTEXT.callingClassName);
                    }
                }
                return null;
            }
            case -1132621385: {
                // This case alone reads the model from params, as set when the handler was
                // registered.
                GSTModelShape1S0000000 model = (GSTModelShape1S0000000)event.params[1];
                if (model.A5G(13) != null && model.A5G(13).A14(2) != null) {
                    model.A5G(13).A14(2);
                }
                return null;
            }
            case -1048037474:
                // Hands the event, with params[0] as context, to the shared dispatcher.
                ComponentEventDispatcher.dispatchDefault((ComponentContext)event.params[0], (ComponentEvent2)payload);
                return null;
            case -550969505: {
                // This payload is a ViewEvent, so its view can be passed to the action handler.
                ViewEvent viewEvent = (ViewEvent)payload;
                ComponentInstance component = event.target;
                Object[] args = event.params;
                ComponentContext context = (ComponentContext)args[0];
                View view = viewEvent.view;
                Callback4 callback = (Callback4)args[1];
                GSTModelShape1S0000000 model = ((DiscoverSuggestionRowComponent)component).storyModel;
                ScopedProvider2 injector = injectorRef;
                SuggestionSeeMoreHandler seeMore = (SuggestionSeeMoreHandler) ServiceLocator2.lookup(9, 41770, injector);
                GltfFeatureGate gate = (GltfFeatureGate) ServiceLocator2.lookup(10, 25162, injector);
                SuggestionActionHandler actionHandler = (SuggestionActionHandler) ServiceLocator2.lookup(5, 41771, injector);
                
                // When the gate is on, see-more replaces the normal action handling.
                if (gate.isEnabled()) {
                    // Passes 0 and the AHs(482) value along with A5G(13), as the action handler
                    // call below does.
                    seeMore.show(context, callback, 0, model.AHs(482), model.A5G(13));
                    // The break ends at the return null after the switch.
                    break;
                } else {
                    actionHandler.handleClick(context, view, callback, 0, model.AHs(482), 
                            "groups_discover_tab", model.A5G(13));
                }
                return null;
            }
            case -315481926: {
                ComponentInstance component = event.target;
                Callback4 callback = (Callback4)event.params[1];
                DiscoverSuggestionRowComponent row = (DiscoverSuggestionRowComponent)component;
                GSTModelShape1S0000000 model = row.storyModel;
                // The target row's state, not this instance's, holds the flag checked below.
                GroupsDiscoverLogger logger = (GroupsDiscoverLogger) ServiceLocator2.lookup(3, 41739, injectorRef);

                // getAndSet makes only the first visibility log an impression, even if calls race.
                if (!row.stateHolder.hasImpressed.getAndSet(true)) {
                    // Logged with the per-row callback copy, so the impression carries this row's
                    // position.
                    logger.logEvent(callback, model.A5G(13).A14(2), model.AHs(482), 0, 
                            "impression", "group", null);
                }
                return null;
            }
            case 71235917: {
                ComponentInstance component = event.target;
                Object[] args = event.params;
                ComponentContext context = (ComponentContext)args[0];
                Callback4 callback = (Callback4)args[1];
                GSTModelShape1S0000000 model = ((DiscoverSuggestionRowComponent)component).storyModel;
                ScopedProvider2 injector = injectorRef;
                SuggestionShareHandler share = (SuggestionShareHandler) ServiceLocator2.lookup(6, 41802, injector);
                GroupsDiscoverLogger logger = (GroupsDiscoverLogger) ServiceLocator2.lookup(3, 41739, injector);
                
                // No validity check here, so a long press requires model.A5G(13) to be non-null.
                String unitId = model.A5G(13).A14(2);
                String storyId = model.AHs(482);
                
                logger.logEvent(callback, unitId, storyId, 0, "long_press", "group", null);
                // The long press is logged before the launcher runs, with the same ids.
                SuggestionDetailLauncher.launch(context, share, logger, unitId, 0, callback, storyId);
                // Returning true reports the long press as consumed.
                return true;
            }
        }
        // Unknown ids, and the cases that break, all end here with null.
        return null;
    }
}
