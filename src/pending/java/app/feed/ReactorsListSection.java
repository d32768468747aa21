/*
 * Builds a list of reactor profile items. buildLayout assembles an optional text header row, a
 * tree whose query depends on maxCount and an experiment gate, and a trailing row while a load is
 * running with more pages expected. The tree's load and complete callbacks come back as events
 * through dispatchUpdate. There the load result updates isLoading and hasMore in ReactorsListState
 * and may end a performance marker. The completed result is turned into one or two paginated
 * connection sections whose rows are built by the same dispatcher. A ReactorsStateHolder is
 * created from dataProvider, handed on between instances, and gets its tree in attachListeners and
 * loses it in detachListeners.
 */
package app.feed;

import android.content.Context;

import com.facebook.feedback.reactorslist.TabbedReactorsListFragment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.feed.ViewPermalinkParams;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;
import java.util.LinkedHashMap;

public final class ReactorsListSection extends Section {

    /**
     * Null until createStateHolder or transferStateHolder sets it, yet attachListeners and
     * detachListeners dereference it without a check.
     */
    public ReactorsStateHolder stateHolder;
    @Comparable(type = 3)
    public int maxCount;
    @Comparable(type = 3)
    public int fetchCount;
    @Comparable(type = 3)
    public int resultLimit;
    @Comparable(type = 13)
    public ConnectionConfig dataProvider;
    @Comparable(type = 13)
    public TabbedReactorsListFragment fragment;
    @Comparable(type = 13)
    public ListConfig listConfig;
    @Comparable(type = 13)
    public ViewPermalinkParams permalinkParams;
    @Comparable(type = 13)
    public ComponentProps4 headerProps;
    @Comparable(type = 13)
    public ComponentProps4 footerProps;
    /**
     * Handed to every profile item as bioProvider.
     */
    @Comparable(type = 13)
    public CommentMentionSource stateKey;
    @Comparable(type = 13)
    public String storyId;
    @Comparable(type = 13)
    public String headerText;
    @Comparable(type = 13)
    public String cacheKey;
    @Comparable(type = 3)
    public boolean showHeader;
    @Comparable(type = 3)
    public boolean showDivider;
    @Comparable(type = 3)
    public boolean isTabbed;
    @Comparable(type = 3)
    public boolean isEmptyVisible = false;
    @Comparable(type = 13)
    public ShowreelPerformanceLogger perfTracker = null;
    @Comparable(type = 3)
    public boolean isLoadingMore = false;
    @Comparable(type = 3)
    public boolean isFirstLoad = false;
    /**
     * Resolves the four services used by buildLayout and the gate re-read by the complete handler;
     * compareProps does not compare it.
     */
    public ScopedProvider2 scope;
    /**
     * compareProps compares the fields of this state (pageInfo, hasMore, isLoading, reactorMap),
     * not the object itself.
     */
    @Comparable(type = 14)
    public ReactorsListState state;

    /**
     * Each instance gets its own scope from the locator for this context. It also gets an empty
     * state whose fields stay null or false until initState or copyStateFrom fills them.
     */
    public ReactorsListSection(Context context) {
        super("ReactorsListSection");
        InjectorContext locator = ServiceLocator2.get(context);
        this.scope = new ScopedProvider2(4, locator);
        this.state = new ReactorsListState();
    }

    /**
     * Only packages its arguments into event 239257522, with the context first. dispatchUpdate
     * later reads args[1] to args[4] as the item's highlight flag, groupId, isAnonymous and
     * showInvitee. Both complete-handler branches install the event as a connection section's
     * handler.
     */
    public static ComponentEvent makeStateUpdate
            (ComponentContext3 c, boolean isUnseen, String groupId, boolean isAnonymous, boolean showInvitee) {
        return ComponentHelper2.createEvent(c, 239257522, new Object[]{c, isUnseen, groupId, isAnonymous, showInvitee});
    }

    @Override
    public final Object getStateHolder(Section instance) {
        return ((ReactorsListSection) instance).stateHolder;
    }

    @Override
    public final void attachListeners(ComponentContext3 c) {
        ReactorsStateHolder holder = this.stateHolder;
        boolean isLoadingMore = this.isLoadingMore;
        boolean isFirstLoad = this.isFirstLoad;
        ReactorsListState listState = this.state;
        LinkedHashMap entities = listState.reactorMap;
        holder.tree = new ReactorsStateTree(entities, c, isLoadingMore, isFirstLoad);
        holder.treeHolder.value = holder.tree;
    }

