package app.feed;

/** A log context field holding a value of type String. */
public final class StringField extends Field {
    public final String value;

    public StringField(String name, String value) {
        super(name);
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
