package app.feed;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/** Builds a sections screen's LoggingConfiguration from its name; marker and module are unset. */
public final class LoggingConfigBuilder {
    public final String name;

    public LoggingConfigBuilder(String name) {
        this.name = name;
    }

    public LoggingConfiguration build() {
        return new LoggingConfiguration(name, 0, null, false, null, 1, 0);
    }

    public LoggingConfiguration A00() {
        return build();
    }
}
