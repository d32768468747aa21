package app.feed;

/** Rethrows a checked failure as an unchecked one (errors and runtime exceptions as they are). */
public final class UncheckedExceptions {
    private UncheckedExceptions() {
    }

    public static RuntimeException wrap(Throwable throwable) {
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        if (throwable instanceof RuntimeException) {
            return (RuntimeException) throwable;
        }
        return new RuntimeException(throwable);
    }
}
