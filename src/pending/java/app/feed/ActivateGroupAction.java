/*
 * Action step that marks the group member stored under groupId as active and appends it to its
 * parent group's activeMembers list.
 */
package app.feed;

import java.util.Map;

public final class ActivateGroupAction implements ActionStep {
    public String groupId;

    public ActivateGroupAction(String str) {
        if (str == null) {
            throw new IllegalArgumentException("non-null group identifier required");
        }
        groupId = str;
    }

    @Override // ActionStep
    public final void apply(ActionContext2 context, Map map) {
        GroupMember groupMember = (GroupMember) context.groups.get(groupId);
        // Unknown ids are ignored, and an already active member is skipped so that it is never
        // added twice.
        if (groupMember != null && !groupMember.active) {
            groupMember.active = true;
            groupMember.parent.group.activeMembers.add(groupMember);
        }
    }
}
