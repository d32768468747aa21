/*
 * Builder for an InviteFriendSection with three required props, each tracked by a bit in propsSet
 * in propNames order. initFrom must run first: it binds the context and the section and clears the
 * bits. build then checks all three bits and returns the bound section.
 */
package app.feed;

import java.util.BitSet;

public final class InviteFriendSectionBuilder extends ComponentBuilder2 {
    @Override
    public final SectionNode build() {
        // checkArgs receives propNames with the bits and is the only guard before the section is
        // handed out.
        checkArgs(3, this.propsSet, this.propNames);
        return this.inviteListener;
    }

    @Override
    public final ComponentBuilder2 withKey(String str) {
        super.withKey(str);
        return this;
    }

    @Override
    public final ComponentBuilder2 withStateUpdate(ComponentEvent componentEvent) {
        super.withStateUpdate(componentEvent);
        return this;
    }

    public final String[] propNames = {"inviteFriendItemListener", "response", "shouldShowInviteFriendComponent"};
    public ComponentContext3 componentContext;
    public final BitSet propsSet = new BitSet(3);
    public InviteFriendSection inviteListener;

    public static void initFrom(InviteFriendSectionBuilder builder, ComponentContext3 c, InviteFriendSection inviteFriendSection) {
        builder.superInit(c, inviteFriendSection);
        builder.inviteListener = inviteFriendSection;
        builder.componentContext = c;
        // Cleared so that a reused builder starts with no props marked.
        builder.propsSet.clear();
    }

    private void superInit(ComponentContext3 c, SectionNode section) {
        super.init(c, section);
    }
}
