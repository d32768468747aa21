package app.feed;

/** Renders the line above a reply that names the message it answers. */
public class ReplyHeaderRenderer extends MetaTextRenderer {
    @Override
    protected CharSequence textOf(RenderContext context, ListItem item) {
        return item instanceof ReplyHeaderMessage ? item.text : null;
    }
}
