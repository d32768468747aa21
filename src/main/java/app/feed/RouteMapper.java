package app.feed;

import android.content.Context;

/** Maps an app route (binding 25618) to the fb:// link that opens it. */
public class RouteMapper {
    public String getUriForRoute(Context context, UrlTemplate route) {
        return "fb://" + route.format();
    }
}
