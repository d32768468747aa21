package app.feed;

import java.util.LinkedHashMap;
import java.util.Map;

/** An event of the feedback-and-reporting (FRX) screens: the screen it happened on and its params. */
public class FrxEvent {
    public final String screen;
    public final Map<String, String> params = new LinkedHashMap<>();

    public FrxEvent(String screen) {
        this.screen = screen;
    }

    public FrxEvent putParam(String key, String value) {
        params.put(key, value);
        return this;
    }
}
