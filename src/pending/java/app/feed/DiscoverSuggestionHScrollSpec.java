/*
 * Builds the layout for one discover suggestion unit: a vertical stack holding a "See all" header,
 * an optional bottom button for interest units, and a horizontal scroll section of filtered
 * suggestion units. onCreateLayout returns null when the featured unit is unsupported or filtering
 * leaves no units. Every click and visibility handler made during layout carries a numeric id that
 * dispatchOnEvent switches on to log impressions, reset the tracked scroll position, or handle
 * header, end-card and button clicks. The impressionLogged AtomicBoolean is created in
 * createInitialState and handed on by transferState, so the impression is logged only once while
 * that flag lives.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGroupCategoryType;
import com.facebook.graphql.enums.GraphQLGroupsTabDiscoverTabUnitStyle;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Horizontal-scroll suggestion section: a "See all" header, an optional
 * bottom button for interest units, and a horizontal carousel of
 * suggestion cards.
 */
public final class DiscoverSuggestionHScrollSpec extends BaseComponent {

    /**
     * Caller tag for this spec, created once for the class.
     */
    public static final CallerContext CALLER_CONTEXT =
            CallerContext.A09("GroupsTabDiscoverSuggestionHScrollSpec");

    /**
     * Filled by the static block below with spacing 0 and passed to the horizontal scroll builder
     * on every layout.
     */
    public static final ComponentSpecConstant HSCROLL_CONFIG;

    /**
     * Copied into both section models and every log call; a value of 0 marks the header as the
     * first one.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int index;
    /**
     * Passed to the tab scroll tracker when the stack becomes visible and again when it becomes
     * invisible.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    /**
     * May be null; the visible handler tracks the unit only when a holder is present.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedUnitHolder feedUnitHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SectionModel sectionModel;
    /**
     * When non-null, a bottom-button click logs nothing.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EditTopicsOverride editTopicsOverride;
    /**
     * Untyped model; every read casts it to ModelValue and goes through the GSTModelShape1S0000000
     * accessors.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object featuredUnit;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sessionId;
    /**
     * Scoped provider made in the constructor; every ServiceLocator2.getScoped lookup in layout
     * and event handling goes through it.
     */
    public ScopedProvider2 injectionContext;
    /**
     * Holds impressionLogged and countFlag; makeShallowCopy swaps in a fresh container, which
     * createInitialState or transferState then fills.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public DiscoverSuggestionHScrollState state;

    static {
        // Builds the shared scroll config once, at class load, with zero spacing.
        final BorderBuilder1 builder = BorderFactory.create();
        builder.spacing = 0;
        HSCROLL_CONFIG = builder.build();
    }

    public DiscoverSuggestionHScrollSpec(final Context context) {
        super("GroupsTabDiscoverSuggestionHScroll");
        final InjectorContext injector = ServiceLocator2.get(context);
        // Scope 7 over the injector found from the Android context.
        injectionContext = new ScopedProvider2(7, injector);
        state = new DiscoverSuggestionHScrollState();
    }

    /**
     * Whether the featured unit's CTA block has a non-empty text (field 46).
     */
    public static boolean hasCtaText(final Object featuredUnit) {
        // Requires a non-null A1w block whose field-46 text is non-empty; the header padding, the
        // header subtitle and the bottom button all depend on this check.
        return GSTModelShape1S0000000.A1w((ModelValue) featuredUnit) != null
                && !StringUtil.isEmpty(
                GSTModelShape1S0000000.A3L((ModelValue) GSTModelShape1S0000000.A1w((ModelValue) featuredUnit), 46));
    }

