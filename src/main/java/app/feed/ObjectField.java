package app.feed;

/** A log context field holding a value of type Object. */
public final class ObjectField extends Field {
    public final Object value;

    public ObjectField(String name, Object value) {
        super(name);
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