    @Override
    public final void createStateHolder(ComponentContext3 c) {
        ConnectionConfig dataProvider = this.dataProvider;
        this.stateHolder = new ReactorsStateHolder(
                (ReactorsPaginationFetcher) dataProvider);
    }

    @Override
    public final void detachListeners(ComponentContext3 c) {
        ReactorsStateHolder holder = this.stateHolder;
        if (holder.tree != null) {
            holder.treeHolder.value = null;
            holder.tree = null;
        }
    }

    @Override
    public final void transferStateHolder(ComponentContext3 c, Section from, Section to) {
        ReactorsListSection fromInstance = (ReactorsListSection) from;
        ReactorsListSection toInstance = (ReactorsListSection) to;
        toInstance.stateHolder = fromInstance.stateHolder;
    }

    @Override
    public final ComponentLayout2 buildLayout(ComponentContext3 c) {
        LayoutResultBuilder builder = ComponentLayout2.create();
        // component and b2 stay null when their rows are not needed, and are still passed to
        // addComponent and addSection.
        RowBuilderFactory component = null;
        SectionBuilder2 b2 = null;
        ComponentTree3 tree;

        String storyId = this.storyId;
        int fetchCount = this.fetchCount;
        int resultLimit = this.resultLimit;
        int maxCount = this.maxCount;
        boolean showHeader = this.showHeader;
        String headerText = this.headerText;
        ScopedProvider2 scope = this.scope;
        // The four services are resolved from scope on every build.
        ReactorsFetcher reactorsFetcher = (ReactorsFetcher) ServiceLocator2.getService(0, 16503, scope);
        GraphQLInstrumentation graphQLInstrumentation = (GraphQLInstrumentation) ServiceLocator2.getService(3, 17096, scope);
        CommentContext2 commentContext = (CommentContext2) ServiceLocator2.getService(2, 24846, scope);
        ExperimentGate gate = (MobileExperimentGate) ServiceLocator2.getService(1, 41690, scope);
        ReactorsListState state = this.state;
        boolean isLoading = state.isLoading;
        boolean hasMore = state.hasMore;
        ComponentTreeBuilder2 treeBuilder = ComponentTree3.create(c);
        // Load events come back to dispatchUpdate case -939748803 with args {c}. There the
        // LoaderResult drives isLoading, hasMore and the performance marker.
        treeBuilder.setLoadHandler(ComponentHelper2.createEvent(c, -939748803, new Object[]{c}));
        // The complete handler tests the same condition, so the query chosen here and the parsing
        // there agree as long as the gate answers the same both times. Example: maxCount 0 with
        // the gate on gives ReactorsFilteredQuery; maxCount -1 gives InvitableReactorsQuery
        // whatever the gate returns.
        boolean isFiltered = (maxCount > -1) && gate.isEnabled(288368399752994L, ExperimentOption.DEFAULT);
        treeBuilder.setQuery(isFiltered
                ? new ReactorsFilteredQuery(
                reactorsFetcher,
                graphQLInstrumentation,
                storyId,
                fetchCount,
                resultLimit,
                commentContext,
                maxCount)
                : new InvitableReactorsQuery(
                reactorsFetcher,
                graphQLInstrumentation,
                storyId,
                fetchCount,
                showHeader,
                resultLimit));
        // Complete events go to dispatchUpdate case 1935729872, which turns the fetched result
        // into the connection sections.
        treeBuilder.setCompleteHandler(ComponentHelper2.createEvent(c, 1935729872, new Object[]{c}));
        treeBuilder.setFetchPolicy(FetchPolicy2.FETCH_AND_FILL);
        tree = treeBuilder.build();

        // The text row is built only for a non-null headerText. It is styled with the theme's
        // secondary text and surface background colors, 16 horizontal and 14 vertical spacing.
        if (headerText != null) {
            SectionBuilder2 b = RowBuilderFactory.create(c);
            ComponentBuilderCBuilderShape0_0S0400000 textComponentBuilder = TextComponentBuilder.create(c);
            textComponentBuilder.AD1(headerText);
            textComponentBuilder.ACj(14.0f, 11);
            textComponentBuilder.ACk(ColorResolver3.resolve(c.theme, ColorUsage.SECONDARY_TEXT), 14);
            textComponentBuilder.A1g(SpacingEdge.HORIZONTAL, 16.0f);
            textComponentBuilder.A1g(SpacingEdge.VERTICAL, 14.0f);
            textComponentBuilder.A13(ColorResolver3.resolve(c.theme, ColorUsage.SURFACE_BACKGROUND));
            b.addChild(textComponentBuilder.ACd());
            component = b.build();
        }
        // Order of addition fixes the layout order: header row, then tree, then the loading row.
        builder.addComponent(component);

        builder.addComponent(tree);

        // Example: isLoading true with hasMore false adds no row, and b2 stays null.
        if (isLoading && hasMore) {
            b2 = RowBuilderFactory.create(c);
            b2.addChild((EmptyStateComponent) EmptyStateComponent.create(c).component);
        }
        builder.addSection(b2);

        return builder.layout;
    }

