/*
 * Holds a final reference to one group selector activity, set at construction.
 */
package app.feed;

import com.facebook.composer.groups.selector.GroupSelectorActivity;

public final class GroupSelectorHolder {
    public final GroupSelectorActivity activity;

    public GroupSelectorHolder(GroupSelectorActivity groupSelectorActivity) {
        this.activity = groupSelectorActivity;
    }
}
