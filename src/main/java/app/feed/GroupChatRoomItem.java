package app.feed;

/** An invitation to a group chat room, shown in the room's thread style. */
public class GroupChatRoomItem extends ListItem {

    public GroupChatRoomItem(Builder builder) {
        super(builder);
    }

    @Override
    public ThreadSummary2 toBuilder() {
        return new Builder(this);
    }

    /** Builder of a {@link GroupChatRoomItem}. */
    public static class Builder extends ThreadSummary2 {

        public Builder() {
            typeName = "GroupChatRoomItem";
        }

        public Builder(GroupChatRoomItem item) {
            super(item);
        }

        @Override
        public ListItem build() {
            return new GroupChatRoomItem(this);
        }
    }
}