    @Override
    public final void copyStateFrom(StateContainer2 source, StateContainer2 target) {
        ReactorsListState sourceState = (ReactorsListState) source;
        ReactorsListState targetState = (ReactorsListState) target;
        targetState.pageInfo = sourceState.pageInfo;
        targetState.hasMore = sourceState.hasMore;
        targetState.isLoading = sourceState.isLoading;
        targetState.reactorMap = sourceState.reactorMap;
    }

    @Override
    public final void initState(ComponentContext3 c) {
        // Initial state: isLoading false, hasMore false, a fresh PageInfo3 and an empty
        // insertion-ordered reactorMap.
        StateHolder2 stringBoolHolder = new StateHolderImpl();
        StateHolder2 boolHolder = new StateHolderImpl();
        StateHolder2 pageInfoHolder = new StateHolderImpl();
        StateHolder2 reactorHolder = new StateHolderImpl();
        Boolean falseVal = false;

        stringBoolHolder.set(falseVal);
        boolHolder.set(falseVal);
        LinkedHashMap map = new LinkedHashMap<>();
        reactorHolder.set(map);
        PageInfo3 info = new PageInfo3();
        pageInfoHolder.set(info);

        // Each value is read back from its holder's value, the same pattern applyUpdate uses.
        ReactorsListState s = this.state;
        Object val;
        val = stringBoolHolder.value;
        s.isLoading = (Boolean) val;
        val = boolHolder.value;
        s.hasMore = (Boolean) val;
        val = pageInfoHolder.value;
        s.pageInfo = (PageInfo3) val;
        s.reactorMap = (LinkedHashMap) reactorHolder.value;
    }

    @Override
    public final StateContainer2 createStateObject() {
        return this.state;
    }

    @Override
    public final Section makeCopy(boolean input) {
        ReactorsListSection copy = (ReactorsListSection) super.makeCopy(input);
        if (!input) {
            copy.state = new ReactorsListState();
        }
        return copy;
    }

