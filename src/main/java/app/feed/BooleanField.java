package app.feed;

/** A log context field holding a value of type boolean. */
public final class BooleanField extends Field {
    public final boolean value;

    public BooleanField(String name, boolean value) {
        super(name);
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
