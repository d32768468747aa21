package app.feed;

import java.util.List;

/** Marks the message the viewer is replying to: its row is dimmed while the reply is written. */
public class ReplyPlugin implements RowRenderer {
    public final ReplyState replyState;

    public ReplyPlugin(ReplyState replyState) {
        this.replyState = replyState;
    }

    @Override
    public Component renderRow(ComponentContext3 c, Component wrapped, ListItem item, int idx, List items) {
        if (replyState.replyingTo == null || !replyState.replyingTo.equals(item)) {
            return wrapped;
        }
        ContainerBuilder column = ContainerFactory.create(c);
        column.child(wrapped);
        column.setAlpha(0.5f);
        return column.component;
    }
}
