package app.feed;

import java.util.List;

/** Renders a group chat room invitation: its text in a bubble of the room's style. */
public class GroupChatRoomRenderer implements ComponentRenderer {
    public final MessageMeasurer style = new GroupChatRoomThreadViewStyle(null);

    @Override
    public Component createComponent(RenderContext context, ListItem item, int index, List items) {
        return item instanceof GroupChatRoomItem && !StringUtil.isEmpty(item.text) ? style.textBubble(context, item.text, item) : null;
    }
}
