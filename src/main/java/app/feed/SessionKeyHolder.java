/*
 * Event carrying one string key, set once in its constructor.
 */
package app.feed;

public final class SessionKeyHolder implements Event {
    public final String key;
    
    public SessionKeyHolder(String key) {
        super();
        this.key = key;
    }
}
