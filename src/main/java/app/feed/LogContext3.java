package app.feed;

/**
 * The logging context of a feed component: its name under the context of the component that
 * contains it, so a log event can name the whole path from the story down.
 */
public final class LogContext3 {
    public final LogContext3 parent;
    public final String name;

    private LogContext3(LogContext3 parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    /** The context of the component called name inside parent (null for a root). */
    public static LogContext3 create(LogContext3 parent, String name) {
        return new LogContext3(parent, name);
    }

    /** Names from the root down to this context, joined with '/'. */
    @Override
    public String toString() {
        return parent == null ? name : parent + "/" + name;
    }
}
