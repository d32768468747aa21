package app.feed;

/** State of an attachment: its log context, carried from one instance to the next. */
public class AttachmentStateContainer extends ComponentState {
    public ComponentKey logContext;
}
