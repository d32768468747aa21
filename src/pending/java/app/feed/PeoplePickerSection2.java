/*
 * Builds a sectioned people-picker list. createChildren uses the defaultSuggest flag and the
 * status of the member and suggested queries to choose one of four results: a single
 * default-suggestions query section, a loading row, an empty-search row, or a suggested section
 * followed by a members section. Each query section carries a result handler id that
 * dispatchOnEvent later matches to turn fetched pages into list sections, and every item is paired
 * with the selected-id set through SelectedUserPairer. The same dispatcher renders each row, as an
 * invite row or a search row, and answers same-item and same-content checks. isEquivalentTo
 * compares every prop.
 */
package app.feed;

import android.util.Pair;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.fdspeoplepicker.data.PeoplePickerQueryHelper;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.BitSet;

public final class PeoplePickerSection2 extends BaseSection {
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean defaultSuggest;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PeoplePickerQueryHelper queryHelper;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String query;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String groupId;
  /**
   * Holds three query states, default, member and suggested, whose status and queryKey drive
   * createChildren and the row renderer.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public SuggestionState suggestions;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String actionSource;
  /**
   * A row is shown selected when its A2Y value is in this set, and the set is paired with every
   * fetched item.
   */
  @com.facebook.litho.annotations.Comparable(type = 5)
  public ImmutableSet<String> selectedUserIds;
  /**
   * This handler and the member row handlers below are only forwarded into the rows built in
   * dispatchOnEvent; memberActionRow and memberNameRow must both be non-null, or every row renders
   * empty.
   */
  @com.facebook.litho.annotations.Comparable(type = 12)
  public ComponentEvent suggestedSection;
  @com.facebook.litho.annotations.Comparable(type = 12)
  public ComponentEvent memberPhotoRow;
  @com.facebook.litho.annotations.Comparable(type = 12)
  public ComponentEvent memberNameRow;
  @com.facebook.litho.annotations.Comparable(type = 12)
  public ComponentEvent memberStatusRow;
  @com.facebook.litho.annotations.Comparable(type = 12)
  public ComponentEvent memberBadgeRow;
  @com.facebook.litho.annotations.Comparable(type = 12)
  public ComponentEvent memberSubtitleRow;
  @com.facebook.litho.annotations.Comparable(type = 12)
  public ComponentEvent memberTrailingRow;
  @com.facebook.litho.annotations.Comparable(type = 12)
  public ComponentEvent memberActionRow;

  public PeoplePickerSection2() {
    super("PeoplePickerSection");
  }

  // Handler that renders one list row; when preselected is true every row is shown as selected.
  public static ComponentEvent renderEventHandler(SectionScope scope, boolean preselected) {
    // The id matches the first case of dispatchOnEvent, which reads the scope back from params[0]
    // and the preselected flag from params[1], so this array order must stay in step with that
    // case.
    return EventHandlers.create(scope, -1758457845, new Object[]{scope, preselected});
  }

