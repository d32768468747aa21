package app.feed;

/** Renders a shared link: its text in a bubble. */
public class LinkItemRenderer extends TextMessageRenderer {
    public LinkItemRenderer(MessageMeasurer style) {
        super(style);
    }
}
