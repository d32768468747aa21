package app.feed;

/** Renders a message of a kind the hosting surface defines (CustomMessageItem): its text as a centred line. */
public class MessageProps extends MetaTextRenderer {
    @Override
    protected CharSequence textOf(RenderContext context, ListItem item) {
        return item instanceof CustomMessageItem ? item.text : null;
    }
}
