/*
 * Lazily created singleton that reports whether the process-wide settings format is the dash
 * format.
 */
package app.feed;

public final class DashFormatChecker implements FormatCheck {
    public static volatile DashFormatChecker instance;
    public final ProcessInfo settings;

    /**
     * Double-checked creation: the volatile field is read outside the lock, and a null InitGuard
     * skips construction. end() runs in finally, so the guard is released even if the constructor
     * throws.
     */
    public static final DashFormatChecker getInstance(InjectorContext injectorLike) {
        if (instance == null) {
            synchronized (DashFormatChecker.class) {
                InitGuard begin = InitGuard.begin(instance, injectorLike);
                if (begin != null) {
                    try {
                        // Construction uses the application-level injector rather than the context
                        // passed in.
                        instance = new DashFormatChecker(injectorLike.getApplicationInjector());
                    } finally {
                        begin.end();
                    }
                }
            }
        }
        return instance;
    }

    public DashFormatChecker(InjectorContext injectorLike) {
        InjectorUtils.init(injectorLike);
        // Settings come from the process-wide ProcessInfo instance, read at construction.
        this.settings = ProcessInfo.getInstance();
    }

    @Override
    public final boolean isDashFormat() {
        // A null format yields false instead of throwing.
        String format = this.settings.getFormat();
        // Compiled string switch: hash check followed by equality.
        return format != null && format.hashCode() == 3075986 && format.equals("dash");
    }
}
