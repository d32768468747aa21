/*
 * Builds, once at class load, a key from this class's qualified name, a dot and ON_TOUCH.
 */
package app.feed;

public final class TouchActionKeys {

    public static final String onTouchKey;

    static {
        String prefix = new StringBuilder().append(TouchActionKeys.class.getName()).append(".").toString();
        onTouchKey = new StringBuilder().append(prefix).append("ON_TOUCH").toString();
    }
}
