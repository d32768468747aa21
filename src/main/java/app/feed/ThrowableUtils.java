package app.feed;

import java.util.Arrays;

/** Trims a throwable's stack so it starts at the caller of the given helper class. */
public final class ThrowableUtils {
    private ThrowableUtils() {}

    /** Drops every frame up to and including the last frame of {@code className}; keeps the stack if none match. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }
}
