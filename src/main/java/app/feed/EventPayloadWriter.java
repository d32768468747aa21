/*
 * Contract for writers that test whether an object is compatible, report an int type and write a
 * given object into a supplied JSONObject.
 */
package app.feed;

import org.json.JSONException;
import org.json.JSONObject;

public interface EventPayloadWriter
{

    public abstract boolean isCompatible(Object obj);

    public abstract int getType();

    public abstract JSONObject writeTo(Object obj, JSONObject jsonobject)
        throws JSONException;
}