  @Override
  public final SectionChildren createChildren(SectionScope scope) {
    // Props are copied to locals once; suggestions must be non-null on every path, since each
    // branch reads one of its states.
    SuggestionState suggestions = this.suggestions;
    boolean defaultSuggest = this.defaultSuggest;
    String query = this.query;
    PeoplePickerQueryHelper queryHelper = this.queryHelper;
    final SectionChildrenBuilder childrenBuilder = SectionChildren.create();
    // In default-suggest mode only the default query section is built, with its own key and timing
    // tag; its results arrive in the -1338970958 case, and the member and suggested states are not
    // read.
    if (defaultSuggest) {
      final QuerySectionBuilder defaultBuilder = QuerySection.create(scope);
      defaultBuilder.key("UPDATE_DEFAULT_SUGGEST_PEOPLE_SECTION_KEY");
      defaultBuilder.section.ttrcTag = new TtrcTag("default_suggest_section_ttrc_tag");
      defaultBuilder.queryState(suggestions.defaultState);
      defaultBuilder.onResult(EventHandlers.create(scope, -1338970958, new Object[]{scope}));
      childrenBuilder.addChild(defaultBuilder);
      return childrenBuilder.children;
    }
    int memberStatus = suggestions.memberState.status;
    // If memberStatus is 1 the condition short-circuits and suggestedStatus is never assigned, but
    // that path returns, so suggestedStatus is always assigned by the next check.
    int suggestedStatus;
    // A status of 1 on either query shows the loading row.
    if (memberStatus == 1 || (suggestedStatus = suggestions.suggestedState.status) == 1) {
      final SingleRowSectionBuilder loadingRow = SingleRowSection.create(scope);
      loadingRow.setComponent((LoadingComponent) LoadingComponent.create(scope).component);
      childrenBuilder.addChild(loadingRow);
      return childrenBuilder.children;
    }
    // Both statuses must be 2 and the query at least two characters long; e.g. "a" with both
    // statuses 2 falls through and returns no children, while "an" goes on. Any other status pair,
    // such as 2 and 0, also yields an empty child list.
    if (memberStatus == 2 && suggestedStatus == 2 && !StringUtil.isEmpty(query) && query.length() >= 2) {
      // Without a queryHelper the empty-state check is skipped and both query sections are still
      // added.
      if (queryHelper != null) {
        boolean showNullState = false;
        // The empty state needs a suggested page with no edges, and also a member state of status
        // 2 whose page has no edges; a missing page on either side keeps showNullState false.
        if (queryHelper.getSuggestedPage(suggestions.suggestedState.queryKey) != null
            && queryHelper.getSuggestedPage(suggestions.suggestedState.queryKey).edges.isEmpty()) {
          final QueryState memberState = suggestions.memberState;
          if (memberState.status == 2 && queryHelper.getMembersPage(memberState.queryKey) != null) {
            showNullState = queryHelper.getMembersPage(suggestions.memberState.queryKey).edges.isEmpty();
          }
        }
        if (showNullState) {
          // Both queries finished without results: show the empty search state.
          final SingleRowSectionBuilder sectionBuilder = SingleRowSection.create(scope);
          final ComponentBuilderCBuilderShape3_0S0400000 emptyBuilder = new ComponentBuilderCBuilderShape3_0S0400000(323);
          ComponentBuilderCBuilderShape3_0S0400000.A5E(emptyBuilder, scope, new EmptySearchComponent());
          ((EmptySearchComponent) emptyBuilder.A03).icon =
              ((BaseComponentBuilder) emptyBuilder).resourceResolver.resolveDrawable(R.drawable.null_state_glyphs_magnifying_glass_112);
          ((BitSet) emptyBuilder.A00).set(0);
          // The search text is formatted into the message; bits 0 and 1 of A00 record that the
          // icon and the message were set.
          final String message = scope.formatString(R.string.fds_empty_search_results, query);
          ((EmptySearchComponent) emptyBuilder.A03).message = message;
          ((BitSet) emptyBuilder.A00).set(1);
          sectionBuilder.setComponentBuilder(emptyBuilder);
          childrenBuilder.addChild(sectionBuilder);
          return childrenBuilder.children;
        }
      }
      // The suggested section is added before the members section, so suggested results come
      // first; each onResult id has a matching case in dispatchOnEvent.
      final QuerySectionBuilder suggestedBuilder = QuerySection.create(scope);
      suggestedBuilder.key("UPDATE_COMBINED_SUGGESTED_SECTION_KEY");
      suggestedBuilder.queryState(suggestions.suggestedState);
      suggestedBuilder.onResult(EventHandlers.create(scope, 630291627, new Object[]{scope}));
      childrenBuilder.addChild(suggestedBuilder);
      final QuerySectionBuilder memberBuilder = QuerySection.create(scope);
      memberBuilder.key("UPDATE_MEMBERS_SECTION_KEY");
      memberBuilder.queryState(suggestions.memberState);
      memberBuilder.onResult(EventHandlers.create(scope, 1394000047, new Object[]{scope}));
      childrenBuilder.addChild(memberBuilder);
    }
    return childrenBuilder.children;
  }

