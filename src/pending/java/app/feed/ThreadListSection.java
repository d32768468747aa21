/*
 * Builds a bug-report thread picker as a section: createChildren lays out a fixed header followed
 * by a data-fetch child, and onEvent handles three event kinds whose ids tie them together (fetch
 * result, row render, row click). The fetch result turns the fetched nodes into ThreadSummary
 * objects and, when there are any, a diff section that raises a render event for each one. Three
 * shared collections live in the state container: rowComponents (thread key to rendered row),
 * selectedRows and selectedContexts. They are created in createInitialState, carried over in
 * transferState and handed by reference to every row's click handler. A click toggles the
 * selection in those collections and pushes the selected id and a rebuilt header to the fragment
 * in fragmentHolder.
 */
package app.feed;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.bugreporter.activity.bugreport.ThreadListFragment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Section that shows a header and then the fetched recent threads, one row per thread. At most one
 * row is selected at a time.
 */
public final class ThreadListSection extends Component2 {
    /**
     * Compared in isSectionEquivalentTo and read from the dispatching section on each click; when
     * it is null, clicks still change the selection but nothing is sent to a fragment.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ThreadListFragmentHolder fragmentHolder;

    /**
     * Created with the field so getStateContainer has an object to return before
     * createInitialState runs; createInitialState then fills its three collections.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ThreadListSectionState state = new ThreadListSectionState();

    public ThreadListSection() {
        super("ThreadListSection");
    }

    @Override
    public final boolean isEquivalentTo(Object instance) {
        // The cast throws ClassCastException if the argument is not a Component2, so callers must
        // pass a section.
        return isSectionEquivalentTo((Component2) instance);
    }

    /**
     * Fallback shown when the fetch ends in loading state ordinal 3.
     */
    public static ComponentBuilder2 createErrorSection(ComponentContext3 componentContext) {
        // The error view is a single-row section wrapping one ErrorMessage component.
        SectionBuilder2 sectionBuilder = RowBuilderFactory.create(componentContext);
        ComponentBuilderCBuilderShape1_0S0400000 errorBuilder = ErrorMessage.create(componentContext);
        errorBuilder.AD4(R.string.network_error_message, 23);
        ErrorMessage errorMessage = (ErrorMessage) errorBuilder.A03;
        // These fields are set directly on the ErrorMessage instance held by the builder, before
        // the builder is finished with ACq and attached to the row.
        errorMessage.subtitle = null;
        errorMessage.enabled = false;
        errorMessage.colorRes = ColorUsage.PRIMARY_TEXT.getColorResId();
        errorMessage.alignment = Layout.Alignment.ALIGN_NORMAL;
        sectionBuilder.setComponent(errorBuilder.ACq());
        return sectionBuilder;
    }

