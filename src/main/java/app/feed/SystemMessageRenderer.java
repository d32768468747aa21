/*
 * Gives the text that a MetaTextRenderer shows for a list item; only SystemMessageItem rows give
 * text, and the constructor only stores its three values.
 */
package app.feed;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/** Renders a line the thread itself wrote as centred small text. */
public class SystemMessageRenderer extends MetaTextRenderer {
    public final FreddieMessengerParams params;
    public final MessageMeasurer style;
    public final RecyclerOwner recyclerOwner;

    public SystemMessageRenderer(FreddieMessengerParams params, MessageMeasurer style, RecyclerOwner recyclerOwner) {
        this.params = params;
        this.style = style;
        this.recyclerOwner = recyclerOwner;
    }

    @Override
    protected CharSequence textOf(RenderContext context, ListItem item) {
        // Any other item type yields null instead of its text, so this renderer gives text only
        // for thread-written lines.
        return item instanceof SystemMessageItem ? item.text : null;
    }
}