    @Override
    public final BaseComponent onCreateLayout(final BuildContext context) {
        // Props and state are read into locals once, so the whole layout is built from one
        // snapshot.
        final int index = this.index;
        final SectionModel sectionModel = this.sectionModel;
        final String title = this.title;
        final Object featuredUnit = this.featuredUnit;
        final String sessionId = this.sessionId;
        // The dismiss store is passed to filterUnits, which decides which suggestion units remain.
        final SuggestionFeedState dismissStore = (SuggestionFeedState) ServiceLocator2.getScoped(5, 41750, injectionContext);
        final Boolean countFlag = state.countFlag;

        // A null layout makes the component render nothing; unsupported units stop here, before
        // any filtering or logging.
        if (!GroupsSuggestionUtil.isSupportedUnit(featuredUnit)) {
            return null;
        }
        final ImmutableList units =
                GroupsSuggestionUtil.filterUnits(index, sectionModel, featuredUnit, sessionId, dismissStore);
        // With no units left there is nothing to scroll, so no header is shown either.
        if (units.isEmpty()) {
            return null;
        }

        // This one object is passed to both "See all" handlers and to the scroll section; the
        // click case casts it back as a SeeAllClickListener and calls it.
        final SuggestionLogParams suggestionLogParams = new SuggestionLogParams(context);
        // The enum name of the unit type, or null when A0U returns null; it is sent along with
        // click handlers and section props.
        final String featuredUnitType = GSTModelShape1S0000000.A0U(
                (ModelValue) featuredUnit) != null ? GSTModelShape1S0000000.A0U((ModelValue) featuredUnit).name() : null;

        // A copy of the incoming section model with index, tracking id and group id set; the
        // bottom-button click and the scroll section both receive it.
        final SectionModelBuilder sectionModelBuilder = sectionModel.createBuilder();
        sectionModelBuilder.index = index;
        sectionModelBuilder.trackingId = GSTModelShape1S0000000.A3B((ModelValue) featuredUnit);
        sectionModelBuilder.groupId =
                GSTModelShape1S0000000.A0q((ModelValue) featuredUnit).AHs(199);
        final SectionModel buttonSectionModel = sectionModelBuilder.build();

        // True when the featured unit asks for the medium-sized header variant.
        final boolean useLargeHeader = GSTModelShape1S0000000.A1a((ModelValue) featuredUnit)
                .contains(GraphQLGroupsTabDiscoverTabUnitStyle.MEDIUM_HEADER);

        final ComponentBuilderCBuilderShape4_0S0400000 header = SeeAllHeaderComponent.create(context);
        ((SeeAllHeaderComponent) header.A03).isFirst = index == 0;
        ((SeeAllHeaderComponent) header.A03).padding = hasCtaText(featuredUnit) ? 4 : 0;
        header.ADX(
                GSTModelShape1S0000000.A3L(
                        (ModelValue) GSTModelShape1S0000000.A1y((ModelValue) featuredUnit), 48), 3);
        ((SeeAllHeaderComponent) header.A03).seeAllText = context.getString(R.string.groups_generic_see_all);
        // Id 1287642747 is shared with the end-card handler below; dispatchOnEvent runs one case
        // for both and tells them apart by the third param, here "see_all_header".
        final EventCallback headerOnClick =
                EventHelper.newHandler(DiscoverSuggestionHScrollSpec.class, context, 1287642747, new Object[]{
                        context, featuredUnitType, "see_all_header", suggestionLogParams
                });
        final SeeAllHeaderComponent headerComponent = (SeeAllHeaderComponent) header.A03;
        headerComponent.onClick = headerOnClick;
        headerComponent.largeHeader = useLargeHeader;
        ((SeeAllHeaderComponent) header.A03).count = GroupsSuggestionUtil.getCount(featuredUnit, countFlag);

        // CTA text becomes the header subtitle only for non-interest units; for interest units the
        // same text goes on the bottom button. For example, a non-interest unit with text gets a
        // subtitle, an interest unit with text gets a button, and a unit without text gets
        // neither.
        if (GSTModelShape1S0000000.A0T((ModelValue) featuredUnit) != GraphQLGroupCategoryType.INTERESTS && hasCtaText(featuredUnit)) {
            String subtitle =
                    GSTModelShape1S0000000.A3L((ModelValue) GSTModelShape1S0000000.A1w((ModelValue) featuredUnit), 46);
            ((SeeAllHeaderComponent) header.A03).subtitle = subtitle;
        }

        final VerticalStackBuilder content = VerticalStack.create(context);
        content.child(header.ACs());

        // The bottom button is rendered only for interest units with CTA text.
        final SeeAllButtonComponent seeAllButton;
        // The equality check on the INTERESTS constant is false when the category is null, so the
        // button is skipped in that case.
        if (hasCtaText(featuredUnit) && GraphQLGroupCategoryType.INTERESTS.equals(GSTModelShape1S0000000.A0T(
                (ModelValue) featuredUnit))) {
            final ComponentBuilderCBuilderShape4_0S0400000 button = SeeAllButtonComponent.create(context);
            button.ADX(GSTModelShape1S0000000.A3L((ModelValue) GSTModelShape1S0000000.A1w((ModelValue) featuredUnit), 46), 1);
            // Inside this branch the category is already INTERESTS, so this flag is always passed
            // as true.
            button.ADZ(GSTModelShape1S0000000.A0T((ModelValue) featuredUnit) == GraphQLGroupCategoryType.INTERESTS, 3);
            // The bottom margin is set to zero for the button.
            button.A1g(MarginEdge.BOTTOM, 0.0F);
            final SeeAllButtonComponent buttonComponent = (SeeAllButtonComponent) button.A03;
            buttonComponent.largeHeader = useLargeHeader;
            buttonComponent.showDivider = true;
            // Id 1885748401 routes the click to the edit-topics case and carries the button
            // section model built above.
            final EventCallback buttonOnClick =
                    EventHelper.newHandler(DiscoverSuggestionHScrollSpec.class, context, 1885748401, new Object[]{
                            context, buttonSectionModel
                    });
            ((SeeAllButtonComponent) button.A03).onClick = buttonOnClick;
            seeAllButton = button.ACt();
        } else {
            seeAllButton = null;
        }
        // seeAllButton is null whenever the branch above was skipped.
        content.child(seeAllButton);

        // Builds the horizontal carousel that hosts the suggestion section.
        final ComponentBuilderCBuilderShape0_0S0400000 hScroll = ComponentFactory5.create(context);
        final ScrollSectionContext sectionContext = new ScrollSectionContext(context);
        final SuggestionHScrollBuilder sectionBuilder = new SuggestionHScrollBuilder();
        // The builder binds the section to a fresh SuggestionHScroll; every assignment below is
        // followed by setting its bit in required.
        SuggestionHScrollBuilder.init(sectionBuilder, sectionContext, new SuggestionHScroll());
        sectionBuilder.section.title = title;
        // Bits map to props as follows: 0 title, 4 section model, 6 unit type, 3 units (sessionId
        // sets no bit), 2 end-card click, 1 group id and 5 index.
        sectionBuilder.required.set(0);
        sectionBuilder.section.sectionModel = buttonSectionModel;
        sectionBuilder.required.set(4);
        sectionBuilder.section.featuredUnitType = featuredUnitType;
        sectionBuilder.required.set(6);
        final SuggestionHScroll section = sectionBuilder.section;
        section.sessionId = sessionId;
        section.units = units;
        sectionBuilder.required.set(3);
        sectionBuilder.section.suggestionLogParams = suggestionLogParams;
        // Same id as the header handler, with "see_all_end_card" as the click source, so the
        // see-all logging names the end card.
        final EventCallback endCardOnClick =
                EventHelper.newHandler(DiscoverSuggestionHScrollSpec.class, context, 1287642747, new Object[]{
                        context, featuredUnitType, "see_all_end_card", suggestionLogParams
                });
        sectionBuilder.section.seeAllEndCardOnClick = endCardOnClick;
        sectionBuilder.required.set(2);
        final String groupId = GSTModelShape1S0000000.A0q((ModelValue) featuredUnit).AHs(199);
        sectionBuilder.section.groupId = groupId;
        sectionBuilder.required.set(1);
        sectionBuilder.section.index = index;
        sectionBuilder.required.set(5);
        // Checks that all seven required bits are set; if an assignment above is dropped, its bit
        // stays clear.
        PropChecker.checkRequired(7, sectionBuilder.required, sectionBuilder.requiredProps);
        hScroll.ACx(sectionBuilder.section);
        // Item decoration, the shared zero-spacing config and the surface background are applied
        // to the carousel.
        hScroll.ACr(new ShareItemDecoration());
        hScroll.ACy(HSCROLL_CONFIG);
        hScroll.AD4(true, 0);
        hScroll.A10(100.0F);
        hScroll.A12(R.attr.fds_usage_surface_background);
        hScroll.A1N(HScrollDefaults.DEFAULT);
        content.child(hScroll.ACZ());
        content.child(null);
        content.backgroundAttr(R.attr.fds_usage_surface_background);
        // Passing units.size() with the visible handler lets the impression log report how many
        // suggestions were shown.
        content.visibleHandler(
                EventHelper.newHandler(DiscoverSuggestionHScrollSpec.class, context, -315481926, new Object[]{
                        context, units.size()
                }));
        // The invisible handler carries only the context; the position is read from the target
        // later.
        content.invisibleHandler(
                EventHelper.newHandler(DiscoverSuggestionHScrollSpec.class, context, -186575006, new Object[]{
                        context
                }));
        // Returns the built stack of header, optional button and carousel.
        return content.stack;
    }

