/*
 * Builds the member-list Litho component from a RenderContext of members and admin ids.
 * createComponent keeps each member that has a participant and turns it into a picker item with
 * admin or added-by secondary text. Admins are also collected in a separate list, and the method
 * works out whether the viewer is an admin. The resulting MemberListComponentData goes into a new
 * LivingRoomHost stored on the shared inputs, and both are set on the MemberListComponent.
 * createDefault derives the RenderContext from the messenger params.
 */
package app.feed;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.messaginginblue.profile.memberlist.data.model.MemberListComponentData;
import com.facebook.messaginginblue.profile.memberlist.data.model.MemberListPickerItem;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;

public final class MemberListComponentSpec implements ComponentFactory7 {
    public final MemberListComponentInputs inputs;

    public MemberListComponentSpec(MemberListComponentInputs inputs) {
        this.inputs = inputs;
    }

    /**
     * Every call replaces inputs.host with a host built from this call's data, so the host tracks
     * the latest render.
     */
    private final Component createComponent(ComponentContext2 c, RenderContext memberData) {
        MemberListComponentInputs inputs = this.inputs;
        ImmutableList.Builder admins = new ImmutableList.Builder();
        ImmutableList.Builder members = new ImmutableList.Builder();
        ImmutableList.Builder ids = new ImmutableList.Builder();

        boolean viewerIsAdmin;
        MemberListDataBuilder dataBuilder = new MemberListDataBuilder();

        // Without a member list, all three lists are empty, hasMore is not set and the viewer
        // counts as non-admin.
        if (memberData.members == null) {
            viewerIsAdmin = false;
            dataBuilder.admins = admins.build();
            Preconditions6.checkNotNull(dataBuilder.admins, "adminItems");
            dataBuilder.members = members.build();
            Preconditions6.checkNotNull(dataBuilder.members, "memberItems");
            dataBuilder.memberListIds = ids.build();
            Preconditions6.checkNotNull(dataBuilder.memberListIds, "memberListIds");
        } else {
            // A HashSet copy of the admin ids turns each member's admin test into a hash lookup.
            HashSet adminIds = new HashSet(memberData.adminIds);
            ReactionMatcher matcher = (ReactionMatcher) ServiceLocator2.get(2, 25784, inputs.injector);
            String viewerId = matcher.getContactId(inputs.params);

            Iterator iterator = memberData.members.iterator();
            while (iterator.hasNext()) {
                ReactionRecord participant = (ReactionRecord) iterator.next();
                boolean isAdmin = adminIds.contains(participant.contactId);
                ReactionParticipant state = participant.participant;
                // Members with no participant are skipped entirely: they get no picker item and no
                // id.
                if (state == null || !(state instanceof ReactionParticipant)) {
                    continue;
                }
                boolean isVisible = state.visible;
                NuxContentState mapped = new NuxContentState();
                Preconditions6.checkNotNull(mapped.titleText = participant.contactId, "id");
                Preconditions6.checkNotNull(mapped.bodyText = participant.displayName, "name");
                mapped.message = participant.message;
                // Admin status also sets the item's dismissible flag.
                mapped.isDismissible = isAdmin;
                mapped.isVisible = isVisible;
                String secondary;
                // Admins get the admin label. Others get the added-by string with the adder's
                // name, or empty text when that name is empty.
                if (isAdmin) {
                    secondary = inputs.context.getResources().getString(R.string.member_list_screen_admin);
                } else if (StringUtil.isEmpty(state.addedByName)) {
                    secondary = "";
                } else {
                    secondary = inputs.context.getResources().getString(R.string.member_list_screen_added_by, state.addedByName);
                }
                mapped.buttonText = secondary;
                Preconditions6.checkNotNull(secondary, "secondaryText");
                MemberListPickerItem item = new MemberListPickerItem(mapped);
                // Admins land in both lists, so members holds every kept participant in iteration
                // order and stays index-aligned with ids.
                if (isAdmin) {
                    admins.add(item);
                }
                members.add(item);
                ids.add(participant.contactId);
            }

            dataBuilder.admins = admins.build();
            Preconditions6.checkNotNull(dataBuilder.admins, "adminItems");
            dataBuilder.members = members.build();
            Preconditions6.checkNotNull(dataBuilder.members, "memberItems");
            dataBuilder.memberListIds = ids.build();
            Preconditions6.checkNotNull(dataBuilder.memberListIds, "memberListIds");
            dataBuilder.hasMore = memberData.showHeader;
            // Checked once after the loop, against the same admin set used for the items.
            viewerIsAdmin = adminIds.contains(viewerId);
        }

        dataBuilder.viewerIsAdmin = viewerIsAdmin;
        MemberListComponentData info = new MemberListComponentData(dataBuilder);

        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.get(1, 42254, inputs.injector);
        Context context = inputs.context;
        FreddieMessengerParams params = inputs.params;
        MemberListCallbacks callbacks = inputs.callbacks;
        LivingRoomHost newHost = new LivingRoomHost(provider, context, params, callbacks, info);
        inputs.host = newHost;

        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(425);
        ComponentBuilderCBuilderShape3_0S0400000.A6s(builder, c, new MemberListComponent());
        builder.A0j(1.0f);

        LivingRoomHost currentHost = inputs.host;
        ((MemberListComponent) builder.A03).host = currentHost;

        // Bit 1 is set once the host is assigned and bit 0 once the data is; validate then
        // receives both bits with a count of 2.
        BitSet bits = (BitSet) builder.A00;
        bits.set(1);
        ((MemberListComponent) builder.A03).data = info;

        BitSet bits2 = (BitSet) builder.A00;
        bits2.set(0);
        ComponentUtils2.validate(2, (BitSet) builder.A00, (String[]) builder.A01);

        return (MemberListComponent) builder.A03;
    }

    @Override
    public final Component create(ComponentContext2 c, Object obj) {
        return this.createComponent(c, (RenderContext) obj);
    }

    @Override
    public final Component createDefault(ComponentContext2 c) {
        MemberListComponentInputs inputs = this.inputs;
        FreddieMessengerParams params = inputs.params;
        // Guava's checkNotNull throws NullPointerException on null params before any data is
        // derived from them.
        Preconditions.checkNotNull(params);
        RenderContext data = ComposerSendData.from(params);
        Component component = this.createComponent(c, data);
        return component;
    }
}
