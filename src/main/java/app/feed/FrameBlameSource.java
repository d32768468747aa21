package app.feed;

/**
 * Something that can be blamed for dropped frames while it is reported to the FrameRateRegistry.
 * Its state selects one bit of a frame's state mask; a lower state is blamed first.
 */
public class FrameBlameSource {
    public enum State {
        GARBAGE_COLLECTION,
        ACTIVE
    }

    public final String name;
    public final State state;

    public FrameBlameSource(String name, State state) {
        this.name = name;
        this.state = state;
    }

    public State getState() {
        return state;
    }

    @Override
    public String toString() {
        return name;
    }
}