    @Override
    public final boolean compareProps(Section first) {
        if (this != first) {
            if ((first != null) && (this.getClass() == first.getClass())) {
                ReactorsListSection casted = (ReactorsListSection) first;
                if (this.stateKey != null) {
                    if (!this.stateKey.equals(casted.stateKey)) {
                        return false;
                    }
                } else if (casted.stateKey != null) {
                    return false;
                }
                if (this.dataProvider != null) {
                    if (!this.dataProvider.equals(casted.dataProvider)) {
                        return false;
                    }
                } else if (casted.dataProvider != null) {
                    return false;
                }
                if (this.listConfig != null) {
                    if (!this.listConfig.equals(casted.listConfig)) {
                        return false;
                    }
                } else if (casted.listConfig != null) {
                    return false;
                }
                if (this.storyId != null) {
                    if (!this.storyId.equals(casted.storyId)) {
                        return false;
                    }
                } else if (casted.storyId != null) {
                    return false;
                }
                if (this.headerText != null) {
                    if (!this.headerText.equals(casted.headerText)) {
                        return false;
                    }
                } else if (casted.headerText != null) {
                    return false;
                }
                if (this.headerProps != null) {
                    if (!this.headerProps.equals(casted.headerProps)) {
                        return false;
                    }
                } else if (casted.headerProps != null) {
                    return false;
                }
                if (this.fragment != null) {
                    if (!this.fragment.equals(casted.fragment)) {
                        return false;
                    }
                } else if (casted.fragment != null) {
                    return false;
                }
                // Primitive props are checked in two grouped conditions; any mismatch falls
                // through to the final return false.
                if (this.showHeader == casted.showHeader && this.isEmptyVisible == casted.isEmptyVisible
                        && this.maxCount == casted.maxCount && this.fetchCount == casted.fetchCount) {
                    if (this.perfTracker != null) {
                        if (!this.perfTracker.equals(casted.perfTracker)) {
                            return false;
                        }
                    } else if (casted.perfTracker != null) {
                        return false;
                    }
                    if (this.cacheKey != null) {
                        if (!this.cacheKey.equals(casted.cacheKey)) {
                            return false;
                        }
                    } else if (casted.cacheKey != null) {
                        return false;
                    }
                    if (this.isLoadingMore == casted.isLoadingMore && this.isFirstLoad == casted.isFirstLoad
                            && this.showDivider == casted.showDivider && this.isTabbed == casted.isTabbed
                            && this.resultLimit == casted.resultLimit) {
                        if (this.permalinkParams != null) {
                            if (!this.permalinkParams.equals(casted.permalinkParams)) {
                                return false;
                            }
                        } else if (casted.permalinkParams != null) {
                            return false;
                        }
                        if (this.footerProps != null) {
                            if (!this.footerProps.equals(casted.footerProps)) {
                                return false;
                            }
                        } else if (casted.footerProps != null) {
                            return false;
                        }
                        // State is compared last and field by field: pageInfo, then both flags,
                        // then reactorMap.
                        PageInfo3 pageInfo = this.state.pageInfo;
                        if (pageInfo != null) {
                            if (!pageInfo.equals(casted.state.pageInfo)) {
                                return false;
                            }
                        } else if (casted.state.pageInfo != null) {
                            return false;
                        }
                        ReactorsListState thisState = this.state;
                        ReactorsListState castedState = casted.state;
                        if (thisState.hasMore == castedState.hasMore && thisState.isLoading == castedState.isLoading) {
                            LinkedHashMap thisMap = thisState.reactorMap;
                            if (thisMap != null) {
                                // LinkedHashMap.equals compares the mappings, so two maps with the
                                // same entries in a different insertion order still count as
                                // equal.
                                return thisMap.equals(castedState.reactorMap);
                            }
                            return castedState.reactorMap == null;
                        }
                    }
                }
            }
            // Reached for a null or other-class argument and for any failed grouped primitive
            // check or state flag check.
            return false;
        }
        return true;
    }

