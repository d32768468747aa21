package app.feed;

import java.util.List;

/**
 * Renders one kind of thread view item as a component; gives null for an item it does not handle,
 * so the next renderer of the chain gets it.
 */
public interface ComponentRenderer {
    Component createComponent(RenderContext context, ListItem item, int index, List items);

    /** The dispatcher's name for {@link #createComponent}. */
    default Component render(ComponentContext3 context, ListItem item, int index, List items) {
        return createComponent(context, item, index, items);
    }
}
