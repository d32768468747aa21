package app.feed;

/** Names a class in perf-marker annotations. */
public final class ClassNameUtil {
    private ClassNameUtil() {
    }

    public static String nameOf(Class<?> cls) {
        return cls == null ? "null" : cls.getName();
    }
}
