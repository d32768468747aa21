/*
 * Mutable holder that ties a name to a graph model node and an arbitrary payload. All three fields
 * are public and can be reassigned.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class TaggedValue {
    public String name;
    public GSTModelShape1S0000000 node;
    public Object payload;
    
    public TaggedValue(String str, GSTModelShape1S0000000 node, Object obj) {
        name = str;
        this.node = node;
        payload = obj;
    }
}
