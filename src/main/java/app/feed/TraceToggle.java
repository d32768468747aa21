package app.feed;

/** Turns the tracing of class loads on and off. */
public interface TraceToggle {
    void enableClassLoadTrace();

    void disableClassLoadTrace();
}
