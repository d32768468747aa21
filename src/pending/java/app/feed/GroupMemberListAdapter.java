/*
 * Builds the sectioned row list for the group member list and serves it to the list view through
 * the section-indexer and pinned-section interfaces. setRows groups incoming member items by
 * section, starts each new section with a header row and drops duplicate ids. It then orders the
 * sections by MemberSection declaration order, not by input order. Every list built this way ends
 * with a spacer row, and a see-more row can follow any shown section. Position, count and section
 * queries delegate to the current SectionedRows, which setRows and resetRows replace as a whole.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class GroupMemberListAdapter implements SectionIndexerAdapter, PinnedSectionAdapter {
    /**
     * The per-section builders and id lists persist across setRows calls and nothing clears them,
     * so each call appends to the sections built by earlier calls.
     */
    public final Map sectionBuilders = new HashMap();
    public final Map sectionIds = new HashMap();
    public SectionedRows rows = SectionedRows.EMPTY;
    public ScopedProvider2 injector;

    public GroupMemberListAdapter(InjectorContext injectorContext) {
        // This injector serves the Context, PageIndexProvider and TextTransformation lookups in
        // setRows, and it also serves the tooltip lookup in MemberListIndexClickListener.
        this.injector = new ScopedProvider2(2, injectorContext);
        // Replaces the EMPTY default with a single spacer section, so the list holds one row
        // before any members are set.
        resetRows(this);
    }

    public static void resetRows(GroupMemberListAdapter groupMemberListAdapter) {
        ImmutableList.Builder builder = ImmutableList.builder();
        RowSection rowSection = new RowSection(ImmutableList.of(new SpacerRow()), false);
        builder.add(rowSection);
        groupMemberListAdapter.rows = new SectionedRows(builder.build());
    }

    /**
     * The boolean matters only for FRIEND: when it is true, a divider follows the friend header.
     * In the map, a section whose value is Boolean false gets a see-more section after it. A null
     * map, a missing entry or a true value adds nothing.
     */
    public final void setRows(ImmutableList immutableList, ImmutableMap immutableMap, boolean z) {
        Iterator it = immutableList.iterator();
        while (true) {
            if (it.hasNext()) {
                GroupMemberItem item = (GroupMemberItem) it.next();
                // Items of any other row type are ignored entirely.
                if (item.getRowType() == MemberRowType.GroupMemberRow) {
                    MemberSection section = item.getSection();
                    if (!this.sectionBuilders.containsKey(section)) {
                        this.sectionBuilders.put(section, ImmutableList.builder());
                        // The SELF section gets no header row, so its first row is a member.
                        if (section != MemberSection.SELF) {
                            MemberListIndexClickListener listener = null;
                            // PAGE headers take their text from PageIndexProvider, passed through
                            // TextTransformation, and add a question-circle icon whose click shows
                            // the index tooltip.
                            if (section == MemberSection.PAGE) {
                                ImmutableList.Builder pageBuilder = (ImmutableList.Builder) this.sectionBuilders.get(section);
                                PageIndexProvider pageIndexProvider = (PageIndexProvider) ServiceLocator2.getInstance(1, 41471, this.injector);
                                String title = ((TextTransformation) ServiceLocator2.getInstance(2, 8892, pageIndexProvider.injector)).getTransformation(pageIndexProvider.getHeaderText(), null).toString();
                                pageBuilder.add(new HeaderRow(title, R.drawable.fb_ic_question_circle_16, new MemberListIndexClickListener(this)));
                            } else {
                                ImmutableList.Builder builder = (ImmutableList.Builder) this.sectionBuilders.get(section);
                                Context context = (Context) ServiceLocator2.getInstance(0, 8223, this.injector);
                                // Sections not matched below keep the non-friend header string.
                                int i = R.string.member_list_non_friend_header;
                                if (section == MemberSection.FRIEND) {
                                    i = R.string.member_list_friend_header;
                                } else if (section == MemberSection.INVITES) {
                                    i = R.string.member_list_non_friend_invited_header;
                                } else if (section == MemberSection.ADMIN) {
                                    i = R.string.admin_list_admin_header;
                                } else if (section == MemberSection.MODERATOR) {
                                    i = R.string.admin_list_moderator_header;
                                } else if (section == MemberSection.COMMUNITY_MEMBER) {
                                    i = R.string.member_list_community_header;
                                }
                                String string = context.getString(i);
                                if (section == MemberSection.PAGE) {
                                    listener = new MemberListIndexClickListener(this);
                                }
                                builder.add(new HeaderRow(string, 0, listener));
                                if (z && section == MemberSection.FRIEND) {
                                    ((ImmutableList.Builder) this.sectionBuilders.get(section)).add(new DividerRow());
                                }
                            }
                        }
                        // The id list is created together with the builder, so the first member of
                        // a new section is always added.
                        this.sectionIds.put(section, ArrayListFactory.newArrayList());
                    }
                    // Skip members already added to this section
                    if (!((ArrayList) this.sectionIds.get(section)).contains(item.getId())) {
                        ((ImmutableList.Builder) this.sectionBuilders.get(section)).add(item);
                        ((ArrayList) this.sectionIds.get(section)).add(item.getId());
                    }
                }
            } else {
                ImmutableList.Builder builder2 = ImmutableList.builder();
                // Iterating values() fixes the section order by enum declaration, whatever order
                // the items arrived in.
                for (MemberSection memberSection : MemberSection.values()) {
                    if (this.sectionBuilders.containsKey(memberSection)) {
                        ImmutableList build = ((ImmutableList.Builder) this.sectionBuilders.get(memberSection)).build();
                        int size = build.size();
                        int i2 = 0;
                        // A header row alone does not make the section worth showing
                        if (!build.isEmpty() && (build.get(0) instanceof HeaderRow)) {
                            size--;
                        }
                        // Example: a FRIEND build of header, divider and two members has size 4,
                        // is counted as 3, and is shown. SELF with one member keeps size 1,
                        // because its first row is not a header.
                        if (size > 0) {
                            i2 = 1;
                        }
                        if (i2 != 0) {
                            // Member sections are built with true, while spacer and see-more
                            // sections use false.
                            RowSection rowSection2 = new RowSection(build, true);
                            builder2.add(rowSection2);
                            // Only an explicit Boolean false for this section adds the see-more
                            // row.
                            if (!(immutableMap == null || immutableMap.get(memberSection) == null || ((Boolean) immutableMap.get(memberSection)).booleanValue())) {
                                SeeMoreRow seeMoreRow = new SeeMoreRow(memberSection);
                                builder2.add(new RowSection(ImmutableList.of(seeMoreRow), false));
                            }
                        }
                    }
                }
                // The trailing spacer is added even when no section qualified.
                SpacerRow spacerRow = new SpacerRow();
                RowSection rowSection3 = new RowSection(ImmutableList.of(spacerRow), false);
                builder2.add(rowSection3);
                // Rows are swapped in one assignment, and setRows does not notify observers
                // itself.
                this.rows = new SectionedRows(builder2.build());
                return;
            }
        }
    }

    @Override
    public final boolean isHeaderAt(int i) {
        return this.rows.isHeaderAt(i);
    }

    @Override
    public final boolean isPinnedAt(int i) {
        return this.rows.isPinnedAt(i);
    }

    @Override
    public final int getCount() {
        return this.rows.count;
    }

    @Override
    public final Object getItem(int i) {
        return this.rows.getItem(i);
    }

    @Override
    public final int getItemViewType(int i) {
        // Ordinals run from 0 to values().length - 1, which keeps every view type below
        // getViewTypeCount.
        return ((MemberListRow) getItem(i)).getRowType().ordinal();
    }

    @Override
    public final int getPositionForSection(int i) {
        return this.rows.getPositionForSection(i);
    }

    @Override
    public final int getSectionForPosition(int i) {
        return this.rows.getSectionForPosition(i);
    }

    @Override
    public final Object[] getSections() {
        return this.rows.getSections();
    }

    @Override
    public final int getViewTypeCount() {
        return MemberRowType.values().length;
    }
}