    @Override
    public final LayoutResultBuilder.Result createChildren(ComponentContext3 componentContext) {
        // A new query object is made on every call and handed only to the data-fetch child below.
        ThreadListSectionQuery query = new ThreadListSectionQuery();
        LayoutResultBuilder children = ComponentLayout2.create();
        SectionBuilder2 headerSection = RowBuilderFactory.create(componentContext);
        // One wrapping container holds all three header rows, so they share its 12dp top padding
        // and are added to the output as one child.
        ContainerBuilder container = ContainerFactory.create(componentContext);
        container.paddingDip(Edge.TOP, 12.0f);
        ExtraBuilder wrap = ExtraBuilder.WRAP;
        container.component.wrap = wrap;
        // Title row: bold large title text with 16dp left and 71dp right padding.
        RowBuilder titleRow = RowComponent.create(componentContext);
        titleRow.paddingDip(Edge.LEFT, 16.0f);
        titleRow.paddingDip(Edge.RIGHT, 71.0f);
        ComponentBuilderCBuilderShape1_0S0400000 titleText = HeaderTextComponent.create(componentContext);
        ((HeaderTextComponent) titleText.A03).selectable = false;
        titleText.AD4(R.string.bug_report_confirmation_header_text, 39);
        titleText.ADQ(TextStyle.LARGE_TITLE_BOLD_PRIMARY);
        titleText.ADO(TextColor.PRIMARY);
        titleRow.child(titleText.ACu());
        container.child(titleRow);
        // Prompt row: tertiary body text under the title, with a narrower 14dp right inset.
        RowBuilder promptRow = RowComponent.create(componentContext);
        promptRow.paddingDip(Edge.LEFT, 16.0f);
        promptRow.paddingDip(Edge.RIGHT, 14.0f);
        ComponentBuilderCBuilderShape1_0S0400000 promptText = HeaderTextComponent.create(componentContext);
        ((HeaderTextComponent) promptText.A03).selectable = false;
        promptText.AD4(R.string.bug_report_thread_prompt, 39);
        promptText.ADQ(TextStyle.MEDIUM_BODY_TERTIARY);
        promptText.ADO(TextColor.TERTIARY);
        promptRow.child(promptText.ACu());
        container.child(promptRow);
        // The "recent threads" label row has a fixed 40dp height with its text centred on the
        // cross axis, unlike the two rows above.
        RowBuilder recentRow = RowComponent.create(componentContext);
        recentRow.alignItems(Alignment2.CENTER);
        recentRow.heightDip(40.0f);
        recentRow.paddingDip(Edge.LEFT, 16.0f);
        recentRow.paddingDip(Edge.RIGHT, 300.0f);
        ComponentBuilderCBuilderShape1_0S0400000 recentText = HeaderTextComponent.create(componentContext);
        ((HeaderTextComponent) recentText.A03).selectable = false;
        recentText.AD4(R.string.bug_report_section_header_recent_threads, 39);
        recentText.ADQ(TextStyle.MEDIUM_TITLE_SEMIBOLD_SECONDARY);
        recentText.ADO(TextColor.SECONDARY);
        recentRow.child(recentText.ACu());
        container.child(recentRow);
        headerSection.setComponent(container.component);
        // The header goes in before the data-fetch child, so it is shown above whatever the fetch
        // result produces (list, error or empty view).
        children.child(headerSection.build());
        DataFetchBuilder dataFetch = ComponentTree3.create(componentContext);
        dataFetch.query(query);
        // This id has to match the data-fetch case in onEvent, which reads params[0] back as the
        // context.
        dataFetch.fetchEventHandler(ComponentHelper2.newEventHandler(componentContext, 1935729872, new Object[]{componentContext}));
        // Sets the fetch section's cacheDurationMs field to 300.
        dataFetch.section.cacheDurationMs = 300L;
        children.child(dataFetch.build());
        return children.result;
    }

    @Override
    public final void transferState(StateContainer2 stateContainer2, StateContainer2 stateContainer22) {
        // References are copied, not collections, so the new state shares the same map and list
        // objects that existing click handlers captured as params; replacing any of them with a
        // fresh collection would split rows from their handlers.
        ThreadListSectionState threadListSectionState = (ThreadListSectionState) stateContainer2;
        ThreadListSectionState threadListSectionState2 = (ThreadListSectionState) stateContainer22;
        threadListSectionState2.selectedContexts = threadListSectionState.selectedContexts;
        threadListSectionState2.selectedRows = threadListSectionState.selectedRows;
        threadListSectionState2.rowComponents = threadListSectionState.rowComponents;
    }

