package app.feed;

import java.util.LinkedHashMap;

/** Named values logged with a funnel step, in the order they were put. */
public final class PayloadBundle extends LinkedHashMap<String, String> {
    public static PayloadBundle create() {
        return new PayloadBundle();
    }
}
