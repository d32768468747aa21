package app.feed;

import java.util.Map;
import java.util.UUID;

/**
 * Adds the sticky-routing token to a Blade Runner request's parameters, so that every request this app makes while
 * it runs reaches the same gateway host. The token is made once per process.
 */
public final class StickyTokenHelper {
    private final String token = UUID.randomUUID().toString();

    public void addParams(Map<String, String> params) {
        params.put("sticky_token_id", token);
    }
}
