/*
 * Builds a JSON payload from an event name and message and sends it to Logger2 under a fixed tag.
 * Nothing is built or logged unless ConfigGate is enabled. The second overload turns an analytics
 * event's params into a JSON string and sends it through the same path.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;

import java.io.IOException;
import java.io.StringWriter;

public final class VideoHomeLogger {
    public static final LoggerFactory FACTORY = LoggerFactory.getInstance();

    public static void logEvent(String name, String message) {
        if (!ConfigGate.isEnabled()) {
            return;
        }
        // The tag is "VideoHomeDataFetcher#reportVideoHomeEvent" for every event.
        String tag = StringFormatUtil.formatStrLocaleSafe("%s#%s", "VideoHomeDataFetcher", "reportVideoHomeEvent");
        String payload;
        JsonBuilder jsonBuilder = FACTORY.newJsonBuilder();
        try {
            jsonBuilder.put("name", name);
            jsonBuilder.put("msg", message);
            StringWriter stringWriter = new StringWriter();
            stringWriter.append("{");
            JsonSerializer2.getInstance().serialize(stringWriter, jsonBuilder);
            stringWriter.append("}");
            payload = stringWriter.toString();
        } catch (IOException e) {
            // An IOException while writing becomes an unchecked exception, so callers need no
            // throws clause.
            throw new RuntimeException(e);
        } finally {
            // Closes the builder on both the normal and the failing path.
            jsonBuilder.close();
        }
        Logger2.log(tag, payload);
    }

    /** Reports an analytics event with its values as the message. */
    public static void logEvent(VideoHomeLogger logger, AnalyticsEvent event) {
        // The params map is converted by org.json.JSONObject and the resulting string becomes the
        // message.
        logEvent(event.name, new org.json.JSONObject(event.params).toString());
    }
}