    @Override
    public final void createInitialState(final BuildContext context) {
        // Both values start unset; the impression flag starts as a new false AtomicBoolean and
        // countFlag starts as false.
        final StateValue impressionLogged = new SimpleStateValue();
        final StateValue countFlag = new SimpleStateValue();
        impressionLogged.set(new AtomicBoolean(false));
        countFlag.set(false);
        final Object impressionLoggedValue = impressionLogged.value;
        // The null checks pass here because both values were just set; they keep the container
        // fields unchanged whenever a value is missing.
        if (impressionLoggedValue != null) {
            state.impressionLogged = (AtomicBoolean) impressionLoggedValue;
        }
        final Object countFlagValue = countFlag.value;
        if (countFlagValue != null) {
            state.countFlag = (Boolean) countFlagValue;
        }
    }

    @Override
    public final void transferState(final StateContainer2 previous, final StateContainer2 next) {
        // Both state fields are copied by reference, so the new state shares the same
        // AtomicBoolean and an impression already logged is not logged again after re-layout.
        final DiscoverSuggestionHScrollState previousState = (DiscoverSuggestionHScrollState) previous;
        final DiscoverSuggestionHScrollState nextState = (DiscoverSuggestionHScrollState) next;
        nextState.countFlag = previousState.countFlag;
        nextState.impressionLogged = previousState.impressionLogged;
    }

