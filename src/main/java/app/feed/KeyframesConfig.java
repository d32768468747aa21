/*
 * Holds the experiment reader from which controllers read their logging and timing flag.
 */
package app.feed;

public final class KeyframesConfig {

    public final ExperimentBooleanReader reader;

    public KeyframesConfig(InjectorContext injectorContext) {
        this.reader = ExperimentReaders.get(injectorContext);
    }
}
