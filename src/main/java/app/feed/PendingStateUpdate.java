package app.feed;

/** State update under its other name. */
public class PendingStateUpdate extends StateUpdate {
    public PendingStateUpdate(int type, Object... params) {
        super(type, params);
    }
}
