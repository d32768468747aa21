package app.feed;

/** Writable int and string parameters, backed by a Bundle that getBundle hands out. */
public interface ParamsStore {
    Object getBundle();

    void putInt(String key, int value);

    void putString(String key, String value);
}
