package app.feed;

/** Renders a GIF message that has a caption: the caption in a bubble. */
public class GifBubbleRenderer extends TextMessageRenderer {
    public GifBubbleRenderer(MessageMeasurer style) {
        super(style);
    }
}
