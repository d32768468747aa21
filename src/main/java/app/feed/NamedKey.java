/*
 * Pairs a string key with a ComponentEvent request, passing each to Preconditions6.checkNotNull
 * before it is stored.
 */
package app.feed;

public final class NamedKey {

    public final String key;
    public final ComponentEvent request;

    public NamedKey(String key, ComponentEvent request) {
        Preconditions6.checkNotNull(key);
        this.key = key;
        Preconditions6.checkNotNull(request);
        this.request = request;
    }
}
