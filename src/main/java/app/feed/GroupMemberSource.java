package app.feed;

/** The members of one group as a contact list's source: the group and what its list is made with. */
public final class GroupMemberSource {
    public final GroupContactsProvider provider;
    public final long groupId;

    public GroupMemberSource(GroupContactsProvider provider, long groupId) {
        this.provider = provider;
        this.groupId = groupId;
    }
}
