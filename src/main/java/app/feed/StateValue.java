package app.feed;

/** One state value while initState or an update computes it. */
public class StateValue {
    public Object value;

    public void set(Object value) {
        this.value = value;
    }
}