  /**
   * Strings, the selected set, the query helper and suggestions are compared with equals, and
   * event handlers with isEquivalentTo, so two sections with equal props count as equivalent even
   * when they are different objects.
   */
  @Override
  public final boolean isEquivalentTo(BaseSection other) {
    if (this == other) {
      return true;
    }
    // An exact class match is required, so a subclass instance never counts as equivalent.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    final PeoplePickerSection2 section = (PeoplePickerSection2) other;
    if (actionSource != null ? !actionSource.equals(section.actionSource) : section.actionSource != null) {
      return false;
    }
    if (suggestedSection != null ? !suggestedSection.isEquivalentTo(section.suggestedSection) : section.suggestedSection != null) {
      return false;
    }
    if (groupId != null ? !groupId.equals(section.groupId) : section.groupId != null) {
      return false;
    }
    if (selectedUserIds != null ? !selectedUserIds.equals(section.selectedUserIds) : section.selectedUserIds != null) {
      return false;
    }
    if (defaultSuggest != section.defaultSuggest) {
      return false;
    }
    if (memberPhotoRow != null ? !memberPhotoRow.isEquivalentTo(section.memberPhotoRow) : section.memberPhotoRow != null) {
      return false;
    }
    if (memberNameRow != null ? !memberNameRow.isEquivalentTo(section.memberNameRow) : section.memberNameRow != null) {
      return false;
    }
    if (memberStatusRow != null ? !memberStatusRow.isEquivalentTo(section.memberStatusRow) : section.memberStatusRow != null) {
      return false;
    }
    if (memberBadgeRow != null ? !memberBadgeRow.isEquivalentTo(section.memberBadgeRow) : section.memberBadgeRow != null) {
      return false;
    }
    if (memberSubtitleRow != null ? !memberSubtitleRow.isEquivalentTo(section.memberSubtitleRow) : section.memberSubtitleRow != null) {
      return false;
    }
    if (memberTrailingRow != null ? !memberTrailingRow.isEquivalentTo(section.memberTrailingRow) : section.memberTrailingRow != null) {
      return false;
    }
    if (queryHelper != null ? !queryHelper.equals(section.queryHelper) : section.queryHelper != null) {
      return false;
    }
    if (suggestions != null ? !suggestions.equals(section.suggestions) : section.suggestions != null) {
      return false;
    }
    if (query != null ? !query.equals(section.query) : section.query != null) {
      return false;
    }
    // The last prop's result is returned directly instead of through another early exit.
    if (memberActionRow != null) {
      return memberActionRow.isEquivalentTo(section.memberActionRow);
    }
    return section.memberActionRow == null;
  }

