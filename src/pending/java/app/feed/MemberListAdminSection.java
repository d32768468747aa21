/*
 * Builds an admin member-list section from public props set before each build. The section holds a
 * header row, an optional invite row, a diffing list over the member models, an optional see-all
 * button and a closing spacer. buildComponentTree registers event handlers by numeric id, packing
 * the values each one needs into params. The framework then calls handleEvent with the same id,
 * which dispatches to the invite click, the same-item and same-content comparators, or the
 * per-member render. isSameSpec reports whether two instances carry equal props. The
 * MemberListEnvironment comes from lazyService and reaches every rendered row through the render
 * handler's params.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.memberlist.intent.api.GroupsMemberListMemberSectionType;
import com.facebook.groups.memberlist.memberlistv2.GroupMemberListFragment;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class MemberListAdminSection extends BaseSection {

    /**
     * Shared by the header, invite and see-all builds so that all of them report the same caller
     * context.
     */
    public static final CallerContext callerContext = CallerContext.A09("GroupsMemberListForAdminMemberSectionSpec");

    /**
     * Copied into every rendered member item as its sectionType, for plain members and wrapped
     * ones alike.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GroupsMemberListMemberSectionType memberSectionType;

    /**
     * Must be non-null, because buildComponentTree calls isEmpty on it. Elements are either member
     * models or wrapper models that hold a member; the render and compare cases handle both kinds.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList members;

    /**
     * Read by the invite click handler from the event owner, not from this, to reach the hosting
     * GroupMemberListFragment and the admin flag.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MemberListFragmentHolder fragmentHolder;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String headerSubtitle;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String headerTitle;

    /**
     * Boxed into the render handler params and set as the count prop of every member item.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int totalCount;

    /**
     * When true, an invite row is inserted between the header and the member list.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showInviteRow;

    /**
     * Compared against members.size() to decide whether the see-all button is added and how much
     * top space the spacer gets.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int visibleLimit;

    /**
     * Used as the see-all button's click handler. isSameSpec compares it with isEquivalentTo
     * rather than equals.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent seeAllAction;

    /**
     * Provider resolved lazily in buildComponentTree to obtain the MemberListEnvironment; it is
     * built once per instance from the context's service locator.
     */
    public ScopedProvider2 lazyService;

    /**
     * The string passed to super is the section's name; the context is used only to find the
     * service locator.
     */
    public MemberListAdminSection(Context context) {
        super("GroupsMemberListForAdminMemberSection");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.lazyService = new ScopedProvider2(1, serviceLocator);
    }

    /**
     * Returns true at once for the same instance and false for null or another class. Otherwise it
     * compares every prop in turn and stops at the first difference. Reference props count as
     * equal when both are null or when equals holds; seeAllAction uses isEquivalentTo instead.
     */
    @Override
    public final boolean isSameSpec(BaseSection sec) {
        boolean result = true;
        if (this != sec) {
            if (sec == null || getClass() != sec.getClass()) {
                return false;
            }
            MemberListAdminSection section = (MemberListAdminSection) sec;
            if (this.totalCount != section.totalCount) {
                return false;
            }
            String headerTitle = this.headerTitle;
            if (headerTitle != null) {
                if (!headerTitle.equals(section.headerTitle)) {
                    return false;
                }
            } else if (section.headerTitle != null) {
                return false;
            }
            MemberListFragmentHolder fragmentHolder = this.fragmentHolder;
            if (fragmentHolder != null) {
                if (!fragmentHolder.equals(section.fragmentHolder)) {
                    return false;
                }
            } else if (section.fragmentHolder != null) {
                return false;
            }
            ImmutableList members = this.members;
            if (members != null) {
                if (!members.equals(section.members)) {
                    return false;
                }
            } else if (section.members != null) {
                return false;
            }
            if (this.visibleLimit != section.visibleLimit) {
                return false;
            }
            GroupsMemberListMemberSectionType memberSectionType = this.memberSectionType;
            if (memberSectionType != null) {
                if (!memberSectionType.equals(section.memberSectionType)) {
                    return false;
                }
            } else if (section.memberSectionType != null) {
                return false;
            }
            ComponentEvent seeAllAction = this.seeAllAction;
            if (seeAllAction != null) {
                if (!seeAllAction.isEquivalentTo(section.seeAllAction)) {
                    return false;
                }
            } else if (section.seeAllAction != null) {
                return false;
            }
            if (this.showInviteRow != section.showInviteRow) {
                return false;
            }
            // The last prop decides the outcome: a matching subtitle returns the still-true
            // result, and any mismatch falls through to set it false.
            String headerSubtitle = this.headerSubtitle;
            String otherHeaderSubtitle = section.headerSubtitle;
            if (headerSubtitle != null) {
                if (headerSubtitle.equals(otherHeaderSubtitle)) {
                    return result;
                }
            } else if (otherHeaderSubtitle == null) {
                return result;
            }
            // Reached only when the subtitles differ, for example "a" against null, or null
            // against "a".
            result = false;
        }
        return result;
    }

    /**
     * Snapshots the props into locals, then assembles the rows in display order into one layout.
     * It returns null for an empty member list, so in that case the header and invite rows are
     * also left out.
     */
    @Override
    public final ComponentLayout2 buildComponentTree(ComponentContext3 componentContext) {
        String headerTitle = this.headerTitle;
        ImmutableList members = this.members;
        int totalCount = this.totalCount;
        int visibleLimit = this.visibleLimit;
        ComponentEvent seeAllAction = this.seeAllAction;
        boolean showInviteRow = this.showInviteRow;
        String headerSubtitle = this.headerSubtitle;
        // The environment is looked up before the empty check, so the lookup happens even when
        // nothing is rendered.
        MemberListEnvironment memberListEnvironment = (MemberListEnvironment) ServiceLocator2.getInstance(0, 41443, this.lazyService);
        if (members.isEmpty()) {
            return null;
        }
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
        SectionBuilder2 headerSection = RowBuilderFactory.create(componentContext);
        ListItemBuilder headerItem = ListItemFactory.create(componentContext).setTitle(headerTitle);
        headerItem.setSubtitle(headerSubtitle);
        headerItem.setLevel(ListItemLevel.LEVEL_2);
        // The header uses the shared callerContext and list-item level 2. The title and subtitle
        // may be null; they are passed through unchanged.
        headerSection.setComponent(headerItem.build(callerContext));
        layoutBuilder.add(headerSection);
        if (showInviteRow) {
            SectionBuilder2 inviteSection = RowBuilderFactory.create(componentContext);
            ComponentLayoutBuilder2 inviteItem = ListItemContainer.create(componentContext);
            inviteItem.setTitleRes(R.string.friend_member_list_item_invite_title);
            // The subtitle is resolved through the built item's resource resolver. It is attached
            // as a text block only when resolution yields a non-null string.
            String inviteSubtitle = ((BaseComponent) inviteItem).resourceResolver.resolveString(R.string.friend_member_list_item_invite_subtitle);
            if (inviteSubtitle != null) {
                TextBlockBuilder textBlockBuilder = new TextBlockBuilder();
                textBlockBuilder.setText(inviteSubtitle);
                textBlockBuilder.hasText = true;
                inviteItem.subtitleText = textBlockBuilder;
            }
            inviteItem.setIcon(FriendsUnitFactory.createIcon(ActionIconBuilder.create(componentContext).setIconName(IconName.FRIENDS_PLUS).buildIcon()));
            // The id -1957326034 routes clicks to the first case of handleEvent, with the
            // component context as its single param.
            inviteItem.setClickHandler(ComponentHelper2.newEventHandler(componentContext, -1957326034, new Object[]{componentContext}));
            inviteSection.setComponent(inviteItem.build(callerContext));
            layoutBuilder.add(inviteSection);
        }
        DiffSectionBuilder diffSectionBuilder = DiffSectionBuilderFactory.create(componentContext);
        diffSectionBuilder.setData(members);
        // Params are packed as context, environment and boxed totalCount; case 239257522 of
        // handleEvent unpacks them in that same order.
        diffSectionBuilder.setRenderHandler(ComponentHelper2.newEventHandler(componentContext, 239257522, new Object[]{componentContext, memberListEnvironment, Integer.valueOf(totalCount)}));
        // The diff section calls this comparator to decide whether two items are the same entry,
        // and then the one below to decide whether that entry's content changed.
        diffSectionBuilder.setSameItemHandler(ComponentHelper2.newEventHandler(componentContext, -1849716442, new Object[]{componentContext}));
        diffSectionBuilder.setSameContentHandler(ComponentHelper2.newEventHandler(componentContext, -17215006, new Object[]{componentContext}));
        layoutBuilder.add(diffSectionBuilder);
        // With visibleLimit 10 and 3 members the button is added and paddingTop is 0. With
        // visibleLimit 3 and 3 members no button appears and paddingTop is 20.
        boolean seeAllSection = visibleLimit > members.size();
        int paddingTop = seeAllSection ? 0 : 20;
        if (seeAllSection) {
            SectionBuilder2 seeAllRow = RowBuilderFactory.create(componentContext);
            ButtonBuilder buttonBuilder = new ButtonBuilder(componentContext);
            ButtonSpec2 buttonSpec = new ButtonSpec2(componentContext);
            buttonSpec.setLabelRes(R.string.groups_facepile_see_all_members);
            buttonSpec.setSize(ButtonSize.LARGE);
            buttonSpec.setStyle(ButtonStyle.SECONDARY);
            // The button fires the seeAllAction prop directly, so no handleEvent case handles it.
            buttonSpec.setClickHandler(seeAllAction);
            buttonBuilder.setButton(buttonSpec);
            seeAllRow.setComponent(buttonBuilder.build(callerContext));
            layoutBuilder.add(seeAllRow);
        }
        SectionBuilder2 spacerSection = RowBuilderFactory.create(componentContext);
        ComponentBuilderCBuilderShape1_0S0400000 spacer = SpacerBuilderFactory.create(componentContext);
        spacer.AD4(0, 25);
        // paddingTop, chosen above from the see-all decision, is handed to the spacer together
        // with Edge.TOP.
        spacer.A1g(Edge.TOP, paddingTop);
        spacerSection.setComponent(spacer.ACl());
        layoutBuilder.add(spacerSection);
        return layoutBuilder.layout;
    }

    /**
     * Dispatches on the event id registered in buildComponentTree. The two comparator cases break
     * out and return a boxed Boolean. The invite and render cases return directly, and an unknown
     * id yields null.
     */
    @Override
    public final Object handleEvent(ComponentEvent componentEvent, Object obj) {
        boolean isSame;
        switch (componentEvent.id) {
            // Copies the group id, the flag, the visibility and the admin flag from the fragment
            // and holder into the fragment's own config object, which is changed in place. It then
            // builds that config and launches it with the click's Android context and the fixed
            // source "member_list".
            case -1957326034: {
                // Invite row clicked
                ComponentInstance componentInstance = componentEvent.owner;
                ComponentContext2 eventContext = (ComponentContext3) componentEvent.params[0];
                MemberListFragmentHolder memberListFragmentHolder = ((MemberListAdminSection) componentInstance).fragmentHolder;
                Context context = eventContext.androidContext;
                GroupMemberListFragment groupMemberListFragment = memberListFragmentHolder.fragmentHost.fragment;
                String groupId = groupMemberListFragment.A0A;
                boolean fragmentFlag = groupMemberListFragment.A0E;
                String visibility = groupMemberListFragment.A0B;
                boolean adminFlag = memberListFragmentHolder.adminFlag;
                MemberListFragmentConfig memberListFragmentConfig = groupMemberListFragment.A03;
                memberListFragmentConfig.fragmentFlag = fragmentFlag;
                memberListFragmentConfig.groupId = groupId;
                // The fragment stores visibility as a string, so it is parsed into the GraphQL
                // enum here.
                memberListFragmentConfig.groupVisibility = GraphQLGroupVisibility.fromString(visibility);
                memberListFragmentConfig.context = context;
                memberListFragmentConfig.source = "member_list";
                memberListFragmentConfig.adminFlag = adminFlag;
                ActivityLauncher.launch(memberListFragmentConfig.build(), context);
                return null;
            }
            // Both items must be the same kind; a plain member paired with a wrapper leaves both
            // locals null and yields false.
            case -1849716442: {
                ComparePair comparePair = (ComparePair) obj;
                Object nextItem = comparePair.nextItem;
                Object previousItem = comparePair.previousItem;
                GSTModelShape1S0000000 nextMember = null;
                GSTModelShape1S0000000 previousMember = null;
                // Items are either member models or wrappers that hold one
                if (GSTModelShape1S0000000.A3i(nextItem, 1299751464) && GSTModelShape1S0000000.A3i(previousItem, 1299751464)) {
                    nextMember = (GSTModelShape1S0000000) nextItem;
                    previousMember = (GSTModelShape1S0000000) previousItem;
                } else if (GSTModelShape1S0000000.A3i(nextItem, 1460682715) && GSTModelShape1S0000000.A3i(previousItem, 1460682715)) {
                    // For wrappers, the member model nested in each wrapper is compared instead of
                    // the wrapper itself.
                    nextMember = ((GSTModelShape1S0000000) nextItem).AHd(1054);
                    previousMember = ((GSTModelShape1S0000000) previousItem).AHd(1054);
                }
                // True only when both members exist, the referenced nested models are present on
                // both sides, and every compared field matches: a nested value, two strings and
                // two booleans. Any missing piece short-circuits to false.
                isSame = nextMember != null && previousMember != null
                        && nextMember.AHr(125) != null && previousMember.AHr(125) != null
                        && nextMember.AHd(632) != null && previousMember.AHd(632) != null
                        && nextMember.AHd(632).AHq(213).equals(previousMember.AHd(632).AHq(213))
                        && StringUtil.equal(nextMember.AHs(283), previousMember.AHs(283))
                        && StringUtil.equal(GSTModelShape1S0000000.A3F((ModelValue) nextMember.AHr(125)),
                                GSTModelShape1S0000000.A3F((ModelValue) previousMember.AHr(125)))
                        && nextMember.AHt(164) == previousMember.AHt(164)
                        && nextMember.AHt(163) == previousMember.AHt(163);
                break;
            }
            // Uses the same member extraction as the same-item case but compares a single string
            // field, so content counts as unchanged when that field matches even if other fields
            // differ.
            case -17215006: {
                ComparePair2 comparePair = (ComparePair2) obj;
                Object nextItem = comparePair.nextItem;
                Object previousItem = comparePair.previousItem;
                GSTModelShape1S0000000 nextMember = null;
                GSTModelShape1S0000000 previousMember = null;
                if (GSTModelShape1S0000000.A3i(nextItem, 1299751464) && GSTModelShape1S0000000.A3i(previousItem, 1299751464)) {
                    nextMember = (GSTModelShape1S0000000) nextItem;
                    previousMember = (GSTModelShape1S0000000) previousItem;
                } else if (GSTModelShape1S0000000.A3i(nextItem, 1460682715) && GSTModelShape1S0000000.A3i(previousItem, 1460682715)) {
                    nextMember = ((GSTModelShape1S0000000) nextItem).AHd(1054);
                    previousMember = ((GSTModelShape1S0000000) previousItem).AHd(1054);
                }
                isSame = nextMember != null && previousMember != null
                        && StringUtil.equal(nextMember.AHs(199), previousMember.AHs(199));
                break;
            }
            // Unpacks the params in the order packed by buildComponentTree. It renders a member
            // item only when the model is a plain member or a wrapper holding one; otherwise it
            // returns null.
            case 239257522: {
                DiffEvent diffEvent = (DiffEvent) obj;
                ComponentInstance componentInstance = componentEvent.owner;
                Object[] params = componentEvent.params;
                ComponentContext2 itemContext = (ComponentContext3) params[0];
                MemberListEnvironment memberListEnvironment = (MemberListEnvironment) params[1];
                int intValue = ((Integer) params[2]).intValue();
                Object model = diffEvent.model;
                GroupsMemberListMemberSectionType sectionType = ((MemberListAdminSection) componentInstance).memberSectionType;
                ComponentFactory4 renderInfo = null;
                if (model != null) {
                    GSTModelShape1S0000000 member;
                    String secondaryText;
                    if (GSTModelShape1S0000000.A3i(model, 1299751464)) {
                        member = (GSTModelShape1S0000000) model;
                        secondaryText = null;
                    } else if (GSTModelShape1S0000000.A3i(model, 1460682715)) {
                        GSTModelShape1S0000000 wrapper = (GSTModelShape1S0000000) model;
                        member = wrapper.AHd(1054);
                        // Only wrappers carry secondary text, taken from a further nested model
                        // when present; plain members get null.
                        secondaryText = wrapper.AHd(994) != null ? wrapper.AHd(994).AHs(461) : null;
                    } else {
                        member = null;
                        secondaryText = null;
                    }
                    if (member != null) {
                        ComponentFactoryBuilder renderInfoBuilder = ComponentFactory4.newBuilder();
                        // The item builder tracks required props in a BitSet: bit 2 marks member,
                        // bit 1 environment and bit 0 count. checkRequiredProps then checks all
                        // three. secondaryText and sectionType are set without a bit, so they stay
                        // optional.
                        ComponentBuilderCBuilderShape4_0S0400000 itemBuilder = new ComponentBuilderCBuilderShape4_0S0400000(370);
                        ComponentBuilderCBuilderShape4_0S0400000.A5v(itemBuilder, itemContext, new MemberListItemProps(itemContext.androidContext));
                        ((MemberListItemProps) itemBuilder.A03).member = member;
                        ((BitSet) itemBuilder.A00).set(2);
                        MemberListItemProps itemProps = (MemberListItemProps) itemBuilder.A03;
                        itemProps.secondaryText = secondaryText;
                        itemProps.sectionType = sectionType;
                        itemProps.environment = memberListEnvironment;
                        ((BitSet) itemBuilder.A00).set(1);
                        ((MemberListItemProps) itemBuilder.A03).count = intValue;
                        ((BitSet) itemBuilder.A00).set(0);
                        ComponentUtils2.checkRequiredProps(3, (BitSet) itemBuilder.A00, (String[]) itemBuilder.A01);
                        renderInfoBuilder.component = (MemberListItemProps) itemBuilder.A03;
                        renderInfo = renderInfoBuilder.build();
                    }
                }
                // Null here means the model was null, of an unrecognised kind, or a wrapper whose
                // member was null.
                return renderInfo;
            }
            default:
                return null;
        }
        // Only the two comparator cases reach this line, with isSame already assigned.
        return isSame;
    }

    /**
     * A null argument reaches isSameSpec and yields false; an object that is not a BaseSection
     * makes the cast throw ClassCastException.
     */
    @Override
    public final boolean isEquivalentTo(Object obj) {
        return isSameSpec((BaseSection) obj);
    }
}
