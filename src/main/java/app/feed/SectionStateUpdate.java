package app.feed;

/** A section's state update under its other name. */
public class SectionStateUpdate extends StateUpdate {
    public SectionStateUpdate(int type, Object... params) {
        super(type, params);
    }
}
