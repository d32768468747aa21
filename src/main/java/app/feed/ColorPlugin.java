package app.feed;

import java.util.List;

/**
 * The render3 colour plug-in: renders each row again through its own renderers and their render3
 * decorators (bubble background and rounded outline), in place of the row it is given.
 */
public class ColorPlugin implements RowRenderer {
    public final HandlerDispatcher dispatcher;

    public ColorPlugin(HandlerTable table, Registry registry) {
        this.dispatcher = new HandlerDispatcher(table, registry);
    }

    @Override
    public Component renderRow(ComponentContext3 c, Component wrapped, ListItem item, int idx, List items) {
        Component colored = dispatcher.dispatch(c, item, idx, items);
        return colored != null ? colored : wrapped;
    }
}
