/*
 * Contract for objects that test compatibility with another object, report an int type and render
 * themselves as a JSONObject.
 */
package app.feed;

import org.json.JSONException;
import org.json.JSONObject;

public interface EventPayload2
{

    public abstract boolean isCompatible(Object obj);

    public abstract int getType();

    public abstract JSONObject toJson()
        throws JSONException;
}
