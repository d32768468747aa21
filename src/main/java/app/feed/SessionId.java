/*
 * Wraps one string in a final field as a session identifier.
 */
package app.feed;

public final class SessionId {

    public final String value;

    public SessionId(String s) {
        value = s;
    }
}
