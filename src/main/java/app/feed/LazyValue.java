package app.feed;

/** A value made once and handed out on each get. */
public final class LazyValue {
    private final Object value;

    public LazyValue(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
