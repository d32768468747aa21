/*
 * Writes a JsonBuilder's fields in their insertion order, separated by commas and with no braces,
 * so the caller must write the enclosing braces. The builder's closed flag is not checked here.
 */
package app.feed;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.json.JSONObject;

/** Writes a JsonBuilder's fields as JSON members ("name":value,...), without the enclosing braces. */
public final class JsonSerializer2 {
    private static final JsonSerializer2 INSTANCE = new JsonSerializer2();

    public static JsonSerializer2 getInstance() {
        return INSTANCE;
    }

    public void serialize(Writer writer, JsonBuilder builder) throws IOException {
        boolean first = true;
        for (Map.Entry<String, Object> field : builder.fields.entrySet()) {
            if (!first) {
                writer.append(',');
            }
            first = false;
            writer.append(JSONObject.quote(field.getKey())).append(':');
            Object value = field.getValue();
            // Numbers and booleans are written bare and null as null; any other value is quoted
            // from String.valueOf. For example {a:1, b:x, c:null} is written as
            // "a":1,"b":"x","c":null.
            writer.append(value == null ? "null" : value instanceof Number || value instanceof Boolean ? String.valueOf(value)
                    : JSONObject.quote(value == null ? null : String.valueOf(value)));
        }
    }
}
