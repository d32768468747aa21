/*
 * Renders one category of choices as a grid section. buildQuery registers a query whose results
 * return to dispatchFunction under handler id 1935729872. That handler lays out an optional
 * skin-tone row and an optional choices row. It then adds either an error-details row or a
 * paginated grid, placeholder grid or retry row, depending on the loading state. The paginated
 * list calls back into dispatchFunction to render each ChoiceItem and to diff items. Each rendered
 * item's click handler writes the pick to the editor model and pushes it into the
 * SelectedChoiceState. restoreSelectedChoice seeds that state, and areSectionsEqual compares it
 * with the props.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.BitSet;
import java.util.List;
import java.util.Set;

public final class ChoicesGridCategorySection extends Section {
    /**
     * Handed as-is to the ChoicesRow drawn above the grid. That row is added only when this list
     * is non-null and non-empty.
     */
    @Comparable(type = 5)
    public List mChoices;
    @Comparable(type = 5)
    public Set mSelectedChoiceIds;
    /**
     * Cleared for mCategoryId on an error, on an empty or non-empty completed load, and on the
     * ordinal-3 state.
     */
    @Comparable(type = 13)
    public SelectionStore mSelectionStore;
    @Comparable(type = 3)
    public int mPaddingPx;
    @Comparable(type = 13)
    public GraphQLError mError;
    /**
     * When true, a SkinToneSelection row is added at the top. Session timing is then kept under
     * the key "skin_tone_selection" instead of mCategoryId.
     */
    @Comparable(type = 3)
    public boolean mHasSkinToneSelection;
    /**
     * Passed both to the grid built by createChoicesGrid and to every ChoiceComponent rendered for
     * an item.
     */
    @Comparable(type = 3)
    public int mColumnSpan;
    @Comparable(type = 13)
    public SelectionListener3 mChoiceHandler;
    @Comparable(type = 13)
    public ComposerCallbackArg mQuery;
    /**
     * Every service lookup in this class goes through this provider, by slot index 0 to 4.
     */
    public ScopedProvider2 mScopeData;
    /**
     * In the ordinal 0 and 1 loading states, a value of 1 or less forces the placeholder grid even
     * when data arrived.
     */
    @Comparable(type = 3)
    public int mChoiceCount;
    @Comparable(type = 3)
    public int mFetchSerial;
    @Comparable(type = 13)
    public ChoiceListener mSelectionListener;
    @Comparable(type = 3)
    public int mListStyle;
    @Comparable(type = 3)
    public int mRowSpan;
    /**
     * Given to the ErrorRetryComponent built by buildErrorComponent.
     */
    @Comparable(type = 13)
    public Runnable mRetryAction;
    /**
     * When true, restoreSelectedChoice ignores both the session selections and the defaults and
     * leaves the state as it is.
     */
    @Comparable(type = 3)
    public boolean mSkipCache;
    /**
     * Holds the selected choice id across renders. The framework reads it through
     * getStateContainer and copies it with copyStateTo.
     */
    @Comparable(type = 14)
    public SelectedChoiceState mSelectedChoice;
    /**
     * One key shared by the editor model's selections and defaults maps, the session's started and
     * loaded maps, and the SelectionStore.
     */
    @Comparable(type = 13)
    public String mCategoryId;
    /**
     * Exposed to child components as a tree prop under PerfMarker.class by populateTreeProps.
     */
    @Comparable(type = 13)
    public PerfMarker mCategory;

    public ChoicesGridCategorySection(Context context) {
        super("ChoicesGridCategorySection");
        // The injector is resolved from the given context once, and later lookups reuse it through
        // mScopeData.
        InjectorContext services = ServiceLocator2.get(context);
        mScopeData = new ScopedProvider2(5, services);
        // Each new instance starts with its own empty selection state. restoreSelectedChoice may
        // fill it later.
        mSelectedChoice = new SelectedChoiceState();
    }

    /**
     * Builds the ChoicesGrid used as the pagination loading component or as a full-span
     * placeholder. isErrorOrEmpty is true only for the placeholder path in the ordinal 0 and 1
     * states.
     */
    public static Component createChoicesGrid(ComponentContext3 c, int rowSpan, int columnSpan, int paddingPx, boolean isErrorOrEmpty) {
        ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(43);
        ComponentBuilderCBuilderShape2_0S0400000.A0j(builder, c, new ChoicesGrid(c.context));
        ((ChoicesGrid) builder.A02).paddingPx = paddingPx;
        ((BitSet) builder.A00).set(2);
        ((ChoicesGrid) builder.A02).rowSpan = rowSpan;
        ((BitSet) builder.A00).set(1);
        ((ChoicesGrid) builder.A02).columnSpan = columnSpan;
        ((BitSet) builder.A00).set(0);
        ((ChoicesGrid) builder.A02).isErrorOrEmpty = isErrorOrEmpty;
        // Bits 0, 1 and 2 set above, for columnSpan, rowSpan and paddingPx, match the count of 3
        // given here. isErrorOrEmpty sets no bit. A further required prop would need both a bit
        // and a larger count.
        RequiredProps.check(3, (BitSet) builder.A00, (String[]) builder.A01);
        return (ChoicesGrid) builder.A02;
    }

    /**
     * Wraps the filtered ConnectionData in a pagination section. Its three handlers carry event
     * ids that dispatchFunction switches on, so these ids and the case labels must stay in step.
     */
    public static ComponentBuilder2 buildCategoryComponent(ComponentContext3 c, int listStyle, int fetchSerial, Component psc, ComponentLoader loader, ConnectionData data) {
        PaginationSection2Builder builder = PaginationSection2.create(c);
        PaginationSection2 section = builder.section;
        section.listStyle = listStyle;
        section.fetchSerial = fetchSerial;
        builder.setLoader(loader);
        // Renders each item through the -1096162679 case.
        builder.section.renderHandler = ComponentHelper2.createHandler(c, -1096162679, new Object[]{c});
        // -1096162679 renders an item, 947264300 decides whether two items are the same item by
        // id, and 851046848 decides whether their content is unchanged.
        builder.section.isSameItemHandler = ComponentHelper2.createHandler(c, 947264300, new Object[]{c});
        PaginationSection2 pagination = builder.section;
        pagination.isSameContentHandler = ComponentHelper2.createHandler(c, 851046848, new Object[]{c});
        // A null psc leaves the pagination with no loading component. Otherwise it gets a shallow
        // copy of the given grid.
        pagination.loadingComponent = psc == null ? null : psc.makeShallowCopy();
        builder.section.enabled = true;
        builder.setData(data);
        // Same marker id that buildErrorComponent ends and that the ordinal-0 branch cancels.
        builder.section.perfMarkerId = 27656198;
        return builder;
    }

    /**
     * Ends the feed-scope marker and the data-fetch marker, both with action value 3. It then
     * returns a full-span row holding a retry component with the generic error message and a
     * 40-unit top margin. Called when a completed load has no items and in the ordinal-3 state.
     */
    public static SectionBuilder2 buildErrorComponent(ComponentContext3 c, Runnable retryAction, CategoryPerfTracker dataFetchPerfTracker, ReactionFeedScope avatarFeedScope) {
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, avatarFeedScope.services)).markerEnd(27656198, (short) 3);
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, dataFetchPerfTracker.services)).markerEnd(27656195, (short) 3);
        SectionBuilder2 row = RowBuilderFactory.create(c);
        ComponentBuilderCBuilderShape1_0S0400000 retryBuilder = ErrorRetryComponent.create(c);
        retryBuilder.AD4(R.string.generic_error_message, 23);
        ErrorRetryComponent retry = (ErrorRetryComponent) retryBuilder.A03;
        retry.retryAction = retryAction;
        retry.retryEnabled = true;
        retryBuilder.A1g(Edge.TOP, 40.0F);
        row.addComponent(retryBuilder);
        row.setFullSpan(true);
        return row;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        // The framework's state container for this section is the same object later compared in
        // areSectionsEqual.
        return mSelectedChoice;
    }

    /**
     * Only selectedChoiceId is carried over, which is the whole of SelectedChoiceState as used
     * here.
     */
    @Override
    public final void copyStateTo(StateContainer2 src, StateContainer2 dst) {
        ((SelectedChoiceState) dst).selectedChoiceId = ((SelectedChoiceState) src).selectedChoiceId;
    }

    /**
     * Resolves the id to show as selected. If mSkipCache is set, the result is null. Otherwise the
     * session selection for mCategoryId is used, then the category default, then null. For
     * example, with selections {hair: h2} and defaults {hair: h1}, the result is h2. If a key maps
     * to null in selections, containsKey still picks it, so the default is not consulted.
     */
    @Override
    public final void restoreSelectedChoice(ComponentContext3 c) {
        StateHolder2 currentSelectionStateHolder = new StateHolderImpl();
        String categoryId = mCategoryId;
        boolean skipCache = mSkipCache;
        AvatarEditorModel avatarEditorModel = (AvatarEditorModel) ServiceLocator2.getService(1, 25381, mScopeData);
        String cachedChoiceId;
        // A choice picked in this session wins over the category's default
        if (!skipCache) {
            cachedChoiceId = avatarEditorModel.selections.containsKey(categoryId)
                    ? (String) avatarEditorModel.selections.get(categoryId)
                    : (!avatarEditorModel.defaults.containsKey(categoryId)
                        ? null
                        : (String) avatarEditorModel.defaults.get(categoryId));
        } else {
            cachedChoiceId = null;
        }
        // Only a non-null value overwrites the state, so a null result keeps whatever id was
        // already there.
        currentSelectionStateHolder.set(cachedChoiceId);
        Object value = currentSelectionStateHolder.value;
        if (value != null) {
            mSelectedChoice.selectedChoiceId = (String) value;
        }
    }

    @Override
    public final StateContainer populateTreeProps(ComponentContext3 c, StateContainer treeProps) {
        // Builds on a copy made by StateContainer.copy and adds mCategory, so children can look it
        // up by PerfMarker.class.
        StateContainer result = StateContainer.copy(treeProps);
        result.put(PerfMarker.class, mCategory);
        return result;
    }

    @Override
    public final Section makeShallowCopy(boolean shouldDeepCopy) {
        // When shouldDeepCopy is false the copy gets a fresh SelectedChoiceState, starting with no
        // selected id. When it is true it keeps whatever super produced.
        ChoicesGridCategorySection section = (ChoicesGridCategorySection) super.makeShallowCopy(shouldDeepCopy);
        if (!shouldDeepCopy) {
            section.mSelectedChoice = new SelectedChoiceState();
        }
        return section;
    }

    @Override
    public final Object dispatchFunction(ComponentEvent e, Object data) {
        // Each case id matches a handler created in this file. A new handler id needs its own case
        // here, or it falls to the default and returns null.
        switch (e.id) {
            // Builds one ChoiceComponent for a list item. It is marked selected when the id read
            // as AHs(199) from the nested AHd(230) model equals the state's selected id. With no
            // nested model, it is never selected.
            case -1096162679: {
                DiffEvent event = (DiffEvent) data;
                ComponentInstance instance = e.instance;
                ComponentContext3 c = (ComponentContext3) e.args[0];
                int index = event.index;
                ChoiceItem choiceItem = (ChoiceItem) event.item;
                ChoicesGridCategorySection section = (ChoicesGridCategorySection) instance;
                int rowSpan = section.mRowSpan;
                int columnSpan = section.mColumnSpan;
                String selectedChoiceId = section.mSelectedChoice.selectedChoiceId;
                GSTModelShape1S0000000 choice = (GSTModelShape1S0000000) choiceItem.mChoice;
                GSTModelShape1S0000000 choiceResult = choice.AHd(230);
                boolean isSelected = choiceResult != null && StringUtil.areEqual(choiceResult.AHs(199), selectedChoiceId);
                ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(42);
                ComponentBuilderCBuilderShape2_0S0400000.A0i(builder, c, new ChoiceComponent());
                GSTModelShape1S0000000 titleModel = choice.AHd(1402);
                // Guava throws NullPointerException here for an item without the AHd(1402) model.
                // Items built by the query handler already passed a title check.
                Preconditions.checkNotNull(titleModel);
                ((ChoiceComponent) builder.A02).title = titleModel.AHs(500);
                ((BitSet) builder.A00).set(4);
                ((ChoiceComponent) builder.A02).rowSpan = rowSpan;
                ((BitSet) builder.A00).set(1);
                ((ChoiceComponent) builder.A02).columnSpan = columnSpan;
                ((BitSet) builder.A00).set(0);
                ((ChoiceComponent) builder.A02).isSelected = isSelected;
                ((BitSet) builder.A00).set(2);
                // Required-prop bits so far: title 4, rowSpan 1, columnSpan 0, isSelected 2. The
                // selectable bit 3 is set next. index sets no bit.
                ChoiceComponent choiceComponent = (ChoiceComponent) builder.A02;
                choiceComponent.index = index;
                choiceComponent.selectable = choiceItem.mSelectable;
                ((BitSet) builder.A00).set(3);
                ((ChoiceComponent) builder.A02).choiceId = choiceResult == null ? "" : choiceResult.AHs(2);
                String choiceId = choiceResult == null ? null : choiceResult.AHs(199);
                String choiceName = choiceResult != null ? choiceResult.AHs(2) : null;
                String choiceLabel = choice.AHs(2);
                GSTModelShape1S0000000 descriptionModel = choice.AHd(533);
                // An absent description model, or one whose text is null, yields an empty string
                // rather than null.
                String choiceDescription = descriptionModel != null && descriptionModel.AHs(500) != null ? descriptionModel.AHs(500) : "";
                // The argument order here must match the unpacking in the -115188472 case.
                // isSelected is captured at render time, not read again when clicked.
                builder.ACU(ComponentHelper2.createHandler(c, -115188472, new Object[]{c, choiceId, choiceName, choiceLabel, isSelected, choiceDescription}));
                ComponentRenderInfoBuilder renderInfo = ComponentRenderInfo.create();
                renderInfo.setComponent(builder);
                return renderInfo.build();
            }
            // Handles a tap on a choice. It acts only when the choice was not selected at render,
            // so tapping the current choice does nothing.
            case -115188472: {
                ComponentInstance instance = e.instance;
                Object[] args = e.args;
                ComponentContext3 c = (ComponentContext3) args[0];
                String choiceId = (String) args[1];
                String choiceName = (String) args[2];
                String choiceLabel = (String) args[3];
                boolean isSelected = (Boolean) args[4];
                String choiceDescription = (String) args[5];
                ChoicesGridCategorySection section = (ChoicesGridCategorySection) instance;
                String categoryId = section.mCategoryId;
                SelectionListener3 onChoiceSelected = section.mChoiceHandler;
                ScopedProvider2 provider = mScopeData;
                AvatarEditorModel avatarEditorModel = (AvatarEditorModel) ServiceLocator2.getService(1, 25381, provider);
                ReactionTrackingConfig reactionTrackingConfig = (ReactionTrackingConfig) ServiceLocator2.getService(3, 25404, provider);
                if (!isSelected) {
                    Context context = c.context;
                    // Announces the picked choice name through accessibility before any state
                    // changes.
                    AvatarAccessibilityUtil.announceForAccessibility(context, AvatarAccessibilityUtil.getContentDescription(context.getResources(), true, choiceName));
                    reactionTrackingConfig.enabled = false;
                    // The model records the pick only when both ids are present. The listener
                    // below is still called with null ids.
                    if (categoryId != null && choiceId != null) {
                        avatarEditorModel.selections.put(categoryId, choiceId);
                    }
                    onChoiceSelected.onChoiceSelected(choiceDescription, choiceLabel, categoryId, choiceId);
                    // The state update is queued only while a component tree is attached. Without
                    // one, the model and listener have already been updated, but the section state
                    // keeps the old id.
                    if (c.getComponentTree() != null) {
                        c.updateState(new StateUpdate(0, choiceId), "updateState:ChoicesGridCategorySection.updateSelectedChoiceState");
                        return null;
                    }
                }
                return null;
            }
            // Treats two items as having the same content when both position and mSelectable
            // match. No other field is compared.
            case 851046848: {
                ComparePair pair = (ComparePair) data;
                ChoiceItem previous = (ChoiceItem) pair.previous;
                ChoiceItem current = (ChoiceItem) pair.current;
                return previous.position == current.position && previous.mSelectable == current.mSelectable;
            }
            // Two items are the same item when both have the nested AHd(230) model with equal
            // AHs(199) ids, or when both lack it. For example, ids x and x give true, but a
            // missing model against a present one gives false.
            case 947264300: {
                ItemComparePair diff = (ItemComparePair) data;
                ChoiceItem prev = (ChoiceItem) diff.previous;
                ChoiceItem current = (ChoiceItem) diff.current;
                GSTModelShape1S0000000 pc1 = (GSTModelShape1S0000000) prev.mChoice;
                GSTModelShape1S0000000 cc1 = (GSTModelShape1S0000000) current.mChoice;
                GSTModelShape1S0000000 pc = pc1.AHd(230);
                GSTModelShape1S0000000 cc = cc1.AHd(230);
                if (pc != null && cc != null) {
                    return Objects.equal(pc.AHs(199), cc.AHs(199));
                }
                return pc == null && cc == null;
            }
            // Handles the query result. It first adds the optional skin-tone and choices rows,
            // then stops with an error-details row if there is an error and no download is in
            // progress. Otherwise it filters the returned items and adds rows according to the
            // loading state.
            case 1935729872: {
                ComponentTask task = (ComponentTask) data;
                ComponentInstance instance = e.instance;
                ComponentContext3 c = (ComponentContext3) e.args[0];
                GSTModelShape1S0000000 queryResult = (GSTModelShape1S0000000) task.data;
                LoadingState loadingState = task.loadingState;
                ComponentLoader query = task.loader;
                ChoicesGridCategorySection section = (ChoicesGridCategorySection) instance;
                Runnable retryAction = section.mRetryAction;
                int listStyle = section.mListStyle;
                int fetchSerial = section.mFetchSerial;
                int rowSpan = section.mRowSpan;
                int columnSpan = section.mColumnSpan;
                int paddingPx = section.mPaddingPx;
                List choices = section.mChoices;
                Set selectedChoiceIds = section.mSelectedChoiceIds;
                String categoryId2 = section.mCategoryId;
                ChoiceListener choiceListener = section.mSelectionListener;
                SelectionStore selectionStore = section.mSelectionStore;
                GraphQLError graphQLError = section.mError;
                boolean hasSkinToneSelection = section.mHasSkinToneSelection;
                int choiceCount = section.mChoiceCount;
                ScopedProvider2 provider2 = mScopeData;
                AvatarEditorSession editorSession = (AvatarEditorSession) ServiceLocator2.getService(4, 25390, provider2);
                CategoryPerfTracker dataFetchPerfTracker = (CategoryPerfTracker) ServiceLocator2.getService(0, 25400, provider2);
                ReactionFeedScope avatarFeedScope = (ReactionFeedScope) ServiceLocator2.getService(2, 25403, provider2);
                String selectedChoiceId2 = section.mSelectedChoice.selectedChoiceId;
                // Rows are appended in the order they are added, so the skin-tone row comes first
                // and the choices row second.
                ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
                if (hasSkinToneSelection) {
                    SectionBuilder2 skinToneRow = RowBuilderFactory.create(c);
                    ComponentBuilderCBuilderShape2_0S0200000 skinToneBuilder = new ComponentBuilderCBuilderShape2_0S0200000(11);
                    ComponentBuilderCBuilderShape2_0S0200000.A0B(skinToneBuilder, c, new SkinToneSelection());
                    skinToneRow.addComponent(skinToneBuilder);
                    skinToneRow.setFullSpan(true);
                    layoutBuilder.add(skinToneRow);
                }
                if (choices != null && !choices.isEmpty()) {
                    SectionBuilder2 sectionBuilder2 = RowBuilderFactory.create(c);
                    ComponentBuilderCBuilderShape2_0S0400000 choicesRowBuilder = new ComponentBuilderCBuilderShape2_0S0400000(41);
                    ComponentBuilderCBuilderShape2_0S0400000.A0h(choicesRowBuilder, c, new ChoicesRow());
                    ((ChoicesRow) choicesRowBuilder.A02).choices = choices;
                    ((BitSet) choicesRowBuilder.A00).set(1);
                    ((ChoicesRow) choicesRowBuilder.A02).selectedChoiceIds = selectedChoiceIds;
                    ((BitSet) choicesRowBuilder.A00).set(2);
                    SessionChoiceListener sessionChoiceListener = new SessionChoiceListener(choiceListener, editorSession);
                    ((ChoicesRow) choicesRowBuilder.A02).choiceListener = sessionChoiceListener;
                    ((BitSet) choicesRowBuilder.A00).set(0);
                    sectionBuilder2.addComponent(choicesRowBuilder);
                    Boolean valueOf = true;
                    sectionBuilder2.mSectionBuilder.mFullSpan = valueOf;
                    sectionBuilder2.setFullSpan(valueOf);
                    layoutBuilder.add(sectionBuilder2);
                }
                // An error outside the downloading state clears the store for this category and
                // returns early. The grid, the session timing and the markers below are all
                // skipped, but rows added above stay.
                if (graphQLError != null && loadingState != LoadingState.DOWNLOADING_STATE) {
                    selectionStore.clear(categoryId2);
                    SectionBuilder2 errorRow = RowBuilderFactory.create(c);
                    ComponentBuilderCBuilderShape2_0S0400000 errorBuilder = new ComponentBuilderCBuilderShape2_0S0400000(40);
                    ComponentBuilderCBuilderShape2_0S0400000.A0g(errorBuilder, c, new ErrorDetailsComponent(c.context));
                    ((ErrorDetailsComponent) errorBuilder.A02).errorCode = graphQLError.A02();
                    ((BitSet) errorBuilder.A00).set(0);
                    ErrorDetailsComponent errorDetails = (ErrorDetailsComponent) errorBuilder.A02;
                    errorDetails.summary = graphQLError.summary;
                    errorDetails.description = graphQLError.description;
                    errorRow.addComponent(errorBuilder);
                    errorRow.setFullSpan(true);
                    layoutBuilder.add(errorRow);
                    return layoutBuilder.mLayout;
                }
                // Passed into every ChoiceItem so items know a download is in progress.
                boolean isDownloading = false;
                if (loadingState == LoadingState.DOWNLOADING_STATE) {
                    isDownloading = true;
                }
                ConnectionData connectionData = null;
                // Keeps only complete items and rebuilds the ConnectionData around them.
                // ConnectionData.copyWith takes the remaining fields from categoryResult. For
                // example, with three items where one is null and one has an empty description,
                // only one ChoiceItem is built.
                if (queryResult != null && queryResult.AHd(57) != null) {
                    ConnectionData categoryResult = queryResult.AHd(57).A5F(29);
                    ImmutableList items = categoryResult.items;
                    ImmutableList.Builder builder = new ImmutableList.Builder();
                    for (int i = 0; i < items.size(); i++) {
                        GSTModelShape1S0000000 choice2 = (GSTModelShape1S0000000) items.get(i);
                        // Choices without a title or a description are skipped
                        boolean isIncomplete = true;
                        if (choice2 != null) {
                            GSTModelShape1S0000000 titleModel = choice2.AHd(1402);
                            GSTModelShape1S0000000 descriptionModel = choice2.AHd(533);
                            if (titleModel != null && !StringUtil.isEmpty(titleModel.AHs(500)) && descriptionModel != null && !StringUtil.isEmpty(descriptionModel.AHs(500))) {
                                isIncomplete = false;
                            }
                        }
                        if (!isIncomplete) {
                            GSTModelShape1S0000000 choice22 = choice2.AHd(230);
                            // Each kept item's selected flag is computed from the current state
                            // id, like the render handler.
                            boolean isSelected = choice22 != null && StringUtil.areEqual(choice22.AHs(199), selectedChoiceId2);
                            builder.add(new ChoiceItem(choice2, isSelected, isDownloading, new ChoiceStyle()));
                        }
                    }
                    connectionData = ConnectionData.copyWith(builder.build(), categoryResult);
                }
                // Branches on the ordinal of the loading state. Case 0 cancels the marker and then
                // falls into case 1. Ordinal values outside 0 to 3 add nothing further.
                switch (loadingState.ordinal()) {
                    case 0:
                        // The marker is cancelled only if it is running, with the reason
                        // initial_load.
                        if (((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, avatarFeedScope.services)).isMarkerOn(27656198)) {
                            PerfMarkerUtil.cancelMarker((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, avatarFeedScope.services), 27656198, "initial_load");
                        }
                        // falls through
                    case 1:
                        // A start time is stored only while the same key has no loaded time.
                        // Repeated passes before loading overwrite the earlier start.
                        if (hasSkinToneSelection) {
                            if (!editorSession.loaded.containsKey("skin_tone_selection")) {
                                editorSession.started.put("skin_tone_selection", editorSession.clock.now());
                            }
                        } else if (!editorSession.loaded.containsKey(categoryId2)) {
                            editorSession.started.put(categoryId2, editorSession.clock.now());
                        }
                        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, dataFetchPerfTracker.services)).markerPoint(27656195, "category_fetch_started");
                        // More than one choice and any filtered data give the paginated grid. For
                        // example, a choice count of 1 shows the full-span placeholder grid with
                        // isErrorOrEmpty set, even when items arrived.
                        if (choiceCount > 1 && connectionData != null) {
                            layoutBuilder.add(buildCategoryComponent(c, listStyle, fetchSerial, createChoicesGrid(c, rowSpan, columnSpan, paddingPx, false), query, connectionData));
                        } else {
                            SectionBuilder2 placeholderRow = RowBuilderFactory.create(c);
                            placeholderRow.setComponent(createChoicesGrid(c, rowSpan, columnSpan, paddingPx, true));
                            placeholderRow.setFullSpan(true);
                            layoutBuilder.add(placeholderRow);
                        }
                        break;
                    case 2:
                        // A completed load counts as empty when there is no filtered data or its
                        // item collection is null or empty.
                        boolean isEmpty = true;
                        if (connectionData != null) {
                            AbstractCollection collection = connectionData.items;
                            if (collection != null && !collection.isEmpty()) {
                                isEmpty = false;
                            }
                        }
                        // An empty result drops the category's timing from the session, so a later
                        // load records fresh start and loaded times.
                        if (isEmpty) {
                            selectionStore.clear(categoryId2);
                            if (hasSkinToneSelection) {
                                editorSession.started.remove("skin_tone_selection");
                                editorSession.loaded.remove("skin_tone_selection");
                            } else {
                                editorSession.started.remove(categoryId2);
                                editorSession.loaded.remove(categoryId2);
                            }
                        } else {
                            // The loaded time is recorded only once per key, and later completed
                            // loads keep the first value.
                            if (hasSkinToneSelection) {
                                if (!editorSession.loaded.containsKey("skin_tone_selection")) {
                                    editorSession.loaded.put("skin_tone_selection", editorSession.clock.now());
                                }
                            } else if (!editorSession.loaded.containsKey(categoryId2)) {
                                editorSession.loaded.put(categoryId2, editorSession.clock.now());
                            }
                            if (!connectionData.items.isEmpty()) {
                                selectionStore.clear(categoryId2);
                            }
                        }
                        // An empty result shows the retry row, which also ends both markers.
                        // Otherwise the paginated grid is built from the filtered data.
                        layoutBuilder.add(isEmpty ? buildErrorComponent(c, retryAction, dataFetchPerfTracker, avatarFeedScope)
                                : buildCategoryComponent(c, listStyle, fetchSerial, createChoicesGrid(c, rowSpan, columnSpan, paddingPx, false), query, connectionData));
                        break;
                    // Clears the store, shows the retry row and removes session timing under
                    // either the skin-tone key or the category id.
                    case 3:
                        selectionStore.clear(categoryId2);
                        layoutBuilder.add(buildErrorComponent(c, retryAction, dataFetchPerfTracker, avatarFeedScope));
                        if (hasSkinToneSelection) {
                            editorSession.started.remove("skin_tone_selection");
                            editorSession.loaded.remove("skin_tone_selection");
                            break;
                        }
                        editorSession.started.remove(categoryId2);
                        editorSession.loaded.remove(categoryId2);
                        break;
                    default:
                        break;
                }
                return layoutBuilder.mLayout;
            }
            default:
                return null;
        }
    }

    /**
     * Registers the query that feeds this section. It uses mQuery as parameters and the key
     * update_choices_query, and its results go to the 1935729872 case of dispatchFunction.
     */
    @Override
    public final ComponentLayout2 buildQuery(ComponentContext3 c) {
        ComposerCallbackArg query = mQuery;
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
        ComponentFactory6Builder queryBuilder = ComponentFactory6.create(c);
        queryBuilder.setParams(query);
        QueryKey queryKey = new QueryKey("update_choices_query");
        queryBuilder.section.queryKey = queryKey;
        queryBuilder.setHandler(ComponentHelper2.createHandler(c, 1935729872, new Object[]{c}));
        layoutBuilder.add(queryBuilder);
        return layoutBuilder.mLayout;
    }

    @Override
    public final boolean isEquivalentTo(Object otherNode) {
        // Equivalence uses the same field-by-field comparison as areSectionsEqual.
        return areSectionsEqual((Section) otherNode);
    }

    /**
     * Compares props null-safely with equals and ends with the selected choice id from state. A
     * changed selection alone therefore makes two sections unequal. mScopeData is not compared.
     */
    @Override
    public final boolean areSectionsEqual(Section other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ChoicesGridCategorySection choicesGridCategorySection = (ChoicesGridCategorySection) other;
        String str = this.mCategoryId;
        if (str != null) {
            if (!str.equals(choicesGridCategorySection.mCategoryId)) {
                return false;
            }
        } else if (choicesGridCategorySection.mCategoryId != null) {
            return false;
        }
        SelectionListener3 selectionListener3 = this.mChoiceHandler;
        if (selectionListener3 != null) {
            if (!selectionListener3.equals(choicesGridCategorySection.mChoiceHandler)) {
                return false;
            }
        } else if (choicesGridCategorySection.mChoiceHandler != null) {
            return false;
        }
        // A mismatch in any primitive checked in this nested chain skips to the final return
        // false.
        if (this.mColumnSpan == choicesGridCategorySection.mColumnSpan && this.mRowSpan == choicesGridCategorySection.mRowSpan) {
            ChoiceListener choiceListener = this.mSelectionListener;
            if (choiceListener != null) {
                if (!choiceListener.equals(choicesGridCategorySection.mSelectionListener)) {
                    return false;
                }
            } else if (choicesGridCategorySection.mSelectionListener != null) {
                return false;
            }
            List list = this.mChoices;
            List list2 = choicesGridCategorySection.mChoices;
            if (list != null) {
                if (!list.equals(list2)) {
                    return false;
                }
            } else if (list2 != null) {
                return false;
            }
            GraphQLError graphQLError = this.mError;
            GraphQLError graphQLError2 = choicesGridCategorySection.mError;
            if (graphQLError != null) {
                if (!graphQLError.equals(graphQLError2)) {
                    return false;
                }
            } else if (graphQLError2 != null) {
                return false;
            }
            if (this.mHasSkinToneSelection == choicesGridCategorySection.mHasSkinToneSelection) {
                SelectionStore selectionStore = this.mSelectionStore;
                SelectionStore selectionStore2 = choicesGridCategorySection.mSelectionStore;
                if (selectionStore != null) {
                    if (!selectionStore.equals(selectionStore2)) {
                        return false;
                    }
                } else if (selectionStore2 != null) {
                    return false;
                }
                if (this.mPaddingPx == choicesGridCategorySection.mPaddingPx && this.mFetchSerial == choicesGridCategorySection.mFetchSerial && this.mListStyle == choicesGridCategorySection.mListStyle) {
                    Runnable retryAction = this.mRetryAction;
                    if (retryAction != null) {
                        if (!retryAction.equals(choicesGridCategorySection.mRetryAction)) {
                            return false;
                        }
                    } else if (choicesGridCategorySection.mRetryAction != null) {
                        return false;
                    }
                    ComposerCallbackArg query = this.mQuery;
                    if (query != null) {
                        if (!query.equals(choicesGridCategorySection.mQuery)) {
                            return false;
                        }
                    } else if (choicesGridCategorySection.mQuery != null) {
                        return false;
                    }
                    Set selectedChoiceIds = this.mSelectedChoiceIds;
                    if (selectedChoiceIds != null) {
                        if (!selectedChoiceIds.equals(choicesGridCategorySection.mSelectedChoiceIds)) {
                            return false;
                        }
                    } else if (choicesGridCategorySection.mSelectedChoiceIds != null) {
                        return false;
                    }
                    if (this.mSkipCache == choicesGridCategorySection.mSkipCache && this.mChoiceCount == choicesGridCategorySection.mChoiceCount) {
                        PerfMarker category = this.mCategory;
                        if (category != null) {
                            if (!category.equals(choicesGridCategorySection.mCategory)) {
                                return false;
                            }
                        } else if (choicesGridCategorySection.mCategory != null) {
                            return false;
                        }
                        // State is compared last, treating two null ids as equal.
                        String str2 = this.mSelectedChoice.selectedChoiceId;
                        String str3 = choicesGridCategorySection.mSelectedChoice.selectedChoiceId;
                        if (str2 == null) {
                            if (str3 != null) {
                                return false;
                            }
                        } else if (!str2.equals(str3)) {
                            return false;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
