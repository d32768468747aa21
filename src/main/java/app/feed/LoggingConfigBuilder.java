package app.feed;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * Builds a sections screen's LoggingConfiguration from its name, with the analytics tag and
 * surface (module) name a screen may set; the marker is unset.
 */
public final class LoggingConfigBuilder {
    public final String name;
    public String analyticsTag;
    public String surfaceName;

    public LoggingConfigBuilder(String name) {
        this.name = name;
    }

    public LoggingConfiguration build() {
        return new LoggingConfiguration(name, 0, analyticsTag, false, surfaceName, 1, 0);
    }
}
