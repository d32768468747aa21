package app.feed;

/** A log context field holding a value of type JsonNode. */
public final class JsonField extends Field {
    public final com.fasterxml.jackson.databind.JsonNode value;

    public JsonField(String name, com.fasterxml.jackson.databind.JsonNode value) {
        super(name);
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
