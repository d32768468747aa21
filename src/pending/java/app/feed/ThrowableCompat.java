/*
 * Attaches a suppressed exception through a Method held in SuppressedMethods, and does nothing
 * when that Method is null.
 */
package app.feed;

import java.lang.reflect.Method;

public class ThrowableCompat {
    // Calls Throwable.addSuppressed reflectively when the method is available.
    public static final void addSuppressedCompat(Throwable throwable, Throwable exception) {
        try {
            Preconditions6.checkNotNullParameter(throwable, "$this$addSuppressed");
            Preconditions6.checkNotNullParameter(exception, "exception");
            Preconditions6.checkNotNullParameter(throwable, "cause");
            Preconditions6.checkNotNullParameter(exception, "exception");
            Method method = SuppressedMethods.ADD_SUPPRESSED;
            if (method != null) {
                method.invoke(throwable, exception);
            }
        } catch (Throwable undeclared) {
            // Anything thrown above, including reflection's checked exceptions, leaves unchanged;
            // the throw keyword only tells the compiler the block ends here.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does no runtime check and the original object is thrown.
        throw (T) thrown;
    }
}
