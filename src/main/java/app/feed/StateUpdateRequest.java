package app.feed;

/** State update under its other name. */
public class StateUpdateRequest extends StateUpdate {
    public StateUpdateRequest(int type, Object... params) {
        super(type, params);
    }
}