  @Override
  public final Object dispatchOnEvent(ComponentEvent handler, Object event) {
    boolean matches;
    // The data-update cases return section children. The same-item and same-content cases set
    // matches and fall out to return it as a Boolean. An unknown id returns null.
    switch (handler.id) {
      case -1758457845: {
        // Renders one row of a list.
        final RenderEvent renderEvent = (RenderEvent) event;
        final EventTarget owner = handler.owner;
        final Object[] params = handler.params;
        // params comes from renderEventHandler: index 0 is the scope and index 1 the preselected
        // flag.
        final RenderScope scope = (SectionScope) params[0];
        final int index = renderEvent.index;
        // The model is the Pair built by SelectedUserPairer, with the selected set first and the
        // fetched item second.
        final Pair pair = (Pair) renderEvent.model;
        final boolean preselected = (Boolean) params[1];
        final PeoplePickerSection2 section = (PeoplePickerSection2) owner;
        final String query = section.query;
        final String groupId = section.groupId;
        final SuggestionState suggestions = section.suggestions;
        final ComponentEvent memberBadgeRow = section.memberBadgeRow;
        final ComponentEvent memberStatusRow = section.memberStatusRow;
        final ComponentEvent memberTrailingRow = section.memberTrailingRow;
        final ComponentEvent memberSubtitleRow = section.memberSubtitleRow;
        final AbstractCollection selectedUserIds = section.selectedUserIds;
        String actionSource = section.actionSource;
        final ComponentEvent memberActionRow = section.memberActionRow;
        final ComponentEvent memberNameRow = section.memberNameRow;
        final ComponentEvent suggestedSection = section.suggestedSection;
        final ComponentEvent memberPhotoRow = section.memberPhotoRow;
        final PeoplePickerQueryHelper queryHelper = section.queryHelper;
        final Object second = pair.second;
        // A row is drawn only when the item is non-null and both A2Y and A2s return non-empty
        // strings; anything else, or a null memberActionRow or memberNameRow, yields an empty
        // render info.
        final boolean hasUser = second != null
            && !Strings.isNullOrEmpty(GSTModelShape1S0000000.A2Y((TreeModel) second))
            && !Strings.isNullOrEmpty(GSTModelShape1S0000000.A2s((TreeModel) second));
        if (hasUser && memberActionRow != null && memberNameRow != null) {
          final RenderInfoBuilder renderInfoBuilder = RenderInfos.create();
          BaseComponent row;
          // The row type follows whether the default query's key is an invite query, not which
          // list the item came from, so the suggested and members lists use the same row type as
          // the default list.
          if (queryHelper.isInviteQuery(suggestions.defaultState.queryKey)) {
            final ComponentBuilderCBuilderShape4_0S0400000 rowBuilder = new ComponentBuilderCBuilderShape4_0S0400000(335);
            ComponentBuilderCBuilderShape4_0S0400000.A5M(rowBuilder, scope, new PersonInviteRow(scope.baseContext));
            final InviteeBuilder invitee = new InviteeBuilder();
            FieldChecks.checkNotNull(invitee.userId = GSTModelShape1S0000000.A2Y((TreeModel) pair.second), "userId");
            FieldChecks.checkNotNull(invitee.userName = GSTModelShape1S0000000.A2s((TreeModel) pair.second), "userName");
            invitee.groupId = groupId;
            FieldChecks.checkNotNull(groupId, "groupId");
            // A null actionSource prop falls back to MOBILE_ADD_MEMBERS before it is stored and
            // checked.
            if (actionSource == null) {
              actionSource = "MOBILE_ADD_MEMBERS";
            }
            invitee.actionSource = actionSource;
            FieldChecks.checkNotNull(actionSource, "actionSource");
            String profileUri;
            // profileUri is null when A1A returns null, and otherwise the result of AHs(500) on
            // that value.
            if (GSTModelShape1S0000000.A1A((TreeModel) pair.second) == null) {
              profileUri = null;
            } else {
              profileUri = GSTModelShape1S0000000.A1A((TreeModel) pair.second).AHs(500);
            }
            invitee.profileUri = profileUri;
            FieldChecks.checkNotNull(profileUri, "profileUri");
            // Every row of a preselected list is selected; in other lists a row is selected only
            // when the item's A2Y value is in selectedUserIds.
            invitee.selected = preselected || selectedUserIds.contains(GSTModelShape1S0000000.A2Y((TreeModel) pair.second));
            ((PersonInviteRow) rowBuilder.A03).invitee = new Invitee(invitee);
            ((BitSet) rowBuilder.A00).set(0);
            final PersonInviteRow inviteRow = (PersonInviteRow) rowBuilder.A03;
            inviteRow.memberBadgeRow = memberBadgeRow;
            inviteRow.memberStatusRow = memberStatusRow;
            inviteRow.memberTrailingRow = memberTrailingRow;
            inviteRow.memberSubtitleRow = memberSubtitleRow;
            // A1x receives the user id joined with its selection flag, e.g. id 42 when selected
            // gives "42true", so the string changes when the selection toggles.
            rowBuilder.A1x(new StringBuilder().append(GSTModelShape1S0000000.A2Y((TreeModel) pair.second))
                .append(selectedUserIds.contains(GSTModelShape1S0000000.A2Y((TreeModel) pair.second)))
                .toString());
            // Only bit 0 was set, matching the count of 1 passed to checkArgs.
            BaseComponentBuilder.checkArgs(1, (BitSet) rowBuilder.A00, (String[]) rowBuilder.A01);
            row = (PersonInviteRow) rowBuilder.A03;
          } else {
            final ComponentBuilderCBuilderShape4_0S0400000 rowBuilder = new ComponentBuilderCBuilderShape4_0S0400000(330);
            ComponentBuilderCBuilderShape4_0S0400000.A5H(rowBuilder, scope, new PersonSearchRow());
            ((PersonSearchRow) rowBuilder.A03).model = pair.second;
            ((BitSet) rowBuilder.A00).set(6);
            ((PersonSearchRow) rowBuilder.A03).index = index;
            ((BitSet) rowBuilder.A00).set(0);
            ((PersonSearchRow) rowBuilder.A03).memberActionRow = memberActionRow;
            ((BitSet) rowBuilder.A00).set(5);
            final PersonSearchRow searchRow = (PersonSearchRow) rowBuilder.A03;
            searchRow.suggestedSection = suggestedSection;
            searchRow.memberNameRow = memberNameRow;
            ((BitSet) rowBuilder.A00).set(3);
            ((PersonSearchRow) rowBuilder.A03).memberPhotoRow = memberPhotoRow;
            ((BitSet) rowBuilder.A00).set(2);
            ((PersonSearchRow) rowBuilder.A03).selected = preselected || selectedUserIds.contains(GSTModelShape1S0000000.A2Y((TreeModel) pair.second));
            ((BitSet) rowBuilder.A00).set(1);
            ((PersonSearchRow) rowBuilder.A03).query = query;
            ((BitSet) rowBuilder.A00).set(4);
            // Bits 0 through 6 were each set once above, matching the count of 7 passed to
            // checkArgs; adding a required prop means setting its bit and raising that count.
            BaseComponentBuilder.checkArgs(7, (BitSet) rowBuilder.A00, (String[]) rowBuilder.A01);
            row = (PersonSearchRow) rowBuilder.A03;
          }
          renderInfoBuilder.component = row;
          return renderInfoBuilder.build();
        }
        return RenderInfos.createEmpty();
      }
      case -1338970958: {
        // Result of the default suggestions query.
        final DataUpdateEvent updateEvent = (DataUpdateEvent) event;
        final EventTarget owner = handler.owner;
        final SectionScope scope = (SectionScope) handler.params[0];
        final Object data = updateEvent.data;
        final FetchStatus status = updateEvent.status;
        final PeoplePickerSection2 section = (PeoplePickerSection2) owner;
        final ImmutableSet selectedUserIds = section.selectedUserIds;
        final SuggestionState suggestions = section.suggestions;
        final PeoplePickerQueryHelper queryHelper = section.queryHelper;
        final SectionChildrenBuilder childrenBuilder = SectionChildren.create();
        // Ordinals 0 and 1 add a loading row, ordinal 2 builds the list, and any other status
        // returns an empty child list.
        switch (status.ordinal()) {
          case 0:
          case 1: {
            final SingleRowSectionBuilder loadingRow = SingleRowSection.create(scope);
            loadingRow.setComponent((LoadingComponent) LoadingComponent.create(scope).component);
            childrenBuilder.addSection(loadingRow.build());
            break;
          }
          case 2:
            // A list is built only when data, the helper and the default state are all present and
            // the mapped page has at least one edge.
            if (data != null && queryHelper != null && suggestions.defaultState != null) {
              final ConnectionPage page = queryHelper.getDefaultSuggestionsPage(data);
              ConnectionPage connectionData;
              if (page == null) {
                connectionData = null;
              } else {
                // Each edge is mapped through SelectedUserPairer, so list items become pairs of
                // the current selected set and the fetched item; the other two result cases map
                // their pages the same way.
                connectionData = ConnectionDataUtils.map(page, new SelectedUserPairer(selectedUserIds));
              }
              if (connectionData != null && !connectionData.edges.isEmpty()) {
                SingleRowSectionBuilder headerSection;
                // Invite queries get no header: headerSection stays null and is passed to addChild
                // as is.
                if (queryHelper.isInviteQuery(suggestions.defaultState.queryKey)) {
                  headerSection = null;
                } else {
                  headerSection = SingleRowSection.create(scope);
                  final ComponentBuilderCBuilderShape4_0S0400000 header = new ComponentBuilderCBuilderShape4_0S0400000(333);
                  ComponentBuilderCBuilderShape4_0S0400000.A5K(header, scope, new PeoplePickerSectionHeader());
                  ((PeoplePickerSectionHeader) header.A03).headerText =
                      ((BaseComponentBuilder) header).resourceResolver.resolveString(R.string.suggested_header_text);
                  ((BitSet) header.A00).set(0);
                  headerSection.setComponentBuilder(header);
                }
                childrenBuilder.addChild(headerSection);
                final ListSectionBuilder listBuilder = ListSection.create(scope);
                listBuilder.data(connectionData);
                // Rows here are not preselected, and item identity is decided by the 947264300
                // case.
                listBuilder.renderHandler(renderEventHandler(scope, false));
                listBuilder.sameItemHandler(EventHandlers.create(scope, 947264300, new Object[]{scope}));
                childrenBuilder.addChild(listBuilder);
              }
            }
            break;
          default:
            break;
        }
        return childrenBuilder.children;
      }
      case 630291627: {
        // Result of the suggested people query.
        final DataUpdateEvent updateEvent = (DataUpdateEvent) event;
        final EventTarget owner = handler.owner;
        final SectionScope scope = (SectionScope) handler.params[0];
        final Object data = updateEvent.data;
        final FetchStatus status = updateEvent.status;
        final PeoplePickerSection2 section = (PeoplePickerSection2) owner;
        final ImmutableSet selectedUserIds = section.selectedUserIds;
        final PeoplePickerQueryHelper queryHelper = section.queryHelper;
        final SectionChildrenBuilder childrenBuilder = SectionChildren.create();
        // Unlike the default case, ordinals 0 through 2 all try to build the list, and none of
        // them adds a loading row.
        switch (status.ordinal()) {
          case 0:
          case 1:
          case 2:
            if (data != null && queryHelper != null) {
              final ConnectionPage page = queryHelper.getSuggestedPage(data);
              ConnectionPage connectionData;
              if (page == null) {
                connectionData = null;
              } else {
                connectionData = ConnectionDataUtils.map(page, new SelectedUserPairer(selectedUserIds));
              }
              if (connectionData != null && !connectionData.edges.isEmpty()) {
                final ListSectionBuilder listBuilder = ListSection.create(scope);
                listBuilder.data(connectionData);
                listBuilder.renderHandler(renderEventHandler(scope, false));
                listBuilder.sameItemHandler(EventHandlers.create(scope, 947264300, new Object[]{scope}));
                // appendMode is set on this list, while the default-suggestions list leaves it
                // unset.
                listBuilder.section.appendMode = true;
                childrenBuilder.addChild(listBuilder);
              }
            }
            break;
          default:
            break;
        }
        return childrenBuilder.children;
      }
      case 851046848: {
        // Same content: same user id and the same selection set instance.
        final SameContentEvent sameContent = (SameContentEvent) event;
        final Pair previous = (Pair) sameContent.previousItem;
        final Pair next = (Pair) sameContent.nextItem;
        // Objects.equal treats two null ids as equal. The first elements are compared by
        // reference, so an equal but distinct selected set counts as changed content.
        matches = previous != null && next != null
            && Objects.equal(GSTModelShape1S0000000.A2Y((TreeModel) previous.second),
                GSTModelShape1S0000000.A2Y((TreeModel) next.second))
            && previous.first == next.first;
        break;
      }
      case 947264300: {
        // Same item: same user id.
        final SameItemEvent sameItem = (SameItemEvent) event;
        final Pair previous = (Pair) sameItem.previousItem;
        final Pair next = (Pair) sameItem.nextItem;
        // Only the A2Y values decide item identity, so a row whose selection changed is still the
        // same item.
        matches = previous != null && next != null
            && StringUtil.areEqual(GSTModelShape1S0000000.A2Y((TreeModel) previous.second),
                GSTModelShape1S0000000.A2Y((TreeModel) next.second));
        break;
      }
      case 1394000047: {
        // Result of the group members query; members are rendered as selected.
        final DataUpdateEvent updateEvent = (DataUpdateEvent) event;
        final EventTarget owner = handler.owner;
        final SectionScope scope = (SectionScope) handler.params[0];
        final Object data = updateEvent.data;
        final FetchStatus status = updateEvent.status;
        final PeoplePickerSection2 section = (PeoplePickerSection2) owner;
        final ImmutableSet selectedUserIds = section.selectedUserIds;
        final PeoplePickerQueryHelper queryHelper = section.queryHelper;
        final SectionChildrenBuilder childrenBuilder = SectionChildren.create();
        // Follows the suggested-case flow, but reads the members page instead.
        switch (status.ordinal()) {
          case 0:
          case 1:
          case 2:
            if (data != null && queryHelper != null) {
              final ConnectionPage page = queryHelper.getMembersPage(data);
              ConnectionPage connectionData;
              if (page == null) {
                connectionData = null;
              } else {
                connectionData = ConnectionDataUtils.map(page, new SelectedUserPairer(selectedUserIds));
              }
              if (connectionData != null && !connectionData.edges.isEmpty()) {
                final ListSectionBuilder listBuilder = ListSection.create(scope);
                listBuilder.data(connectionData);
                // Passing true renders every member row as selected, whatever selectedUserIds
                // holds.
                listBuilder.renderHandler(renderEventHandler(scope, true));
                listBuilder.sameItemHandler(EventHandlers.create(scope, 947264300, new Object[]{scope}));
                listBuilder.section.appendMode = true;
                childrenBuilder.addChild(listBuilder);
              }
            }
            break;
          default:
            break;
        }
        return childrenBuilder.children;
      }
      default:
        return null;
    }
    // Only the two comparison cases reach here; matches is autoboxed to a Boolean.
    return matches;
  }

  @Override
  public final boolean isEquivalentObject(Object other) {
    // Delegates to isEquivalentTo, so both comparisons agree; the argument is cast to BaseSection
    // first.
    return isEquivalentTo((BaseSection) other);
  }
}
