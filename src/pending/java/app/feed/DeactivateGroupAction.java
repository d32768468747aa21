/*
 * Action step that marks the group member under groupId inactive and drops it from its parent
 * group's activeMembers list. Unknown ids and members that are already inactive are left alone.
 */
package app.feed;

import java.util.Map;

public final class DeactivateGroupAction implements ActionStep {
    public String groupId;

    public DeactivateGroupAction(String str) {
        if (str == null) {
            throw new IllegalArgumentException("non-null group identifier required");
        }
        groupId = str;
    }

    @Override // ActionStep
    public final void apply(ActionContext2 context, Map map) {
        GroupMember groupMember = (GroupMember) context.groups.get(groupId);
        if (groupMember != null && groupMember.active) {
            groupMember.active = false;
            ActionGroup actionGroup = groupMember.parent.group;
            int indexOf = actionGroup.activeMembers.indexOf(groupMember);
            // Removal is by index, so only the first occurrence goes, and a member missing from
            // the list is tolerated.
            if ((indexOf != -1)) {
                actionGroup.activeMembers.remove(indexOf);
            }
        }
    }
}
