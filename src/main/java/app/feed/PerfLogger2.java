package app.feed;

/** A perf logger of a screen load: annotations and points of its marker, and a listener. */
public interface PerfLogger2 {
    void annotateInt(String key, int value);

    void annotateLong(String key, long value);

    void annotateString(String key, String value);

    void markPoint(String name);

    void setListener(PerfListener listener);
}
