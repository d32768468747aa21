/*
 * Builds one LocaleParamsMap when the class initializes and shares it as PARAMS.
 */
package app.feed;

import java.util.Map;

public final class LocaleParamsRegistry {
    public static final Map PARAMS;

    static {
        PARAMS = new LocaleParamsMap();
    }
}
