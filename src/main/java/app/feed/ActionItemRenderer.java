package app.feed;

/** Renders an action message (a call, a payment, a poll): its text in a bubble. */
public class ActionItemRenderer extends TextMessageRenderer {
    public ActionItemRenderer(MessageMeasurer style) {
        super(style);
    }
}
