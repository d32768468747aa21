/*
 * Logs an analytics event after adding the token under "graphql_token" and merging the sender's
 * extra parameters; the logging goes through a shared RequestLogger.
 */
package app.feed;

import java.util.Map;

public final class FriendListRequestSender {
    public final Map extraParams = new CompactMap<>();
    public ScopedProvider2 injector;

    public FriendListRequestSender(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    public static void sendRequest(FriendListRequestSender sender, AnalyticsEvent4 event, String token) {
        event.putString("graphql_token", token);
        AnalyticsEvent4.addParams(event, sender.extraParams, false);
        AnalyticsLogger5 logger = (AnalyticsLogger5) ServiceLocator2.getService(0, 8195, sender.injector);
        // The static RequestLogger is created on the first call and reused afterwards, so later
        // calls ignore the logger fetched for their own sender.
        if (RequestLogger.instance == null) {
            RequestLogger.instance = new RequestLogger(logger);
        }
        RequestLogger.instance.log(event);
    }
}
