package app.feed;

/** Reads an Android system property ("" when it is unset or can't be read). */
public final class SystemProperties {
    private SystemProperties() {}

    public static String get(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
