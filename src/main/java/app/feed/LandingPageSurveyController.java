/*
 * Keeps one process-wide map from each browser session id to that session's key/value parameters.
 * The instance is created lazily by double-checked locking, and putParam writes under the instance
 * lock. A nested Jackson mapper reads JSON into typed values.
 */
package app.feed;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Per browser session, the ad click's parameters that the landing-page survey reports. */
public final class LandingPageSurveyController {
    /**
     * The field is volatile so that double-checked getInstance never sees a half-built instance.
     * The injector argument is not used.
     */
    private static volatile LandingPageSurveyController instance;
    public final JsonMapper jsonMapper = new JsonMapper();
    public final Map<String, Map<String, String>> paramsBySession = new HashMap<>();

    public static LandingPageSurveyController getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (LandingPageSurveyController.class) {
                if (instance == null) {
                    instance = new LandingPageSurveyController();
                }
            }
        }
        return instance;
    }

    public synchronized void putParam(String sessionId, String key, String value) {
        Map<String, String> params = paramsBySession.get(sessionId);
        // A session's first parameter creates its map. A repeated key overwrites the earlier
        // value.
        if (params == null) {
            params = new HashMap<>();
            paramsBySession.put(sessionId, params);
        }
        params.put(key, value);
    }

    /** Reads JSON text into the type that the reference names. */
    public static final class JsonMapper extends ObjectMapper {
        public <T> T parseValue(String json, com.fasterxml.jackson.core.type.TypeReference<T> type) throws IOException {
            return readValue(json, type);
        }
    }
}
