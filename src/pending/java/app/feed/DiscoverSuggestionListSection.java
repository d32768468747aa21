/*
 * Litho section that renders a list of suggested groups. onCreateChildren builds a See All header
 * row, an optional edit-topics button row, a vertical scroll section of filtered units and a
 * bottom See All button, but only when the model has suggested groups and filtering leaves at
 * least one unit. Its state object, held in the wizardEnabled field, carries an impression-logged
 * flag and a wizard flag; createInitialState sets them up and copyState carries them between
 * versions. Handlers registered with numeric ids during rendering come back through dispatchEvent,
 * which logs impressions and clicks and opens the see-all, interest-wizard or edit-topics flows
 * through services taken from the scoped provider.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGroupCategoryType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DiscoverSuggestionListSection extends SectionBase {
    /**
     * Passed to the bottom See All button's build call.
     */
    public static final CallerContext callerContext = CallerContext.A09("GroupsTabDiscoverSuggestionListSectionSpec");

    @Comparable(type = 13)
    public String actionSource;
    @Comparable(type = 13)
    public Callback4 graphQLModel;
    /**
     * Index 0 marks the header as the first section; the value also goes to filtering, logging and
     * the scroll section.
     */
    @Comparable(type = 3)
    public int sectionIndex;
    @Comparable(type = 13)
    public String sectionKey;
    @Comparable(type = 13)
    public Object sectionModel;
    /**
     * Built with 5 over the context's injector in the constructor; every service lookup in this
     * class passes this provider.
     */
    public ScopedProvider2 state;
    /**
     * Holds the whole state container, not just a flag; isSameSection compares both of its fields,
     * and makeShallowCopy may replace it.
     */
    @Comparable(type = 14)
    public DiscoverSectionState wizardEnabled;
    /**
     * Compared in isSameSection; the edit-topics click acts only while this is null.
     */
    @Comparable(type = 13)
    public ReportKeys clickAction;

    public DiscoverSuggestionListSection(Context context) {
        super("GroupsTabDiscoverSuggestionListSection");
        InjectorContext locator = ServiceLocator2.get(context);
        this.state = new ScopedProvider2(5, locator);
        // Each new section starts with its own state container, which createInitialState then
        // fills.
        this.wizardEnabled = new DiscoverSectionState();
    }

    /** Whether the model has a non-empty label in field 46 of its A1w node. */
    public static boolean hasEditTopicsButton(Object model) {
        // When the A1w node is null, the label is never read and the result is false.
        if (GSTModelShape1S0000000.A1w((ModelNode) model) != null) {
            boolean isEmpty = StringUtil.isNullOrEmpty(
                    GSTModelShape1S0000000.A3L((ModelNode) GSTModelShape1S0000000.A1w((ModelNode) model), 46));
            if (!isEmpty) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ComponentLayout2 onCreateChildren(ComponentContext3 componentContext) {
        // Stays null when there are no suggested groups or filtering leaves no units, so no
        // children are created in those cases.
        ComponentLayout2 layout = null;
        // Stays null unless the model has an edit-topics label and the button row is built.
        RowBuilderFactory editTopicsRow = null;
        int sectionIndex = this.sectionIndex;
        Callback4 model1 = graphQLModel;
        Object model2 = sectionModel;
        String actionSource = this.actionSource;
        String actionSectionKey = sectionKey;
        // Taken from service slot 4 of the provider; it is used only to filter the suggested
        // units.
        SuggestedUnitsProvider suggestedUnitsProvider =
                (SuggestedUnitsProvider) ServiceLocator2.getService(4, 41750, state);

        // Read from the state container; it feeds getUnitCount for the header.
        Boolean wizardEnabled = DiscoverSuggestionListSection.this.wizardEnabled.wizardEnabled;

        boolean hasSuggestion = GroupsSuggestionUtil.hasSuggestedGroups(model2);

        if (hasSuggestion) {
            // Filters by section index, both models and the key; an empty result skips the whole
            // layout.
            ImmutableList units = GroupsSuggestionUtil.filterSuggestedUnits(
                    sectionIndex, model1, model2, actionSectionKey, suggestedUnitsProvider);
            boolean isEmpty = units.isEmpty();
            if (!isEmpty) {
                // A single handler instance is shared by the header click, the bottom button click
                // and the scroll section's callbacks.
                SeeAllClickHandler seeAllClickHandler = new SeeAllClickHandler(componentContext);
                // A copy of the GraphQL model carrying this section's index, key and feed unit; it
                // becomes the scroll section's feed unit and the edit-topics click argument.
                SectionModelBuilder builder = model1.toBuilder();
                builder.sectionIndex = sectionIndex;

                String sectionKey = GSTModelShape1S0000000.A3B((ModelNode) model2);
                builder.sectionKey = sectionKey;

                builder.feedUnit = GSTModelShape1S0000000.A0q((ModelNode) model2).AHs(199);

                Callback4 sectionModel = builder.build();
                LayoutResultBuilder childrenBuilder = ComponentLayout2.builder();

                // Count of filtered units, sent with the impression event so dispatchEvent can log
                // it.
                int size = units.size();

                SectionBuilder2 headerRow = RowBuilderFactory.create(componentContext);

                ComponentBuilderCBuilderShape4_0S0400000 seeAllHeaderBuilder = SeeAllHeaderComponent.create(componentContext);
                boolean isFirstSection = (sectionIndex == 0);

                SeeAllHeaderComponent component = (SeeAllHeaderComponent) seeAllHeaderBuilder.A03;
                component.first = isFirstSection;

                boolean isEligible = hasEditTopicsButton(model2);
                // The header gets less top padding when an edit-topics row will follow it; for
                // example, a model with a label gives 4, and one without gives 8.
                int paddingValue = isEligible ? 4 : 8;
                component.topPadding = paddingValue;

                seeAllHeaderBuilder.ADX(
                        GSTModelShape1S0000000.A3L((ModelNode) GSTModelShape1S0000000.A1y((ModelNode) model2), 48), 3);

                String seeAllText = componentContext.getString(R.string.groups_generic_see_all);
                component.title = seeAllText;

                // Id 1287642747 routes to the see-all click case in dispatchEvent; the
                // see_all_header tag lets that case choose the header log label.
                ComponentEvent eventHandler = ComponentHelper2.getEventHandler(
                        componentContext, 1287642747, new Object[]{componentContext, "see_all_header", seeAllClickHandler});
                component.clickHandler = eventHandler;

                // Id -315481926 is the impression event; the unit count travels in args[1].
                eventHandler = ComponentHelper2.getEventHandler(
                        componentContext, -315481926, new Object[]{componentContext, Integer.valueOf(size)});
                seeAllHeaderBuilder.A1U(eventHandler);

                // Id 1803022739 carries only the context; its case in dispatchEvent reads
                // everything else from the section.
                eventHandler = ComponentHelper2.getEventHandler(
                        componentContext, 1803022739, new Object[]{componentContext});
                seeAllHeaderBuilder.A1b(eventHandler);

                // The unit count shown in the header depends on the wizard flag from state.
                int unitCount = GroupsSuggestionUtil.getUnitCount(model2, wizardEnabled);
                component.unitCount = unitCount;

                headerRow.setComponent(seeAllHeaderBuilder.ACs());
                childrenBuilder.addComponent(headerRow.build());

                // Repeats the check used for the padding, so the smaller padding goes together
                // with this button row.
                boolean buttonEligible = hasEditTopicsButton(model2);
                if (buttonEligible) {
                    SectionBuilder2 build2 = RowBuilderFactory.create(componentContext);
                    ComponentBuilderCBuilderShape4_0S0400000 button = SeeAllButtonComponent.create(componentContext);

                    button.ADX(
                            GSTModelShape1S0000000.A3L((ModelNode) GSTModelShape1S0000000.A1w((ModelNode) model2), 46), 1);

                    GraphQLGroupCategoryType categoryType = GSTModelShape1S0000000.A0T((ModelNode) model2);
                    // True only for the INTERESTS category, and passed to the button as a flag.
                    boolean isTopicType = categoryType == GraphQLGroupCategoryType.INTERESTS;
                    button.ADZ(isTopicType, 3);

                    button.A1g(Edge.TOP, 4.0f);

                    SeeAllButtonComponent btnComp = (SeeAllButtonComponent) button.A03;
                    btnComp.spacing = 8;

                    btnComp.showDivider = true;

                    // Id 1885748401 is the edit-topics click; args[1] is the rebuilt section model
                    // built above.
                    eventHandler = ComponentHelper2.getEventHandler(
                            componentContext, 1885748401, new Object[]{componentContext, sectionModel});
                    btnComp.clickHandler = eventHandler;

                    build2.setComponent(button.ACt());
                    editTopicsRow = build2.build();
                }
                childrenBuilder.addComponent(editTopicsRow);

                // Each required prop below marks one bit, 0 through 4; all five must be set before
                // checkArgs lets the section be added.
                GroupsTabDiscoverSuggestionVScrollSectionBuilder scrollBuilder =
                        new GroupsTabDiscoverSuggestionVScrollSectionBuilder();
                GroupsTabDiscoverSuggestionVScrollSectionBuilder.init(
                        scrollBuilder, componentContext, new GroupsTabDiscoverSuggestionVScrollSection());

                scrollBuilder.section.feedUnit = sectionModel;
                scrollBuilder.requiredProps.set(2);

                scrollBuilder.section.sectionName = actionSource;
                scrollBuilder.requiredProps.set(0);

                scrollBuilder.section.edges = units;
                scrollBuilder.requiredProps.set(1);

                GroupsTabDiscoverSuggestionVScrollSection scrollSection = scrollBuilder.section;
                // callbacks and sectionIndex are both covered by bit 3.
                scrollSection.callbacks = seeAllClickHandler;
                scrollSection.sectionIndex = sectionIndex;
                scrollBuilder.requiredProps.set(3);

                // The category type's name, or null when the model has no type.
                String tagString = GSTModelShape1S0000000.A0U((ModelNode) model2) == null ? null
                        : GSTModelShape1S0000000.A0U((ModelNode) model2).name();
                scrollBuilder.section.tag = tagString;
                scrollBuilder.requiredProps.set(4);

                ComponentBuilder2.checkArgs(5, scrollBuilder.requiredProps, scrollBuilder.propNames);

                childrenBuilder.addComponent(scrollBuilder.section);

                SectionBuilder2 builder2 = RowBuilderFactory.create(componentContext);
                ContainerBuilder container = ContainerFactory.create(componentContext);

                container.setBackgroundAttr(R.attr.fds_usage_surface_background);

                ButtonBuilder buttonBuilder = ButtonBuilders.create(componentContext);
                String buttonText = componentContext.getString(R.string.groups_generic_see_all);
                buttonBuilder.setText(buttonText);

                ButtonSize size2 = ButtonSize.LARGE;
                buttonBuilder.setSize(size2);

                ButtonStyle style = ButtonStyle.SECONDARY;
                buttonBuilder.setStyle(style);

                ButtonWidth width = ButtonWidth.FLEXIBLE;
                buttonBuilder.setWidth(width);

                // Same click id as the header, but tagged see_all_bottom_button so dispatchEvent
                // logs the bottom-list label.
                ComponentEvent btnHandler = ComponentHelper2.getEventHandler(
                        componentContext,
                        1287642747,
                        new Object[]{
                                componentContext,
                                "see_all_bottom_button",
                                seeAllClickHandler});
                buttonBuilder.setClickHandler(btnHandler);

                // The margins are 8 on top, 20 at the bottom and 16 on each horizontal edge;
                // topMargin is reused for all three values.
                Edge edge = Edge.TOP;
                float topMargin = 8.0f;
                buttonBuilder.setMargin(edge, topMargin);

                edge = Edge.BOTTOM;
                topMargin = 20.0f;
                buttonBuilder.setMargin(edge, topMargin);

                edge = Edge.HORIZONTAL;
                topMargin = 16.0f;
                buttonBuilder.setMargin(edge, topMargin);

                CallerContext ctx = callerContext;
                container.setChild(buttonBuilder.build(ctx));

                builder2.setComponent(container.component);
                childrenBuilder.addComponent(builder2.build());

                layout = childrenBuilder.layout;
            }
        }
        return layout;
    }

    @Override
    public final void copyState(StateContainer2 state1, StateContainer2 state2) {
        // Copies references, so the new state shares the same AtomicBoolean and an impression
        // already logged stays logged.
        DiscoverSectionState a = (DiscoverSectionState) state1;
        DiscoverSectionState b = (DiscoverSectionState) state2;
        b.wizardEnabled = a.wizardEnabled;
        b.impressionLogged = a.impressionLogged;
    }

    @Override
    public final void createInitialState(ComponentContext3 context) {
        // The impression flag starts as a fresh false AtomicBoolean and the wizard flag as false;
        // each is written only when its holder returns non-null.
        RefHolder ref1 = new RefHolderImpl();
        RefHolder ref2 = new RefHolderImpl();

        AtomicBoolean init = new AtomicBoolean(false);
        ref1.set(init);

        ref2.set(false);

        Object logged = ref1.value;
        if (logged != null) {
            wizardEnabled.impressionLogged = (AtomicBoolean) logged;
        }

        Object enabled = ref2.value;
        if (enabled != null) {
            wizardEnabled.wizardEnabled = (Boolean) enabled;
        }
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return wizardEnabled;
    }

    @Override
    public final SectionBase makeShallowCopy(boolean preserveState) {
        // Without preserveState, the copy gets a fresh state container that shares nothing with
        // this section's state.
        DiscoverSuggestionListSection section = (DiscoverSuggestionListSection) super.makeShallowCopy(preserveState);
        if (!preserveState) {
            section.wizardEnabled = new DiscoverSectionState();
        }
        return section;
    }

    @Override
    public final boolean isSameSection(SectionBase other) {
        // Identity gives true. Otherwise the other section must be the same class, and
        // actionSource, sectionModel, sectionKey, clickAction, graphQLModel, sectionIndex and both
        // state fields must all match with null-safe equality.
        if (this != other) {
            if (other != null && getClass() == other.getClass()) {
                DiscoverSuggestionListSection section = (DiscoverSuggestionListSection) other;
                String source = actionSource;
                if (source != null) {
                    if (!source.equals(section.actionSource)) {
                        return false;
                    }
                } else if (section.actionSource != null) {
                    return false;
                }
                Object model = sectionModel;
                if (model != null) {
                    if (!model.equals(section.sectionModel)) {
                        return false;
                    }
                } else if (section.sectionModel != null) {
                    return false;
                }
                String key = sectionKey;
                if (key != null) {
                    if (!key.equals(section.sectionKey)) {
                        return false;
                    }
                } else if (section.sectionKey != null) {
                    return false;
                }
                ReportKeys action = clickAction;
                if (action != null) {
                    if (!action.equals(section.clickAction)) {
                        return false;
                    }
                } else if (section.clickAction != null) {
                    return false;
                }
                Callback4 data = graphQLModel;
                if (data != null) {
                    if (!data.equals(section.graphQLModel)) {
                        return false;
                    }
                } else if (section.graphQLModel != null) {
                    return false;
                }
                if (sectionIndex == section.sectionIndex) {
                    DiscoverSectionState ownState = wizardEnabled;
                    Boolean enabled = ownState.wizardEnabled;
                    if (enabled != null) {
                        if (!enabled.equals(section.wizardEnabled.wizardEnabled)) {
                            return false;
                        }
                    } else if (section.wizardEnabled.wizardEnabled != null) {
                        return false;
                    }
                    AtomicBoolean logged = ownState.impressionLogged;
                    // AtomicBoolean does not override equals, so this compares identity; only
                    // sections that share the flag, as copyState arranges, match here.
                    if (logged != null) {
                        if (!logged.equals(section.wizardEnabled.impressionLogged)) {
                            return false;
                        }
                        return true;
                    }
                    return section.wizardEnabled.impressionLogged == null;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object dispatchEvent(ComponentEvent event, Object state) {
        // Switches on the ids used when the handlers were built in onCreateChildren; unknown ids
        // and failed guards fall through, and every path returns null.
        switch (event.eventId) {
            case -315481926:
                {
                    // Logs the impression only once per section state.
                    EventTarget target = event.source;
                    // The unit count the impression handler was built with.
                    int unitCount = ((Integer) event.args[1]).intValue();
                    DiscoverSuggestionListSection section = (DiscoverSuggestionListSection) target;
                    int index = section.sectionIndex;
                    Callback4 data = section.graphQLModel;
                    Object model = section.sectionModel;
                    GroupsDiscoverLogger logger = (GroupsDiscoverLogger) ServiceLocator2.getService(1, 41739, this.state);
                    // getAndSet flips the flag on the first call, and copies that share the flag
                    // see it as already set.
                    if (!section.wizardEnabled.impressionLogged.getAndSet(true)) {
                        // When the A0q node is missing, a null feed unit is logged instead.
                        logger.logImpression(data,
                                GSTModelShape1S0000000.A0q((ModelNode) model) != null
                                ? GSTModelShape1S0000000.A0q((ModelNode) model).AHs(199) : null, index,
                                GSTModelShape1S0000000.A3B((ModelNode) model), unitCount);
                        return null;
                    }
                    break;
                }
            case 1287642747:
                {
                    EventTarget target = event.source;
                    Object[] args = event.args;
                    ComponentContextBase c3 = (ComponentContext3) args[0];
                    String str = (String) args[1];
                    CardClickHandler card = (CardClickHandler) args[2];
                    DiscoverSuggestionListSection section = (DiscoverSuggestionListSection) target;
                    Callback4 data = section.graphQLModel;
                    int index = section.sectionIndex;
                    Object model = section.sectionModel;
                    ScopedProvider2 provider = this.state;
                    ActionLogger4 actionLogger = (ActionLogger4) ServiceLocator2.getService(3, 41758, provider);
                    GroupsDiscoverLogger logger = (GroupsDiscoverLogger) ServiceLocator2.getService(1, 41739, provider);
                    FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator2.getService(0, 8752, provider);
                    // The card handler runs before any logging or navigation.
                    card.handleClick();
                    SectionModelBuilder builder = data.toBuilder();
                    // The clicked data is rebuilt with the feed unit and with the event's tag as
                    // its section name.
                    builder.feedUnit = GSTModelShape1S0000000.A0q((ModelNode) model).AHs(199);
                    builder.sectionName = str;
                    Callback4 clickData = builder.build();
                    // This key, derived from the rebuilt model's tag, is used both for the click
                    // log and for opening see-all.
                    String key = GroupsTabDiscoverLogger.getKey(clickData.tag);
                    logger.logClick(clickData, index, key, GSTModelShape1S0000000.A3B((ModelNode) model));
                    // A missing category falls back to GYSJ.
                    GraphQLGroupCategoryType categoryType = GSTModelShape1S0000000.A0T((ModelNode) model) == null
                            ? GraphQLGroupCategoryType.GYSJ : GSTModelShape1S0000000.A0T((ModelNode) model);
                    boolean isHeader = "see_all_header".equals(str);
                    // Ordinal 40 takes the interest wizard path.
                    if (categoryType.ordinal() != 40) {
                        // Any other category logs a see-all tap with the header or bottom label,
                        // then opens see-all with the feed unit and key.
                        funnelLogger.logEvent(AnalyticsEvent.SEE_ALL_TAP,
                                isHeader ? "discover_see_all_on_header" : "discover_see_all_bottom_list");
                        actionLogger.openSeeAll(c3.surface, GSTModelShape1S0000000.A0q((ModelNode) model).AHs(199), key);
                        return null;
                    }
                    // The wizard path logs the _wizard variants of the same two labels.
                    funnelLogger.logEvent(AnalyticsEvent.SEE_ALL_TAP,
                            isHeader ? "discover_see_all_on_header_wizard" : "discover_see_all_bottom_list_wizard");
                    actionLogger.openInterestWizard(c3.surface, "interest_wizard_suggestion_vscroll_see_all");
                    return null;
                }
            case 1803022739:
                {
                    DiscoverSuggestionListSection section = (DiscoverSuggestionListSection) event.source;
                    Callback4 data = section.graphQLModel;
                    Object model = section.sectionModel;
                    // Both the A0q node and its feed unit must be non-null; otherwise the case
                    // breaks out.
                    if (GSTModelShape1S0000000.A0q((ModelNode) model) != null
                            && GSTModelShape1S0000000.A0q((ModelNode) model).AHs(199) != null) {
                        GSTModelShape1S0000000.A0q((ModelNode) model).AHs(199);
                        GroupsTabDiscoverLogger.getKey(data.tag);
                        return null;
                    }
                    break;
                }
            case 1885748401:
                {
                    EventTarget target = event.source;
                    Object[] args = event.args;
                    ComponentContextBase c3 = (ComponentContext3) args[0];
                    Callback4 data = (Callback4) args[1];
                    DiscoverSuggestionListSection section = (DiscoverSuggestionListSection) target;
                    Object model = section.sectionModel;
                    ReportKeys action = section.clickAction;
                    ActionLogger4 actionLogger = (ActionLogger4) ServiceLocator2.getService(3, 41758, this.state);
                    // Edit topics opens only when the model has a label, its category ordinal is
                    // 40 and clickAction is null; otherwise nothing happens.
                    if (hasEditTopicsButton(model)
                            && GSTModelShape1S0000000.A0T((ModelNode) model) != null
                            && GSTModelShape1S0000000.A0T((ModelNode) model).ordinal() == 40 && action == null) {
                        actionLogger.openEditTopics(c3.surface, "interest_wizard_suggestion_vscroll_edit_topics", data, null);
                        return null;
                    }
                    break;
                }
            default:
                break;
        }
        return null;
    }

    @Override
    public final boolean isEquivalentTo(Object obj) {
        // Casts obj to SectionBase, so equivalence is decided entirely by isSameSection.
        return this.isSameSection((SectionBase) obj);
    }
}