    @Override
    public final void createInitialState(ComponentContext3 componentContext) {
        // Each holder is given a fresh empty collection: two maps for rows and selections, one
        // list for contexts.
        StateHolder2 stateHolderImpl = new StateHolderImpl();
        StateHolder2 stateHolderImpl2 = new StateHolderImpl();
        StateHolder2 stateHolderImpl3 = new StateHolderImpl();
        stateHolderImpl.setValue(new HashMap<>());
        stateHolderImpl2.setValue(new HashMap<>());
        stateHolderImpl3.setValue(new ArrayList<>());
        // If a holder yields null, the matching state field is left as it was instead of being
        // overwritten.
        Object rows = stateHolderImpl.value;
        if (rows != null) {
            this.state.rowComponents = (HashMap) rows;
        }
        Object selected = stateHolderImpl2.value;
        if (selected != null) {
            this.state.selectedRows = (HashMap) selected;
        }
        Object contexts = stateHolderImpl3.value;
        if (contexts != null) {
            this.state.selectedContexts = (List) contexts;
        }
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    @Override
    public final boolean isSectionEquivalentTo(Component2 component2) {
        // Equality is checked field by field and is null-safe: the fragment holder first, then the
        // three state collections. The collections are compared by content through their own
        // equals, so distinct but equal maps count as equivalent.
        if (this == component2) {
            return true;
        }
        if (component2 == null || getClass() != component2.getClass()) {
            return false;
        }
        ThreadListSection threadListSection = (ThreadListSection) component2;
        if (this.fragmentHolder != null) {
            if (!this.fragmentHolder.equals(threadListSection.fragmentHolder)) {
                return false;
            }
        } else if (threadListSection.fragmentHolder != null) {
            return false;
        }
        if (this.state.selectedContexts != null) {
            if (!this.state.selectedContexts.equals(threadListSection.state.selectedContexts)) {
                return false;
            }
        } else if (threadListSection.state.selectedContexts != null) {
            return false;
        }
        if (this.state.selectedRows != null) {
            if (!this.state.selectedRows.equals(threadListSection.state.selectedRows)) {
                return false;
            }
        } else if (threadListSection.state.selectedRows != null) {
            return false;
        }
        if (this.state.rowComponents != null) {
            return this.state.rowComponents.equals(threadListSection.state.rowComponents);
        }
        return threadListSection.state.rowComponents == null;
    }

    @Override
    public final Object onEvent(ComponentEvent componentEvent, Object obj) {
        // The event id is the one given to newEventHandler when the handler was made, and it
        // chooses the branch below.
        int id = componentEvent.id;
        ImmutableCollection threadNodes = null;
        // There are three event ids: row click (the else branch), row render, and data-fetch
        // result.
        if (id != -1992770323) {
            // render a row for one thread
            if (id == 1193633907) {
                // The state is read from the dispatching section rather than from this, so the row
                // gets the collections of the section that raised the event.
                DiffEvent diffEvent = (DiffEvent) obj;
                HasDispatcher hasDispatcher = componentEvent.hasDispatcher;
                ComponentContext3 componentContext = (ComponentContext3) componentEvent.params[0];
                ThreadSummary threadSummary = (ThreadSummary) diffEvent.model;
                ThreadListSectionState threadListSectionState = ((ThreadListSection) hasDispatcher).state;
                // These three references are the live state objects. The click handler built below
                // captures them, so later clicks change this state in place.
                AbstractMap rowComponents = threadListSectionState.rowComponents;
                HashMap selectedRows = threadListSectionState.selectedRows;
                List selectedContexts = threadListSectionState.selectedContexts;
                ComponentBuilderCBuilderShape1_0S0400000 rowBuilder = new ComponentBuilderCBuilderShape1_0S0400000(3);
                // The row component is built from the Android context of the event's component
                // context.
                ComponentBuilderCBuilderShape1_0S0400000.A0G(rowBuilder, componentContext, new ThreadListRowComponent(componentContext.androidContext));
                // A null summary gives the row empty strings for every field.
                String title = threadSummary != null ? threadSummary.title : "";
                ThreadListRowComponent row = (ThreadListRowComponent) rowBuilder.A00;
                row.title = title;
                row.snippet = threadSummary != null ? threadSummary.snippet : "";
                row.profilePictureUri = threadSummary != null ? threadSummary.pictureUri : "";
                row.threadId = threadSummary != null ? threadSummary.threadKey : "";
                ((BitSet) rowBuilder.A03).set(1);
                // The click case reads params[1..3] by position as rowComponents, selectedRows and
                // selectedContexts, so this order has to stay the same.
                ComponentEvent clickHandler = ComponentHelper2.newEventHandler(componentContext, -1992770323, new Object[]{componentContext, rowComponents, selectedRows, selectedContexts});
                ((ThreadListRowComponent) rowBuilder.A00).eventHandler = clickHandler;
                ((BitSet) rowBuilder.A03).set(0);
                // Both required props, bits 0 and 1, must be set before the row is used.
                ComponentUtils2.checkRequiredProps(2, (BitSet) rowBuilder.A03, (String[]) rowBuilder.A01);
                // The finished row is read back from the builder after the required-props check.
                ThreadListRowComponent rowComponent = (ThreadListRowComponent) rowBuilder.A00;
                // Each rendered row is stored under its thread key so a later click can look it
                // up. Rendering the same key again replaces the entry.
                rowComponents.put(threadSummary.threadKey, rowComponent);
                // The render result wraps just the row component; nothing else is set on it.
                RenderInfoBuilder renderInfoBuilder = ComponentFactory4.create();
                renderInfoBuilder.component = rowComponent;
                return renderInfoBuilder.build();
            }
            // data fetch result
            if (id == 1935729872) {
                // The fetch result carries both the query result and a loading state, and the
                // switch below reads only the state's ordinal.
                ComponentTask componentTask = (ComponentTask) obj;
                ComponentContext3 componentContext = (ComponentContext3) componentEvent.params[0];
                Object result = componentTask.result;
                LoadingState loadingState = componentTask.loadingState;
                GSTModelShape1S0000000 queryResult = (GSTModelShape1S0000000) result;
                // A fresh child list is built for each fetch event, so the visible content is
                // fully replaced by whichever case runs.
                LayoutResultBuilder children = ComponentLayout2.create();
                // Ordinal 2 builds the list, ordinal 3 the error section, and any other state
                // shows the empty-state view.
                switch (loadingState.ordinal()) {
                    case 2:
                        // A null result in state 2 adds no child at all.
                        if (queryResult != null) {
                            DiffSectionBuilderFactory threadsSection = null;
                            // Each link of the nested path is null-checked; if any is missing,
                            // threadNodes stays null and the summary list comes out empty.
                            if (queryResult != null && queryResult.AHd(2058) != null && queryResult.AHd(2058).AHd(953) != null) {
                                threadNodes = queryResult.AHd(2058).AHd(953)
                                        .A04(104993457, GSTModelShape1S0000000.class, -807841241);
                            }
                            ImmutableList.Builder summaries = new ImmutableList.Builder();
                            if (threadNodes != null) {
                                Iterator it = threadNodes.iterator();
                                while (it.hasNext()) {
                                    GSTModelShape1S0000000 node = (GSTModelShape1S0000000) it.next();
                                    // One model is filled per node: body gets the title, title the
                                    // thread id, model the 1822 child, subtitle the snippet and
                                    // url the picture URI.
                                    AdDataModel dataModel = new AdDataModel();
                                    String threadTitle = node.AHs(469);
                                    // When the node has no title of its own, the title is taken
                                    // from the first entry of a nested list, if that path is fully
                                    // present.
                                    if (threadTitle == null) {
                                        if (node.AHd(70) != null && node.AHd(70).AHq(238) != null
                                                && node.AHd(70).AHq(238).get(0) != null
                                                && ((GSTModelShape1S0000000) node.AHd(70).AHq(238).get(0)).AHd(961) != null) {
                                            threadTitle = ((GSTModelShape1S0000000) node.AHd(70).AHq(238).get(0)).AHd(961).AHs(283);
                                        } else {
                                            threadTitle = null;
                                        }
                                    }
                                    dataModel.body = threadTitle;
                                    Preconditions6.checkNotNull(threadTitle, "threadTitle");
                                    boolean hasPrimaryId;
                                    // The thread id prefers one field of the 1822 child and falls
                                    // back to a second field of the same child. It stays null if
                                    // both are absent.
                                    if (node.AHd(1822) != null) {
                                        // This flag alone decides between the primary and
                                        // secondary id fields; both read the same 1822 child.
                                        hasPrimaryId = node.AHd(1822).AHs(467) != null;
                                    } else {
                                        hasPrimaryId = false;
                                    }
                                    String threadId = null;
                                    if (hasPrimaryId) {
                                        if (node.AHd(1822) != null) {
                                            threadId = node.AHd(1822).AHs(467);
                                        }
                                    } else {
                                        boolean hasSecondaryId;
                                        if (node.AHd(1822) != null) {
                                            hasSecondaryId = node.AHd(1822).AHs(320) != null;
                                        } else {
                                            hasSecondaryId = false;
                                        }
                                        if (hasSecondaryId && node.AHd(1822) != null) {
                                            threadId = node.AHd(1822).AHs(320);
                                        }
                                    }
                                    dataModel.title = threadId;
                                    Preconditions6.checkNotNull(threadId, "threadId");
                                    dataModel.model = node != null ? node.AHd(1822) : null;
                                    String threadSnippet;
                                    // The snippet comes only from the first entry of the 237 list
                                    // under the 959 child.
                                    if (node.AHd(959) != null && node.AHd(959).AHq(237) != null
                                            && node.AHd(959).AHq(237).get(0) != null) {
                                        threadSnippet = ((GSTModelShape1S0000000) node.AHd(959).AHq(237).get(0)).AHs(420);
                                    } else {
                                        threadSnippet = null;
                                    }
                                    // A missing snippet becomes "", so rows never get a null
                                    // snippet. The picture URI has no such fallback.
                                    if (threadSnippet == null) {
                                        threadSnippet = "";
                                    }
                                    dataModel.subtitle = threadSnippet;
                                    Preconditions6.checkNotNull(threadSnippet, "threadSnippet");
                                    String pictureUri;
                                    // The picture URI uses the same first entry of the nested list
                                    // as the title fallback, going two levels deeper.
                                    if (node.AHd(70) != null && node.AHd(70).AHq(238) != null
                                            && node.AHd(70).AHq(238).get(0) != null
                                            && ((GSTModelShape1S0000000) node.AHd(70).AHq(238).get(0)).AHd(961) != null
                                            && ((GSTModelShape1S0000000) node.AHd(70).AHq(238).get(0)).AHd(961).AHd(1450) != null) {
                                        pictureUri = ((GSTModelShape1S0000000) node.AHd(70).AHq(238).get(0)).AHd(961).AHd(1450)
                                                .AHs(500);
                                    } else {
                                        pictureUri = null;
                                    }
                                    dataModel.url = pictureUri;
                                    Preconditions6.checkNotNull(pictureUri, "profilePictureUri");
                                    // Summaries keep the order of the fetched nodes.
                                    summaries.add_2(new ThreadSummary(dataModel));
                                }
                            }
                            ImmutableList summaryList = summaries.build();
                            // With no summaries, no diff section is built and threadsSection stays
                            // null.
                            if (!summaryList.isEmpty()) {
                                // The diff section receives the whole summary list at once and
                                // raises one render event per item through the handler below.
                                SectionBuilder sectionBuilder = DiffSectionBuilderFactory.create(componentContext);
                                sectionBuilder.data(summaryList);
                                // This id has to match the row-render case in onEvent.
                                sectionBuilder.renderEventHandler(ComponentHelper2.newEventHandler(componentContext, 1193633907, new Object[]{componentContext}));
                                threadsSection = sectionBuilder.build();
                            }
                            children.child(threadsSection);
                        }
                        break;
                    case 3:
                        // The error section comes from createErrorSection and replaces the list
                        // entirely.
                        children.childFromBuilder(createErrorSection(componentContext));
                        break;
                    default: {
                        // The empty-state view is a single row wrapping an EmptyStateComponent.
                        SectionBuilder2 emptySection = RowBuilderFactory.create(componentContext);
                        emptySection.setComponent((EmptyStateComponent) EmptyStateComponent.create(new ComponentContext2(componentContext)).A01);
                        children.childFromBuilder(emptySection);
                        break;
                    }
                }
                return children.result;
            }
        } else {
            // row clicked: toggle its selection
            ThreadDataHolder threadDataHolder = (ThreadDataHolder) obj;
            HasDispatcher hasDispatcher = componentEvent.hasDispatcher;
            Object[] params = componentEvent.params;
            // These are the collections placed in params at render time, in that order. Changing
            // them here changes the section state directly, with no separate state update call.
            AbstractMap rowComponents = (HashMap) params[1];
            AbstractMap selectedRows = (HashMap) params[2];
            List selectedContexts = (List) params[3];
            // The clicked row's thread id is the key for selectedRows and rowComponents; it is
            // later reused as the id sent to the fragment.
            String str = threadDataHolder.threadId;
            ComponentContext2 rowContext = threadDataHolder.componentContext;
            ThreadListFragmentHolder holder = ((ThreadListSection) hasDispatcher).fragmentHolder;
            // Single selection: clicking a new row first sends an update to the previously
            // selected row through its stored context, then clears both collections. The old
            // context must be read before the clear.
            if (!selectedRows.containsKey(str)) {
                if (!selectedRows.isEmpty()) {
                    // selectedContexts holds at most one entry, because it is cleared before every
                    // add, so index 0 is the previously selected row.
                    ThreadListRowComponent.updateState((ComponentContext2) selectedContexts.get(0));
                    selectedRows.clear();
                    selectedContexts.clear();
                }
                // Stores the component remembered at render time, or null if that key was never
                // rendered.
                selectedRows.put(str, rowComponents.get(str));
                selectedContexts.add(rowContext);
                ThreadListRowComponent.updateState(rowContext);
            } else {
                // Clicking the selected row again updates it and empties the selection.
                ThreadListRowComponent.updateState(rowContext);
                selectedRows.remove(str);
                selectedContexts.clear();
            }
            // With no fragment holder the click ends here, after the selection change, and returns
            // null.
            if (holder != null) {
                // With nothing selected, the fragment gets "" instead of the clicked id.
                if (selectedRows.isEmpty()) {
                    str = "";
                }
                ThreadListFragment threadListFragment = holder.fragment;
                threadListFragment.selectedThreadId = str;
                // The header is rebuilt only when the id is non-null; a null threadId still
                // reaches the fragment, but the header and menu are left untouched.
                if (str != null) {
                    // A new header is built with a new click listener for the fragment, so each
                    // click replaces the previous header component.
                    ComponentBuilderCBuilderShape1_0S0400000 headerBuilder = ThreadListFragment.createHeader(threadListFragment.componentContext);
                    ThreadListClickListener clickListener = new ThreadListClickListener(threadListFragment);
                    ((ThreadListHeader) headerBuilder.A03).clickListener = clickListener;
                    // The clear button shows only while an id is selected, and menu item 0 is
                    // enabled only while none is.
                    boolean z = !TextUtils.isEmpty(threadListFragment.selectedThreadId);
                    ((ThreadListHeader) headerBuilder.A03).showClearButton = z;
                    ThreadListHeader header = headerBuilder.ACs();
                    // The header is set without reconciliation, and only then is the menu item
                    // updated from the same selectedThreadId.
                    threadListFragment.lithoView.setComponentWithoutReconciliation(header);
                    threadListFragment.toolbar.getMenu().getItem(0).setEnabled(TextUtils.isEmpty(threadListFragment.selectedThreadId));
                    return null;
                }
            }
        }
        // Clicks always return null, as do unknown event ids; only the render and fetch cases
        // return a value.
        return null;
    }
}
