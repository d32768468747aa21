package app.feed;

/** One state change: the update type the state container switches on and its values. */
public class StateUpdate {
    public final int type;
    public final Object[] params;
    public final Object[] args;
    public final int action;
    public final int kind;
    public final int stateKey;
    public final int id;
    public final Object[] values;

    public StateUpdate(int type, Object... params) {
        this.type = type;
        this.params = params;
        this.args = params;
        this.action = type;
        this.kind = type;
        this.stateKey = type;
        this.id = type;
        this.values = params;
    }
}
