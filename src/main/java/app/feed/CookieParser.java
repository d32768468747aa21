/*
 * Turns a JSON array of cookie objects into SessionCookie values. Any JSONException makes parse
 * return null instead of a partial list.
 */
package app.feed;

import com.facebook.auth.credentials.SessionCookie;
import com.google.common.collect.ImmutableList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads the session cookies that a sign-in gave (a JSON array of cookies) (binding 8443). */
public final class CookieParser {
    public ImmutableList<SessionCookie> parse(String sessionCookies) {
        ImmutableList.Builder<SessionCookie> cookies = ImmutableList.builder();
        try {
            JSONArray array = new JSONArray(sessionCookies);
            for (int i = 0; i < array.length(); i++) {
                JSONObject cookie = array.getJSONObject(i);
                // name and value are required, and getString throws when either is missing, so the
                // result is null. When absent, domain defaults to null, path to "/" and secure to
                // true.
                cookies.add(new SessionCookie(cookie.getString("name"), cookie.getString("value"),
                        cookie.optString("domain", null), cookie.optString("path", "/"), cookie.optBoolean("secure", true)));
            }
        } catch (JSONException e) {
            return null;
        }
        return cookies.build();
    }
}
