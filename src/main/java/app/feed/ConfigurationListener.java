package app.feed;

/** Told by a ConfigurationHolder (handed as obj) that its minutiae configuration changed. */
public interface ConfigurationListener {
    void onConfigurationChanged(Object obj);
}
