package app.feed;

/** One state value while initState or an update computes it. */
public class StateHolder2 {
    public Object value;

    public void set(Object value) {
        this.value = value;
    }

    public void setValue(Object value) {
        set(value);
    }
}
