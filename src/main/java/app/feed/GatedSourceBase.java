package app.feed;

/** Gesture props whose enabled state a subclass decides. */
public abstract class GatedSourceBase extends GestureProps {
    public GatedSourceBase(MutationContext events, GestureHandler handler) {
        super(events, handler);
    }
}