    @Override
    public final BaseComponent makeShallowCopy() {
        final DiscoverSuggestionHScrollSpec copy = (DiscoverSuggestionHScrollSpec) super.makeShallowCopy();
        // The copy gets its own empty container, so it does not share state objects with the
        // original until transferState or createInitialState fills them.
        copy.state = new DiscoverSuggestionHScrollState();
        return copy;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return state;
    }

    @Override
    public final Object dispatchOnEvent(final EventCallback handler, final Object event) {
        switch (handler.id) {
            // Component errors are handed to the shared error dispatcher using the context stored
            // as the first param.
            case -1048037474:
                EventHelper.dispatchError((BuildContext) handler.params[0], (ComponentErrorEvent) event);
                return null;
            // Visible: logs the unit impression once.
            case -315481926: {
                // Props come from the handler's target, while the services are looked up through
                // this instance's injectionContext.
                final EventTarget target = handler.target;
                final int unitCount = ((Integer) handler.params[1]).intValue();
                final DiscoverSuggestionHScrollSpec component = (DiscoverSuggestionHScrollSpec) target;
                final int index = component.index;
                final SectionModel sectionModel = component.sectionModel;
                final Object featuredUnit = component.featuredUnit;
                final String sessionId = component.sessionId;
                final FeedUnitHolder feedUnitHolder = component.feedUnitHolder;
                final int position = component.position;
                final ScopedProvider2 injection = injectionContext;
                final GroupsDiscoverLogger groupsDiscoverLogger =
                        (GroupsDiscoverLogger) ServiceLocator2.getScoped(1, 41739, injection);
                final GroupInfoCardHandler groupInfoCardHandler =
                        (GroupInfoCardHandler) ServiceLocator2.getScoped(4, 41801, injection);
                final TabScrollTracker tabScrollTracker = (TabScrollTracker) ServiceLocator2.getScoped(6, 41479, injection);
                final GroupsTabConfig config = (GroupsTabConfig) ServiceLocator2.getScoped(2, 41501, injection);
                final AtomicBoolean isImpressionLogged = component.state.impressionLogged;
                // Scroll tracking runs only when gatekeeper 748 is on and a feed unit holder is
                // present.
                if (((GatekeeperStoreImpl) ServiceLocator2.getScoped(0, 8227, config.injectionContext)).isEnabled(748, false)
                        && feedUnitHolder != null) {
                    tabScrollTracker.trackUnit(
                            (GQLTypeModelWTreeShape1S0100000) feedUnitHolder.feedUnit, position);
                }
                // getAndSet claims the flag atomically: the first visible event sees false and
                // logs, and each later one sees true and skips. Both outcomes return null.
                if (!isImpressionLogged.getAndSet(true)) {
                    groupInfoCardHandler.recordWithName(
                            sessionId, GSTModelShape1S0000000.A0U((ModelValue) featuredUnit) != null
                                    ? GSTModelShape1S0000000.A0U((ModelValue) featuredUnit).name() : null);
                    // The group id is null-checked here before AHs(199) is read.
                    groupsDiscoverLogger.logImpression(
                            sectionModel,
                            GSTModelShape1S0000000.A0q((ModelValue) featuredUnit) != null ? GSTModelShape1S0000000.A0q(
                                    (ModelValue) featuredUnit).AHs(199) : null,
                            index,
                            GSTModelShape1S0000000.A3B((ModelValue) featuredUnit),
                            unitCount);
                    return null;
                }
                break;
            }
            // Invisible: resets the tracked position.
            case -186575006: {
                // Only the target's position is needed to clear its tracked entry.
                final int position = ((DiscoverSuggestionHScrollSpec) handler.target).position;
                final ScopedProvider2 injection = injectionContext;
                final TabScrollTracker tabScrollTracker = (TabScrollTracker) ServiceLocator2.getScoped(6, 41479, injection);
                // Under the same gatekeeper 748, the position is marked Integer.MIN_VALUE while
                // holding the tracker's lock.
                if (((GatekeeperStoreImpl) ServiceLocator2.getScoped(0, 8227,
                        ((GroupsTabConfig) ServiceLocator2.getScoped(2, 41501, injection)).injectionContext)).isEnabled(748, false)) {
                    synchronized (tabScrollTracker) {
                        tabScrollTracker.markPosition(position, Integer.MIN_VALUE);
                    }
                    return null;
                }
                break;
            }
            // "See all" click on the header or the end card.
            case 1287642747: {
                final EventTarget target = handler.target;
                final Object[] params = handler.params;
                final BuildContext context = (BuildContext) params[0];
                final String featuredUnitType = (String) params[1];
                final String clickSource = (String) params[2];
                final SeeAllClickListener listener = (SeeAllClickListener) params[3];
                final DiscoverSuggestionHScrollSpec component = (DiscoverSuggestionHScrollSpec) target;
                final SectionModel sectionModel = component.sectionModel;
                final int index = component.index;
                final Object featuredUnit = component.featuredUnit;
                final String sessionId = component.sessionId;
                final ScopedProvider2 injection = injectionContext;
                final ActionLogger4 actionLogger = (ActionLogger4) ServiceLocator2.getScoped(3, 41758, injection);
                final GroupsDiscoverLogger groupsDiscoverLogger =
                        (GroupsDiscoverLogger) ServiceLocator2.getScoped(1, 41739, injection);
                final GroupInfoCardHandler groupInfoCardHandler =
                        (GroupInfoCardHandler) ServiceLocator2.getScoped(4, 41801, injection);
                final FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator2.getScoped(0, 8752, injection);
                // The listener is the SuggestionLogParams created during layout; it is called
                // before any logging.
                listener.onSeeAllClick();
                groupInfoCardHandler.record(sessionId, featuredUnitType);

                // The report source key is derived from the section model's source and is used by
                // both logSeeAll calls below.
                final String source = ReportKeys.forSource(sectionModel.source);
                // A copy of the section model tagged with this unit's group id and with which
                // control was clicked.
                final SectionModelBuilder sectionModelBuilder = sectionModel.createBuilder();
                sectionModelBuilder.groupId =
                        GSTModelShape1S0000000.A0q((ModelValue) featuredUnit).AHs(199);
                sectionModelBuilder.clickSource = clickSource;
                groupsDiscoverLogger.logSeeAll(
                        sectionModelBuilder.build(), index, source,
                        GSTModelShape1S0000000.A3B((ModelValue) featuredUnit));

                // A null category is replaced by GYSJ before the ordinal check. Any ordinal other
                // than 40 logs the header event and a plain see-all action; ordinal 40 logs the
                // wizard variant.
                if ((GSTModelShape1S0000000.A0T((ModelValue) featuredUnit) == null ? GraphQLGroupCategoryType.GYSJ
                        : GSTModelShape1S0000000.A0T((ModelValue) featuredUnit)).ordinal() != 40) {
                    funnelLogger.logEvent(
                            AnalyticsEvent7.SEE_ALL_HEADER,
                            "discover_see_all_on_header");
                    actionLogger.logSeeAll(
                            context.androidContext, GSTModelShape1S0000000.A0q((ModelValue) featuredUnit).AHs(199), source);
                    return null;
                }
                funnelLogger.logEvent(
                        AnalyticsEvent7.SEE_ALL_HEADER,
                        "discover_see_all_on_header_wizard");
                actionLogger.logSeeAllWizard(
                        context.androidContext, "interest_wizard_suggestion_hscroll_see_all");
                return null;
            }
            // Bottom button click: opens topic editing.
            case 1885748401: {
                final EventTarget target = handler.target;
                final Object[] params = handler.params;
                final BuildContext context = (BuildContext) params[0];
                final SectionModel buttonSectionModel = (SectionModel) params[1];
                final DiscoverSuggestionHScrollSpec component = (DiscoverSuggestionHScrollSpec) target;
                final Object featuredUnit = component.featuredUnit;
                final EditTopicsOverride editTopicsOverride = component.editTopicsOverride;
                final ActionLogger4 actionLogger = (ActionLogger4) ServiceLocator2.getScoped(3, 41758, injectionContext);
                // Edit topics is logged only when CTA text exists, the category ordinal is 40 and
                // no override is set; in every other case the click falls through and returns
                // null.
                if (hasCtaText(featuredUnit) && GSTModelShape1S0000000.A0T(
                        (ModelValue) featuredUnit).ordinal() == 40 && editTopicsOverride == null) {
                    actionLogger.logEditTopics(
                            context.androidContext,
                            "interest_wizard_suggestion_hscroll_edit_topics",
                            buttonSectionModel,
                            null);
                    return null;
                }
                break;
            }
            default:
                break;
        }
        // Every case ends by returning null, whether it returned early or broke out of the switch.
        return null;
    }

    @Override
    public final boolean hasState() {
        // Always true, since this component carries the state container defined above.
        return true;
    }
}
