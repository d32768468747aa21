package app.feed;

import java.util.LinkedHashMap;

/** The fields of one JSON object, in the order they are put; closed once written. */
public final class JsonBuilder {
    public final LinkedHashMap<String, Object> fields = new LinkedHashMap<>();
    public boolean closed;

    public JsonBuilder put(String name, Object value) {
        if (closed) {
            throw new IllegalStateException("JsonBuilder is closed");
        }
        fields.put(name, value);
        return this;
    }

    public void close() {
        closed = true;
    }
}
