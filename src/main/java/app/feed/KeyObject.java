/*
 * A singleton context key, created once in the static initializer.
 */
package app.feed;

public final class KeyObject implements CoroutineContextElement {
    public static final KeyObject INSTANCE;

    static {
        KeyObject keyObject = new KeyObject();
        INSTANCE = keyObject;
    }
}
