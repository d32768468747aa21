package app.feed;

/** A log context field holding a value of type int. */
public final class IntField extends Field {
    public final int value;

    public IntField(String name, int value) {
        super(name);
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
