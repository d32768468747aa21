package app.feed;

import java.util.List;

/**
 * Renders a thread item as its text in a bubble of the thread view's style; null for an item
 * without text, so the next renderer of the chain gets it.
 */
public class TextMessageRenderer implements ComponentRenderer {
    public final MessageMeasurer style;

    public TextMessageRenderer(MessageMeasurer style) {
        this.style = style;
    }

    /** The text the item shows. */
    protected CharSequence textOf(ListItem item) {
        return item.text;
    }

    @Override
    public Component createComponent(RenderContext context, ListItem item, int index, List items) {
        CharSequence text = textOf(item);
        if (StringUtil.isEmpty(text)) {
            return null;
        }
        return style.textBubble(context, text, item);
    }
}
