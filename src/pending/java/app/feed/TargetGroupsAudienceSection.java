/*
 * Builds the groups list of an audience picker as a section. createDataFetch starts a query whose
 * loading and render callbacks come back through onEvent, keyed by the ids passed to
 * ComponentHelper.newEventHandler. The render callbacks build a paginated list of group rows and,
 * in another handler, a diffed list of group suggestions, and each marks the row that matches
 * selectedAudience. Load progress and the see-more press live in a
 * TargetGroupsAudienceSectionState: initStateValues sets its defaults, and the handlers then
 * change it only by queueing async state updates whose types that class applies. isSameSection
 * compares selectedAudience and the state fields, not the providers or eventHandler.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLGroupCreationSuggestionType;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.groups.grouppurposes.casual.create.suggestion.GroupSuggestionModel;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.sharing.audience.models.SelectedAudienceModel;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;

import java.util.BitSet;
import java.util.Iterator;

public final class TargetGroupsAudienceSection extends Section {

  /**
   * Current choice of the picker; group rows and suggestion rows read it to decide their selected
   * flag, and isSameSection compares it.
   */
  @Comparable(type = 13) public SelectedAudienceModel selectedAudience;

  /**
   * Supplies the viewer's id as a String, used to leave the viewer out of a suggestion's member
   * list.
   */
  public LazyProvider2 viewerIdProvider;
  /**
   * Passed to ServiceLocator2.getInstance whenever a handler needs the funnel or performance
   * logger.
   */
  public ScopedProvider2 scopedContext;

  /**
   * Forwarded to every group row and suggestion row, read from the section in scope at render
   * time.
   */
  public ComponentEvent eventHandler;

  /**
   * Starts as an empty container; initStateValues fills it, and copyState or makeShallowCopy may
   * replace its contents.
   */
  @Comparable(type = 14) public TargetGroupsAudienceSectionState state;

  public TargetGroupsAudienceSection(Context context) {
    super("TargetGroupsAudienceSection");
    InjectorContext sl = ServiceLocator2.get(context);
    scopedContext = new ScopedProvider2(2, sl);
    viewerIdProvider = ExperimentProvider.getViewerIdProvider(sl);
    // Only a blank container here; the real starting values come from initStateValues.
    state = new TargetGroupsAudienceSectionState();
  }

  /**
   * True only when an audience is set, its type is the group type, it carries a group model, and
   * that model's id string equals selectedId. selectedId is dereferenced only after the first
   * three checks pass, so a null id throws only when a group audience is selected. Example:
   * selected group id "42" gives true for "42" and false for "7".
   */
  public static boolean isGroupSelected(SelectedAudienceModel selectedAudience, String selectedId){
    return selectedAudience != null &&
        selectedAudience.A00() == Constants.AUDIENCE_TYPE_GROUP && selectedAudience.A02 != null
        && selectedId.equals(selectedAudience.A02.getString(3355));
  }

  @Override
  public final Children createDataFetch(ComponentContext c) {
    // Strings.isNullOrEmpty(null) is true, so both appends add empty text and the key is the
    // prefix alone.
    String fetchSessionKey = new StringBuilder("TargetAudienceSharesheetGroupsFetchSessionId")
        .append(Strings.isNullOrEmpty(null) ? "" : null).append("").toString();
    ChildrenBuilder layoutBuilder = Children.create();
    ComponentTreeBuilder treeBuilder = ComponentTree.create(c);
    treeBuilder.setQuery(new FetchAudienceGroupsQuery());
    treeBuilder.setSessionId(fetchSessionKey);
    // The loading handler's id is the case 1348597115 in onEvent, which handles perf markers and
    // the initial-load flag.
    treeBuilder.setLoadingEventHandler(ComponentHelper.newEventHandler(c, 1348597115, new Object[]{c}));
    // The render handler's id is the case 1935729872 in onEvent, which builds the paginated group
    // list and its footer.
    treeBuilder.setRenderEventHandler(ComponentHelper.newEventHandler(c, 1935729872, new Object[]{c}));
    layoutBuilder.addChild(treeBuilder.build());
    return layoutBuilder.children;
  }

  @Override
  public final void copyState(StateContainer source, StateContainer target) {
    TargetGroupsAudienceSectionState newStateContainer = (TargetGroupsAudienceSectionState) source;
    TargetGroupsAudienceSectionState oldStateContainer = (TargetGroupsAudienceSectionState) target;
    // Copies every state field from source into target, so the target ends up with the same values
    // as the source.
    oldStateContainer.audienceSelector = newStateContainer.audienceSelector;
    oldStateContainer.hasPressedSeeMore = newStateContainer.hasPressedSeeMore;
    oldStateContainer.gyscLoadComplete = newStateContainer.gyscLoadComplete;
    oldStateContainer.initialLoadComplete = newStateContainer.initialLoadComplete;
  }

  @Override
  public final void initStateValues(ComponentContext c) {

    StateValue audienceSelector = new StateValueImpl();
    StateValue initialLoadComplete = new StateValueImpl();
    StateValue gyscLoadComplete = new StateValueImpl();
    StateValue hasPressedSeeMore = new StateValueImpl();

    // Defaults: a new AudienceSelection, no load finished, and see-more not pressed.
    audienceSelector.set(new AudienceSelection());
    initialLoadComplete.set(false);
    gyscLoadComplete.set(false);
    hasPressedSeeMore.set(false);

    // Each field is copied only when its StateValue holds a value; otherwise the container's field
    // keeps what it had.
    if (audienceSelector.value != null) {
      state.audienceSelector = (AudienceSelection) audienceSelector.value;
    }

    if (initialLoadComplete.value != null) {
      state.initialLoadComplete = (Boolean) initialLoadComplete.value;
    }

    if (gyscLoadComplete.value != null) {
      state.gyscLoadComplete = (Boolean) gyscLoadComplete.value;
    }

    if (hasPressedSeeMore.value != null) {
      state.hasPressedSeeMore = (Boolean) hasPressedSeeMore.value;
    }
  }

  @Override
  public final StateContainer getState() {
    return state;
  }

  @Override
  public final Section makeShallowCopy(boolean deep) {
    TargetGroupsAudienceSection section = (TargetGroupsAudienceSection) super.makeShallowCopy(deep);
    // A shallow copy gets a fresh default container, so state updates on the copy don't write into
    // this section's container; a deep copy keeps whatever state the super call gave it.
    if (!deep) {
      section.state = new TargetGroupsAudienceSectionState();
    }

    return section;
  }

  @Override
  public final boolean isSameSection(Section section) {
    if (this == section) {
      return true;
    }

    if (section == null || getClass() != section.getClass()) {
      return false;
    }

    TargetGroupsAudienceSection targetGroupsAudienceSection = (TargetGroupsAudienceSection) section;

    // Null-tolerant equality: two null audiences match, and one null against one set audience does
    // not.
    if (this.selectedAudience != null ?
            !this.selectedAudience.equals(targetGroupsAudienceSection.selectedAudience) :
            targetGroupsAudienceSection.selectedAudience != null) {
      return false;
    }

    if (this.state.audienceSelector != null ?
        !this.state.audienceSelector.equals(targetGroupsAudienceSection.state.audienceSelector) :
        targetGroupsAudienceSection.state.audienceSelector != null) {
      return false;
    }

    // The three flags are plain booleans, so they are compared with !=.
    if (this.state.hasPressedSeeMore != targetGroupsAudienceSection.state.hasPressedSeeMore ||
        this.state.gyscLoadComplete != targetGroupsAudienceSection.state.gyscLoadComplete ||
        this.state.initialLoadComplete != targetGroupsAudienceSection.state.initialLoadComplete) {
      return false;
    }

    return true;
  }

  // Dispatches the event handlers created by this section, keyed by their ids.
  @Override
  public final Object onEvent(ComponentEvent event, Object eventState) {
    switch (event.id) {
      // See-more press from the footer: logs the action, hands a ShowSeeMoreAction to the audience
      // selection, then queues update type 2, which sets hasPressedSeeMore. The next render reads
      // that flag to expand the pagination and hide the button.
      case -1589047606: {
        TargetGroupsAudienceSection section = (TargetGroupsAudienceSection) event.dispatcher;
        ComponentContext c = (ComponentContext) event.params[0];
        FunnelLogger logger = (FunnelLogger) ServiceLocator2.getInstance(0, 8752, scopedContext);
        AudienceSelection audienceSelection = section.state.audienceSelector;

        logger.logAction(AnalyticsEvent.TARGET_AUDIENCE_FUNNEL, "see_more_button", "composer");
        new SeeMoreEvent();
        audienceSelection.onAction(new ShowSeeMoreAction());

        // A state update is queued only while a section is in scope; otherwise the press is logged
        // and passed on but the flag stays unchanged.
        if (c.getSectionScope() != null) {
          c.updateStateAsync(new StateUpdate(2), "updateState:TargetGroupsAudienceSection.updateHasPressedSeeMore");
        }
        return null;
      }
      // Same-item check for the suggestion list built in case 937110062: two suggestions are the
      // same item when their AHs(120) strings are equal, the same value used as the suggestion
      // key.
      case -1129676864: {
        ComparisonArgs args = (ComparisonArgs) eventState;
        GSTModelShape1S0000000 oldModel = (GSTModelShape1S0000000) args.oldItem;
        GSTModelShape1S0000000 newModel = (GSTModelShape1S0000000) args.newItem;
        return oldModel.AHs(120).equals(newModel.AHs(120));
      }
      // Same-item check for the paginated group rows: two rows are the same item when their
      // groups' id strings match, the same id isGroupSelected compares.
      case -17215006: {
        ComparisonArgs args = (ComparisonArgs) eventState;
        GSTModelShape0S0100000 oldModel = (GSTModelShape0S0100000) args.oldItem;
        GSTModelShape0S0100000 newModel = (GSTModelShape0S0100000) args.newItem;
        return oldModel.A11()
            .getString(3355)
            .equals(newModel.A11()
                .getString(3355));
      }
      // Renders one group row for the paginated list as an AudienceListComponent with variant 1,
      // marked selected when the group's id matches the selected group audience.
      case 239257522: {
        GroupsLoadEvent broadcastEvent = (GroupsLoadEvent) eventState;
        TargetGroupsAudienceSection section = (TargetGroupsAudienceSection) event.dispatcher;
        ComponentContext c = (ComponentContext) event.params[0];
        GSTModelShape0S0100000 group = (GSTModelShape0S0100000) broadcastEvent.item;
        SelectedAudienceModel selectedAudience = section.selectedAudience;
        ComponentResultBuilder resultBuilder = ComponentFactory.create();
        ComponentBuilderCBuilderShape3_0S0400000 rowBuilder = new ComponentBuilderCBuilderShape3_0S0400000(465);
        ComponentBuilderCBuilderShape3_0S0400000.A7W(rowBuilder, c, new AudienceListComponent(c.baseContext));
        AudienceGroup audienceGroup = group.A11();
        ((AudienceListComponent) rowBuilder.A00).group = audienceGroup;
        ((BitSet) rowBuilder.A03).set(0);
        boolean isSelected = isGroupSelected(selectedAudience, group.A11().getString(3355));
        AudienceListComponent row = (AudienceListComponent) rowBuilder.A00;
        row.selected = isSelected;
        row.variant = 1;
        ((AudienceListComponent) rowBuilder.A00).eventHandler =
            c.getSectionScope() != null ? ((TargetGroupsAudienceSection) c.getSectionScope()).eventHandler : null;
        LayoutComponentBuilder.checkRequiredProps(1, (BitSet) rowBuilder.A03, (String[]) rowBuilder.A01);
        resultBuilder.component = (AudienceListComponent) rowBuilder.A00;
        return resultBuilder.build();
      }
      // Same-content check: true when the row's selected state is unchanged. Example: with group
      // "a" selected, old "a" and new "b" give true versus false, so the result is false and the
      // row is rebuilt. This is how a row updates when the selection moves onto it or off it.
      case 851046848: {
        ComparisonArgs compareEvent = (ComparisonArgs) eventState;
        TargetGroupsAudienceSection section = (TargetGroupsAudienceSection) event.dispatcher;
        GSTModelShape0S0100000 oldGroup = (GSTModelShape0S0100000) compareEvent.oldItem;
        GSTModelShape0S0100000 newGroup = (GSTModelShape0S0100000) compareEvent.newItem;
        SelectedAudienceModel selectedAudience = section.selectedAudience;
        return isGroupSelected(selectedAudience, oldGroup.A11().getString(3355)) ==
            isGroupSelected(selectedAudience, newGroup.A11().getString(3355));
      }
      // Builds the diffed suggestion list, but only in the idle state and only when the list at
      // AHd(2061).AHd(669).AHq(240) exists and is not empty. In every other case it returns no
      // children.
      case 937110062: {
        LoadCompleteEvent loadCompleteEvent = (LoadCompleteEvent) eventState;
        TargetGroupsAudienceSection section = (TargetGroupsAudienceSection) event.dispatcher;
        ComponentContext c = (ComponentContext) event.params[0];
        GSTModelShape1S0000000 rootModel = (GSTModelShape1S0000000) loadCompleteEvent.model;
        LoadingState loadingState = loadCompleteEvent.loadingState;
        FunnelLogger logger = (FunnelLogger) ServiceLocator2.getInstance(0, 8752, scopedContext);
        boolean gyscLoadComplete = section.state.gyscLoadComplete;

        ChildrenBuilder layoutBuilder = Children.create();
        if (loadingState == LoadingState.IDLE_STATE) {
          if (rootModel != null &&
              rootModel.AHd(2061) != null && rootModel.AHd(2061).AHd(669) != null &&
              rootModel.AHd(2061).AHd(669).AHq(240) != null &&
              !rootModel.AHd(2061).AHd(669).AHq(240).isEmpty()) {
            // The first time this list is seen with items, it queues update type 1, which sets
            // gyscLoadComplete, and logs the load. Later renders skip this step once the flag is
            // set.
            if (!gyscLoadComplete) {
              if (c.getSectionScope() != null) {
                c.updateStateAsync(new StateUpdate(1, true), "updateState:TargetGroupsAudienceSection.updateGyscLoadComplete");
              }
              logger.logAction(AnalyticsEvent.TARGET_AUDIENCE_FUNNEL, "gysc_groups_loaded", "composer");
            }
            DiffSectionBuilder diffBuilder = DiffSectionBuilderFactory.create(c);

            diffBuilder.setData(rootModel.AHd(2061).AHd(669).AHq(240));
            // Each item renders through case 1450684180 and is matched across updates by case
            // -1129676864.
            diffBuilder.setRenderEventHandler(ComponentHelper.newEventHandler(c, 1450684180, new Object[]{c}));
            diffBuilder.setSameItemEventHandler(ComponentHelper.newEventHandler(c, -1129676864, new Object[]{c}));

            layoutBuilder.addChild(diffBuilder.build());
          }
        }
        return layoutBuilder.children;
      }
      // Loading callback for the groups query. Ordinal 0 starts the performance marker. Ordinals 2
      // and 3 end the marker only if it is running, with code 2 when the status equals SUCCEEDED
      // and code 3 otherwise. The first such finish also queues update type 0 and logs the initial
      // load.
      case 1348597115: {
        LoadResult result = (LoadResult) eventState;
        TargetGroupsAudienceSection section = (TargetGroupsAudienceSection) event.dispatcher;
        ComponentContext context = (ComponentContext) event.params[0];
        LoadStatus loadStatus = result.status;
        Throwable e = result.error;
        FunnelLogger logger = (FunnelLogger) ServiceLocator2.getInstance(0, 8752, scopedContext);
        GroupsPerfLogger perfLogger = (GroupsPerfLogger) ServiceLocator2.getInstance(1, 33230, scopedContext);
        boolean initialLoadComplete = section.state.initialLoadComplete;
        switch (loadStatus.ordinal()) {
          case 0:
            perfLogger.performanceLogger.markerStart(917518);
            break;
          case 2:
          case 3:
            boolean success = loadStatus == LoadStatus.SUCCEEDED;
            if (perfLogger.performanceLogger.isMarkerOn(917518)) {
              perfLogger.performanceLogger.markerEnd(917518, success ? (short) 2 : (short) 3);
            }
            if (!initialLoadComplete) {
              if (context.getSectionScope() != null) {
                context.updateStateAsync(new StateUpdate(0, true), "updateState:TargetGroupsAudienceSection.updateInitialLoadComplete");
              }
              logger.logAction(AnalyticsEvent.TARGET_AUDIENCE_FUNNEL, "initial_groups_load", "composer");
            }
            break;
          default:
            break;
        }
        // Runs for every status, including ones the switch ignores, so listeners further out
        // always see the load progress and error.
        ComponentHelper.dispatchLoadingEvent(context, false, loadStatus, e);
        return null;
      }
      // Renders one group suggestion as a GroupSuggestionsComponent. It builds the member list,
      // works out the selected flag from the suggestion key, and builds a GroupSuggestionModel
      // when the suggestion's data allows it.
      case 1450684180: {
        GroupsLoadEvent broadcastEvent = (GroupsLoadEvent) eventState;
        TargetGroupsAudienceSection section = (TargetGroupsAudienceSection) event.dispatcher;
        ComponentContext c = (ComponentContext) event.params[0];
        GSTModelShape1S0000000 suggestedGroup = (GSTModelShape1S0000000) broadcastEvent.item;
        SelectedAudienceModel selectedAudience = section.selectedAudience;
        LazyProvider2 viewerIdProvider = section.viewerIdProvider;
        ImmutableCollection users = suggestedGroup.A04(1919961085, GSTModelShape1S0000000.class, -142503527);
        ImmutableList$Builder suggestedMembersBuilder = ImmutableList.builder();

        // Every member except the viewer, read as a user model
        Iterator iterator = users.iterator();
        while (iterator.hasNext()) {
          Object user = iterator.next();
          // The viewer's id is read again for each user and compared with the user's field 20; a
          // match leaves that user out.
          if (!((String) viewerIdProvider.get()).equals(GSTModelShape1S0000000.A3L((TreeModel) user, 20))) {
            TreeJNI treeJni;
            GSTModelShape1S0000000 suggestedMember;
            // A valid TreeJNI is reinterpreted directly as a user model. Otherwise a valid Tree is
            // rebuilt through a new tree builder. Anything else becomes null, and that null is
            // still added to the list.
            if (user instanceof TreeJNI && (treeJni = (TreeJNI) user).isValid()) {
              suggestedMember = (GSTModelShape1S0000000) treeJni.reinterpret(GSTModelShape1S0000000.class, -142503527);
            } else {
              Tree tree;
              TreeBuilderJNI treeBuilder;
              if (user != null && user instanceof Tree && (tree = (Tree) user).isValid()) {
                treeBuilder = (GSMBuilderShape0S0000000) GraphServiceProvider.getTreeFactory()
                    .newTreeBuilder("User", GSMBuilderShape0S0000000.class, -142503527, tree);
              } else {
                treeBuilder = null;
              }
              suggestedMember = treeBuilder == null ? null
                  : (GSTModelShape1S0000000) treeBuilder.getResult(GSTModelShape1S0000000.class, -142503527);
            }
            suggestedMembersBuilder.add_2(suggestedMember);
          }
        }

        ImmutableList suggestedMembers = suggestedMembersBuilder.build();

        ComponentResultBuilder resultBuilder = ComponentFactory.create();
        ComponentBuilderCBuilderShape3_0S0400000 suggestionBuilder = new ComponentBuilderCBuilderShape3_0S0400000(466);
        ComponentBuilderCBuilderShape3_0S0400000.A7X(suggestionBuilder, c, new GroupSuggestionsComponent(c.baseContext));
        String suggestionKey = suggestedGroup.AHs(120);
        // Selected only when the selected audience is a group suggestion whose key equals this
        // suggestion's AHs(120).
        boolean isSelected = selectedAudience != null
            && selectedAudience.A00() == Constants.AUDIENCE_TYPE_GROUP_SUGGESTION
            && selectedAudience.A00 != null
            && selectedAudience.A00.A01 != null
            && selectedAudience.A00.A01.equals(suggestionKey);
        GroupSuggestionsComponent suggestionComponent = (GroupSuggestionsComponent) suggestionBuilder.A00;
        suggestionComponent.selected = isSelected;
        suggestionComponent.variant = 1;

        GroupSuggestionModel suggestion;
        // A suggestion model is built only when the identifier AHs(449) is non-empty and the
        // suggestion-type enum read is non-null; otherwise the component gets a null suggestion.
        if (!Strings.isNullOrEmpty(suggestedGroup.AHs(449)) &&
            (GraphQLGroupCreationSuggestionType) suggestedGroup.A06(-1649467243, GraphQLGroupCreationSuggestionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != null) {
          GroupSuggestionModelBuilder suggestionModelBuilder = new GroupSuggestionModelBuilder();
          // Each checkNotNull runs on the value just assigned, so a null identifier or category
          // fails here.
          Preconditions6.checkNotNull(suggestionModelBuilder.suggestionIdentifier = suggestedGroup.AHs(449), "suggestionIdentifier");
          Preconditions6.checkNotNull(suggestionModelBuilder.suggestionCategory = ((GraphQLGroupCreationSuggestionType) suggestedGroup.A06(-1649467243,
              GraphQLGroupCreationSuggestionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name(), "suggestionCategory");
          suggestionModelBuilder.suggestionKey = suggestedGroup.AHs(120);
          suggestionModelBuilder.suggestedMembersList = suggestedMembers;
          Preconditions6.checkNotNull(suggestedMembers, "suggestedMembersList");
          suggestion = new GroupSuggestionModel(suggestionModelBuilder);
        } else {
          suggestion = null;
        }

        ((GroupSuggestionsComponent) suggestionBuilder.A00).suggestion = suggestion;
        ((BitSet) suggestionBuilder.A03).set(0);
        ((GroupSuggestionsComponent) suggestionBuilder.A00).suggestionKey = suggestedGroup.AHs(120);
        ((BitSet) suggestionBuilder.A03).set(2);
        ((GroupSuggestionsComponent) suggestionBuilder.A00).audienceType = Constants.AUDIENCE_TYPE_GROUP_SUGGESTION;
        ((BitSet) suggestionBuilder.A03).set(1);
        ((GroupSuggestionsComponent) suggestionBuilder.A00).eventHandler =
            c.getSectionScope() != null ? ((TargetGroupsAudienceSection) c.getSectionScope()).eventHandler : null;
        // Bits 0, 2 and 1 above mark suggestion, suggestionKey and audienceType. All three are set
        // even when suggestion is null, so this check of three props passes.
        LayoutComponentBuilder.checkRequiredProps(3, (BitSet) suggestionBuilder.A03, (String[]) suggestionBuilder.A01);
        resultBuilder.component = (GroupSuggestionsComponent) suggestionBuilder.A00;
        return resultBuilder.build();
      }
      // Render callback for the groups query. When the connection at
      // AHd(2083).A5G(0).A10(26).A5F(20) has items, it adds a pagination section plus a footer
      // row. When it has none, it shows a spinner only while the state is downloading or initial,
      // and otherwise returns no children.
      case 1935729872: {
        LoadCompleteEvent loadCompleteEvent = (LoadCompleteEvent) eventState;
        TargetGroupsAudienceSection section = (TargetGroupsAudienceSection) event.dispatcher;
        ComponentContext c = (ComponentContext) event.params[0];
        GSTModelShape1S0000000 rootModel = (GSTModelShape1S0000000) loadCompleteEvent.model;
        LoadingState loadingState = loadCompleteEvent.loadingState;
        ComponentLoader loader = loadCompleteEvent.loader;
        Throwable error = loadCompleteEvent.error;
        boolean hasPressedSeeMore = section.state.hasPressedSeeMore;

        ChildrenBuilder layoutBuilder = Children.create();

        if (rootModel != null &&
            rootModel.AHd(2083) != null && rootModel.AHd(2083).A5G(0) != null &&
            rootModel.AHd(2083).A5G(0).A10(26) != null &&
            rootModel.AHd(2083).A5G(0).A10(26).A5F(20) != null &&
            !rootModel.AHd(2083).A5G(0).A10(26).A5F(20).A00.isEmpty()) {

          PaginationSectionBuilder paginationBuilder = PaginationSection.create(c);
          paginationBuilder.setConnection(rootModel.AHd(2083).A5G(0).A10(26).A5F(20));
          paginationBuilder.setLoader(loader);
          paginationBuilder.section.renderEventHandler = ComponentHelper.newEventHandler(c, 239257522, new Object[]{c});
          paginationBuilder.section.sameItemEventHandler = ComponentHelper.newEventHandler(c, -17215006, new Object[]{c});
          ComponentEvent sameContentEventHandler = ComponentHelper.newEventHandler(c, 851046848, new Object[]{c});
          PaginationSection pagination = paginationBuilder.section;
          pagination.sameContentEventHandler = sameContentEventHandler;
          // Collapsed, the pagination shows 3 items; after see-more is pressed it expands and
          // pages by 5.
          pagination.expanded = hasPressedSeeMore;
          pagination.collapsedItemCount = 3;
          pagination.pageSize = 5;

          layoutBuilder.addChild(paginationBuilder.build());

          SectionBuilder footer;

          // A load error replaces the see-more footer with centered secondary text, so no button
          // or loading indicator shows while there is an error.
          if (error != null) {

            footer = RowBuilderFactory.create(c);
            ComponentBuilderCBuilderShape2_0S0400000 textBuilder = TextHolder.create(c);
            textBuilder.ACy(R.string.couldnt_load_more_groups, 0);
            TextHolder text = (TextHolder) textBuilder.A03;
            text.textStyle = R.style.TextAppearance_Fig_SmallSize_SecondaryColor;
            text.centered = true;
            footer.setComponent(textBuilder);

          } else {

            boolean isPaginating = rootModel.AHd(2083).A5G(0).A10(26).A5F(20).A04;
            // Example: when the connection's A04 flag is true and see-more was not pressed, the
            // button shows; once it is pressed the button hides and the pagination expands.
            boolean showSeeMore = isPaginating && !hasPressedSeeMore;
            boolean showLoading = loadingState == LoadingState.DOWNLOADING_STATE;

            footer = RowBuilderFactory.create(c);
            ComponentBuilderCBuilderShape3_0S0400000 footerBuilder = new ComponentBuilderCBuilderShape3_0S0400000(469);
            ComponentBuilderCBuilderShape3_0S0400000.A7a(footerBuilder, c, new GroupsFooterComponent());
            ((GroupsFooterComponent) footerBuilder.A00).showLoading = showLoading;
            ((BitSet) footerBuilder.A03).set(0);
            ((GroupsFooterComponent) footerBuilder.A00).showSeeMore = showSeeMore;
            ((BitSet) footerBuilder.A03).set(1);
            ((GroupsFooterComponent) footerBuilder.A00).seeMoreHandler = ComponentHelper.newEventHandler(c, -1589047606, new Object[]{c});
            footer.setComponent(footerBuilder);
            footer.setKey("footer");
          }

          layoutBuilder.addChildBuilder(footer);
        } else {
          if (loadingState == LoadingState.DOWNLOADING_STATE ||
              loadingState == LoadingState.INITIAL_STATE) {
            SectionBuilder footer = RowBuilderFactory.create(c);
            LayoutComponentBuilder spinner = EmptyStateComponent.create(c);
            spinner.setKey("groups_loading_spinner");
            footer.setComponent(spinner);

            layoutBuilder.addChildBuilder(footer);
          }
        }
        return layoutBuilder.children;
      }
    }
    // Any id not handled above returns null.
    return null;
  }

  @Override
  public final boolean isEquivalentTo(Object other) {
    // other must be a Section or null; null gives false through isSameSection.
    return isSameSection((Section) other);
  }
}
