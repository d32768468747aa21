/*
 * Event carrying one string key, fixed when the object is built.
 */
package app.feed;

public final class ContentKeyHolder implements Event {
    public final String key;
    
    public ContentKeyHolder(String key) {
        super();
        this.key = key;
    }
}
