/*
 * Turns collected device values into InfoResult objects. Each typed factory boxes its value and
 * passes it to one private builder, which adds the current time and the shared config. fromError
 * builds the same shape with no value and a code instead. The context is taken but not kept.
 */
package app.feed;

import android.content.Context;
import android.os.SystemClock;

/**
 * Base of the device-info collectors: makes their results, each stamped with the time it was read
 * and the collector's configuration.
 */
public class BaseInfoProvider {
    public final CollectorConfig config;

    public BaseInfoProvider(Context context, CollectorConfig config) {
        this.config = config;
    }

    public final CollectorConfig getConfig() {
        return config;
    }

    public final InfoResult fromLong(long value) {
        return result(Long.valueOf(value));
    }

    public final InfoResult fromInt(int value) {
        return result(Integer.valueOf(value));
    }

    public final InfoResult fromBoolean(boolean value) {
        return result(Boolean.valueOf(value));
    }

    public final InfoResult fromString(String value) {
        return result(value);
    }

    public final InfoResult fromError(ResultCode code) {
        // An error result has a null value, and a value result has a null code.
        return new InfoResult(SystemClock.elapsedRealtime(), config, null, code);
    }

    private InfoResult result(Object value) {
        // elapsedRealtime counts from boot, deep sleep included, so stamps stay comparable even if
        // the wall clock is changed.
        return new InfoResult(SystemClock.elapsedRealtime(), config, value, null);
    }
}
