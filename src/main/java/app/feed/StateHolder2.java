package app.feed;

/** State value holder under its other name. */
public class StateHolder2 extends StateValue {
    public void setValue(Object value) {
        set(value);
    }
}