    // Handles the events created through ComponentHelper2.createEvent, keyed by their ids.
    @Override
    public final Object dispatchUpdate(ComponentEvent c, Object o) {
        // Dispatches on the id given to ComponentHelper2.createEvent; args[0] of each of these
        // events is the context captured when it was created. Unknown ids return null.
        switch (c.type) {
            case -939748803: {
                LoaderResult result = (LoaderResult) o;
                ComponentInstance inst = c.instance;
                Object[] args = c.args;
                Object arg0 = args[0];
                ComponentContext3 ctx = (ComponentContext3) arg0;
                // hasMore is read once here, so the checks below see the value from before this
                // event's own updates.
                boolean fromCache = result.fromCache;
                DataState state = result.state;
                Throwable error = result.error;
                ReactorsListSection instance = (ReactorsListSection) inst;
                ShowreelPerformanceLogger tracker = instance.perfTracker;
                ReactorsListState listState = instance.state;
                boolean hasMore = listState.hasMore;

                // The ordinal chooses both the isLoading update and the marker action; any ordinal
                // outside 0 to 3 throws in the default case.
                int stateOrdinal = state.ordinal();

                switch (stateOrdinal) {
                    // Ordinals 0, 2 and 3 queue false and ordinal 1 queues true, with update type
                    // 0, which applyUpdate's case 0 writes to isLoading. The update is skipped
                    // when the context has no state container.
                    case 0:
                    case 2:
                    case 3: {
                        if (ctx.getStateContainer() != null) {
                            StateUpdate upd = new StateUpdate(0, false);
                            String desc = "updateState:ReactorsListSection.updateLoading";
                            ctx.updateState(upd, desc);
                        }
                        break;
                    }
                    case 1: {
                        if (ctx.getStateContainer() != null) {
                            StateUpdate upd = new StateUpdate(0, true);
                            String desc = "updateState:ReactorsListSection.updateLoading";
                            ctx.updateState(upd, desc);
                        }
                        break;
                    }
                    default: {
                        StringBuilder sb = new StringBuilder();
                        String rest = sb.append("Invalid loading state provided ").append(state).toString();
                        throw new IllegalArgumentException(rest);
                    }
                }
                // With a tracker, the marker ends only for ordinal 2 or 3 while hasMore is still
                // false, with action 2 or 97 respectively. Every other case only forwards the
                // result. Example: ordinal 3 with hasMore false ends the marker with 97 and queues
                // type 1 true, which applyUpdate stores in hasMore. Once that update is applied,
                // later results with ordinal 2 or 3 skip the marker.
                if (tracker != null) {
                    short markerAction;
                    switch (stateOrdinal) {
                        case 2: {
                            if (hasMore) {
                                ComponentHelper2.dispatchLoadResult(ctx, fromCache, state, error);
                                return null;
                            }
                            markerAction = 2;
                            break;
                        }
                        case 3: {
                            if (hasMore) {
                                ComponentHelper2.dispatchLoadResult(ctx, fromCache, state, error);
                                return null;
                            }
                            markerAction = 97;
                            break;
                        }
                        default: {
                            ComponentHelper2.dispatchLoadResult(ctx, fromCache, state, error);
                            return null;
                        }
                    }
                    tracker.performanceLogger.markerEnd(8519685, markerAction);
                    if (ctx.getStateContainer() != null) {
                        StateUpdate upd = new StateUpdate(1, true);
                        String desc = "updateState:ReactorsListSection.updateInitialLoad";
                        ctx.updateState(upd, desc);
                    }
                }
                // Every path that returns normally forwards the same fromCache, state and error
                // through dispatchLoadResult, with or without a tracker.
                ComponentHelper2.dispatchLoadResult(ctx, fromCache, state, error);
                return null;
            }
            case -680621655: {
                // Two models with no AHd(497) child count as equal, and one missing it counts as
                // different. Otherwise their A3k(45) values are compared with ==. The complete
                // handler installs this event as each connection section's props.onLoad.
                ComparePair pair = (ComparePair) o;
                Object first = pair.first;
                GSTModelShape1S0000000 f = (GSTModelShape1S0000000) first;
                Object second = pair.second;
                GSTModelShape1S0000000 s = (GSTModelShape1S0000000) second;

                GSTModelShape1S0000000 fStory = f != null ? f.AHd(497) : null;
                GSTModelShape1S0000000 sStory = s != null ? s.AHd(497) : null;

                return fStory == null && sStory == null
                        || fStory != null && sStory != null && fStory.A3k(45) == sStory.A3k(45);
            }
            case 239257522: {
                // Builds one profile item per DiffEvent: position and model come from the event,
                // and the flags and groupId come from the arguments packed by makeStateUpdate. The
                // rest comes from the instance's props and state.
                DiffEvent diff = (DiffEvent) o;
                ComponentInstance inst = c.instance;
                Object[] args = c.args;
                Object arg0 = args[0];
                ComponentContext2 ctx = (ComponentContext3) arg0;
                Object arg1 = args[1];
                boolean isUnseen = (Boolean) arg1;
                Object arg2 = args[2];
                String groupId = (String) arg2;
                int position = diff.position;
                Object value = diff.value;
                Object arg3 = args[3];
                boolean isAnonymous = (Boolean) arg3;
                Object arg4 = args[4];
                boolean showInvitee = (Boolean) arg4;

                ReactorsListSection instance = (ReactorsListSection) inst;
                CommentMentionSource stateKey = instance.stateKey;
                ViewPermalinkParams params = instance.permalinkParams;
                ComponentProps4 footer = instance.footerProps;
                String storyId = instance.storyId;
                ListConfig listConfig = instance.listConfig;
                boolean showDivider = instance.showDivider;
                boolean isTabbed = instance.isTabbed;
                ReactorsListState listState = instance.state;
                PageInfo3 pageInfo = listState.pageInfo;

                PageInfoSection pageSection = null;
                // When showInvitee is true, clickListener stays null; otherwise the item gets a
                // PageInfoSection over the state's pageInfo.
                if (!showInvitee) {
                    pageSection = new PageInfoSection(pageInfo);
                }

                ComponentResultBuilder resultBuilder = ComponentFactory4.create();
                ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(261);
                // The builder wraps a new item built with the context theme. A03 is read again and
                // cast before each group of props.
                ComponentBuilderCBuilderShape3_0S0400000.A4E(builder, ctx, new ReactorsListProfileItemComponent(ctx.theme));

                // Each group of props is followed by setting one bit in builder.A00, in the order
                // 3, 0, 4, 2, 1. That BitSet is what validateRequired receives.
                ReactorsListProfileItemComponent item = (ReactorsListProfileItemComponent) builder.A03;
                item.position = position;

                GSTModelShape1S0000000 cast = (GSTModelShape1S0000000) value;
                item.reactorModel = cast;

                ((BitSet) builder.A00).set(3);

                item = (ReactorsListProfileItemComponent) builder.A03;
                item.groupId = groupId;
                item.bioProvider = stateKey;
                ((BitSet) builder.A00).set(0);

                item = (ReactorsListProfileItemComponent) builder.A03;
                item.permalinkParams = params;
                ((BitSet) builder.A00).set(4);

                item = (ReactorsListProfileItemComponent) builder.A03;
                item.impressionLogger = footer;
                item.entryPointId = storyId;
                ((BitSet) builder.A00).set(2);

                // showFriendAction and showBadge both take showDivider, and isHighlighted takes
                // the isUnseen argument.
                item = (ReactorsListProfileItemComponent) builder.A03;
                item.showFriendAction = showDivider;
                item.showBadge = showDivider;
                item.isHighlighted = isUnseen;

                // The result is isTabbed && !showInvitee and is stored as the item's showInvitee.
                // Example: tabbed with showInvitee false gives true; showInvitee true, or not
                // tabbed, gives false.
                boolean shouldHighlight;
                if (isTabbed) {
                    shouldHighlight = true;
                    if (showInvitee) {
                        shouldHighlight = false;
                    }
                } else {
                    shouldHighlight = false;
                }
                item.showInvitee = shouldHighlight;

                item.logger = listConfig;
                ((BitSet) builder.A00).set(1);

                item = (ReactorsListProfileItemComponent) builder.A03;
                item.isAnonymous = isAnonymous;
                item.clickListener = pageSection;

                Object validated = builder.A01;
                // Passes the count 5 with the BitSet built above; all five bits 0 to 4 are set on
                // this path.
                ComponentPropsValidator.validateRequired(5, (BitSet) builder.A00, (String[]) validated);

                resultBuilder.component = (ReactorsListProfileItemComponent) builder.A03;
                return resultBuilder.build();
            }
            case 947264300: {
                // Compares two models by the AHs(199) string of their AHd(1087) child. A missing
                // model or child leaves that side's id null before StringUtil.areEqual. The
                // complete handler installs this event as each connection section's empty handler.
                ComparisonArgs args = (ComparisonArgs) o;
                Object first = args.first;
                GSTModelShape1S0000000 f = (GSTModelShape1S0000000) first;
                Object second = args.second;
                GSTModelShape1S0000000 s = (GSTModelShape1S0000000) second;

                GSTModelShape1S0000000 fUser = null;
                if (f != null && f.AHd(1087) != null) {
                    fUser = f.AHd(1087);
                }

                GSTModelShape1S0000000 sUser = null;
                if (s != null && s.AHd(1087) != null) {
                    sUser = s.AHd(1087);
                }

                String fId = null;
                if (fUser != null) {
                    fId = fUser.AHs(199);
                }

                String sId = null;
                if (sUser != null) {
                    sId = sUser.AHs(199);
                }

                return StringUtil.areEqual(fId, sId);
            }
            case 1935729872: {
                // Turns a completed result into the list body. A null result, a result that
                // matches neither model check, or a missing first child leaves the layout empty.
                LoadCompleteEvent event = (LoadCompleteEvent) o;
                ComponentInstance inst = c.instance;
                Object[] args = c.args;
                Object arg0 = args[0];
                ComponentContext3 ctx = (ComponentContext3) arg0;
                Object result = event.result;

                ReactorsListSection instance = (ReactorsListSection) inst;
                boolean isTabbed = instance.isTabbed;
                int maxCount = instance.maxCount;
                TabbedReactorsListFragment fragment = instance.fragment;
                boolean showHeader = instance.showHeader;

                // The gate comes from this section's scope rather than the event instance's, and
                // the same maxCount/gate condition as in buildLayout is evaluated again.
                ScopedProvider2 scope = this.scope;
                ExperimentGate gate = (MobileExperimentGate) ServiceLocator2.getService(1, 41690, scope);
                ReactorsListState state = instance.state;
                PageInfo3 pageInfo = state.pageInfo;

                LayoutResultBuilder layoutBuilder = ComponentLayout2.create();
                if (result != null) {
                    boolean isFiltered = (maxCount > -1) && gate.isEnabled(288368399752994L, ExperimentOption.DEFAULT);
                    // The unseen/seen split needs both that condition and A3i(result, 903885267).
                    // If either fails, the unfiltered check with -1390171170 is tried instead.
                    if (isFiltered && GSTModelShape1S0000000.A3i(result, 903885267)) {
                        GSTModelShape1S0000000 resultModel = (GSTModelShape1S0000000) result;
                        GSTModelShape1S0000000 first = (GSTModelShape1S0000000) resultModel.A01(3386882, GSTModelShape1S0000000.class, -459406546);
                        if (first != null) {
                            // Both connections are read from the same child, one under
                            // unseen_reactors_connection and one under seen_reactors_connection.
                            ConnectionData unseenData = first.A00("unseen_reactors_connection", GSTModelShape1S0000000.class, 56798532);

                            ConnectionData seenData = first.A00("seen_reactors_connection", GSTModelShape1S0000000.class, 56798532);

                            // seenNode and hasNext come from the AHd(98) child and its AHd(559)
                            // child, and stay null and false when those are missing. Both sections
                            // pass them to makeStateUpdate as groupId and isAnonymous.
                            String seenNode = null;
                            if (first.AHd(98) != null) {
                                seenNode = first.AHd(98).AHs(199);
                            }
                            boolean hasNext = false;
                            if (first.AHd(98) != null && first.AHd(98).AHd(559) != null) {
                                hasNext = first.AHd(98).AHd(559).AHt(172);
                            }
                            // Items in this first section get isUnseen true and showInvitee false,
                            // so each is highlighted and gets a PageInfoSection click listener;
                            // pages hold 25 items.
                            ConnectionSectionBuilder builder = ConnectionSection.create(ctx);
                            builder.setConnectionData(unseenData);
                            ComponentEvent stateUpdate = makeStateUpdate(ctx, true, seenNode, hasNext, false);
                            builder.setHandler(stateUpdate);
                            ComponentEvent completeEvent = ComponentHelper2.createEvent(ctx, -680621655, new Object[]{ctx});
                            builder.props.onLoad = completeEvent;
                            ComponentEvent emptyEvent = ComponentHelper2.createEvent(ctx, 947264300, new Object[]{ctx});
                            builder.setEmptyHandler(emptyEvent);
                            builder.setPageSize(25);
                            ConnectionSection comp = builder.build();
                            layoutBuilder.addComponent(comp);

                            // The section over seenData, whose items have isUnseen false, is built
                            // only while unseenData.isComplete is false; otherwise null is added.
                            boolean seenPresent = unseenData.isComplete;
                            ConnectionSection seenComp = null;
                            if (!seenPresent) {
                                ConnectionSectionBuilder seenBuilder = ConnectionSection.create(ctx);
                                seenBuilder.setConnectionData(seenData);
                                ComponentEvent seenUpdate = makeStateUpdate(ctx, false, seenNode, hasNext, false);
                                seenBuilder.setHandler(seenUpdate);
                                ComponentEvent seenLoad = ComponentHelper2.createEvent(ctx, -680621655, new Object[]{ctx});
                                seenBuilder.props.onLoad = seenLoad;
                                ComponentEvent seenEmpty = ComponentHelper2.createEvent(ctx, 947264300, new Object[]{ctx});
                                seenBuilder.setEmptyHandler(seenEmpty);
                                seenBuilder.setPageSize(25);
                                seenComp = seenBuilder.build();
                            }
                            layoutBuilder.addComponent(seenComp);
                        }
                    } else if (GSTModelShape1S0000000.A3i(result, -1390171170)) {
                        GSTModelShape1S0000000 resultModel = (GSTModelShape1S0000000) result;
                        GSTModelShape1S0000000 first = (GSTModelShape1S0000000) resultModel.A01(3386882, GSTModelShape1S0000000.class, -942618211);
                        // cursor and hasNext come from the AHd(96) child and its AHd(557) child,
                        // and stay null and false when those are missing.
                        String cursor = null;
                        if (first != null) {
                            ConnectionData reactorsData = first.A00("reactors_connection", GSTModelShape1S0000000.class, 56798532);
                            if (first.AHd(96) != null) {
                                cursor = first.AHd(96).AHs(199);
                            }
                            boolean hasNext = false;
                            if (first.AHd(96) != null && first.AHd(96).AHd(557) != null) {
                                hasNext = first.AHd(96).AHd(557).AHt(172);
                            }
                            // showFooter needs showHeader, isTabbed, no further page, a non-null
                            // fragment, and an AHd(764) child whose -1503996435 flag is true.
                            // Example: a tabbed list that still has a next page never gets it.
                            boolean showFooter = false;
                            if (showHeader && isTabbed && !hasNext && fragment != null && first.AHd(764) != null) {
                                showFooter = first.AHd(764).getBooleanValue(-1503996435);
                            }
                            // True only when the list is tabbed and the AHd(764) child's
                            // -1030685461 flag is set. It becomes each item's showInvitee
                            // argument, which removes the click listener and turns the item's own
                            // showInvitee off.
                            boolean showHeaderSection = true;
                            if (!isTabbed || first.AHd(764) == null || !first.AHd(764).getBooleanValue(-1030685461)) {
                                showHeaderSection = false;
                            }
                            // The ReactorsFragmentComponent row is added before the connection
                            // section, so it comes first in the layout. It carries the result's
                            // count, the state's pageInfo and the fragment, with builder bits 0
                            // and 1 marked.
                            if (showFooter) {
                                SectionBuilder2 rowBuilder = RowBuilderFactory.create(ctx);
                                ComponentBuilderCBuilderShape3_0S0400000 headerBuilder = new ComponentBuilderCBuilderShape3_0S0400000(260);
                                ComponentBuilderCBuilderShape3_0S0400000.A4D(headerBuilder, ctx, new ReactorsFragmentComponent());
                                int count = first.getIntValue(1172258080);
                                ReactorsFragmentComponent headerItem = (ReactorsFragmentComponent) headerBuilder.A03;
                                headerItem.count = count;
                                headerItem.pageInfo = pageInfo;
                                ((BitSet) headerBuilder.A00).set(0);
                                headerItem = (ReactorsFragmentComponent) headerBuilder.A03;
                                headerItem.fragment = fragment;
                                ((BitSet) headerBuilder.A00).set(1);
                                rowBuilder.addChild(headerBuilder.ACn());
                                layoutBuilder.addSection(rowBuilder);
                            }

                            // A single section over reactors_connection, whose items get isUnseen
                            // false, cursor as groupId and hasNext as isAnonymous, with 25 items
                            // per page.
                            ConnectionSectionBuilder builder = ConnectionSection.create(ctx);
                            builder.setConnectionData(reactorsData);
                            ComponentEvent stateUpdate = makeStateUpdate(ctx, false, cursor, hasNext, showHeaderSection);
                            builder.setHandler(stateUpdate);
                            ComponentEvent completeEvent = ComponentHelper2.createEvent(ctx, -680621655, new Object[]{ctx});
                            builder.props.onLoad = completeEvent;
                            ComponentEvent emptyEvent = ComponentHelper2.createEvent(ctx, 947264300, new Object[]{ctx});
                            builder.setEmptyHandler(emptyEvent);
                            builder.setPageSize(25);
                            ConnectionSection connectionComp = builder.build();
                            layoutBuilder.addComponent(connectionComp);
                        }
                    }
                }
                return layoutBuilder.layout;
            }
            default:
                return null;
        }
    }

    @Override
    public final boolean isEquivalent(Object p) {
        return compareProps((Section) p);
    }
}
