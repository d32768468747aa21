/*
 * Builds a debug label for a continuation that still works when its toString throws.
 */
package app.feed;

public final class DebugStrings {
    public static final String safeToString(Continuation value) {
        Object result;
        if (value instanceof ReusableCancellable) {
            return value.toString();
        }
        // The normal form is toString, then @, then the hexadecimal identity hash; if toString
        // throws, the failure is captured and the label falls back to the class name, so a class
        // named Foo with hash 255 gives Foo@ff.
        try {
            result = new StringBuilder().append(value).append('@').append(Integer.toHexString(System.identityHashCode(value))).toString();
        } catch (Throwable e) {
            result = ResultWrapper.createFailure(e);
        }
        if (ResultErrors.exceptionOrNull(result) != null) {
            StringBuilder append = new StringBuilder().append(value.getClass().getName()).append('@');
            return append.append(Integer.toHexString(System.identityHashCode(value))).toString();
        }
        return (String) result;
    }
}
