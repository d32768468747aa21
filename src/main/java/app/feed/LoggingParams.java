package app.feed;

import java.util.Collections;
import java.util.Map;

/** The logging parameters a list hands its impressions: its extras, and whether it logs at all. */
public final class LoggingParams {
    public final Map params;
    public final boolean enabled;

    public LoggingParams(Map params) {
        this(params, true);
    }

    public LoggingParams(Map params, boolean enabled) {
        this.params = params == null ? Collections.emptyMap() : params;
        this.enabled = enabled;
    }

    public static LoggingParamsBuilder builder() {
        return new LoggingParamsBuilder();
    }
}
