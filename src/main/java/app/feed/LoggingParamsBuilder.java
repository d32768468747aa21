package app.feed;

import java.util.Map;

/** Builds LoggingParams; they log unless enabled is cleared. */
public final class LoggingParamsBuilder {
    public boolean enabled = true;
    public Map params;

    public LoggingParams build() {
        return new LoggingParams(params, enabled);
    }
}
