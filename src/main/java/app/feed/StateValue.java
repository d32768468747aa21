package app.feed;

/** One state value while initState or an update computes it. */
public class StateValue {
    public Object value;
    public Object result;
    public Object state;

    public void set(Object value) {
        this.value = value;
        this.result = value;
        this.state = value;
    }

    public void put(Object value) {
        set(value);
    }
}
