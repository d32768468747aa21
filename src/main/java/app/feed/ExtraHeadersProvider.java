package app.feed;

import java.util.Map;

/** Extra key/value pairs that go with cloud gaming requests and events. */
public interface ExtraHeadersProvider {
    Map<String, String> getHeaders();
}
